// Stands in for WebRTC's peer connection (org.webrtc, not served here). It carries no media: it makes
// the offers and answers a call's signalling needs, one inactive media line per kind the constraints (or
// the remote offer) ask for, and keeps the remote description it is given. Callbacks come at once.
package org.webrtc;

import java.util.UUID;

public class PeerConnection {
    private SessionDescription remoteDescription;
    private boolean closed;

    public void createOffer(SdpObserver observer, MediaConstraints constraints) {
        create(observer, SessionDescription.Type.OFFER, wants(constraints, "OfferToReceiveVideo"));
    }

    public void createAnswer(SdpObserver observer, MediaConstraints constraints) {
        if (remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER) {
            observer.onCreateFailure("No remote offer to answer");
            return;
        }
        create(observer, SessionDescription.Type.ANSWER, remoteDescription.description.contains("m=video"));
    }

    public void setRemoteDescription(SdpObserver observer, SessionDescription sdp) {
        if (closed) {
            observer.onSetFailure("Closed");
            return;
        }
        // Any description is kept here without parsing; WebRTC parses it and reports a malformed
        // one through onSetFailure.
        remoteDescription = sdp;
        observer.onSetSuccess();
    }

    public void close() {
        closed = true;
    }

    private void create(SdpObserver observer, SessionDescription.Type type, boolean video) {
        if (closed) {
            observer.onCreateFailure("Closed");
            return;
        }
        StringBuilder sdp = new StringBuilder("v=0\r\no=- ")
                .append(Math.abs(UUID.randomUUID().getMostSignificantBits()))
                .append(" 2 IN IP4 0.0.0.0\r\ns=-\r\nt=0 0\r\n")
                .append("m=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=inactive\r\n");
        if (video) sdp.append("m=video 9 UDP/TLS/RTP/SAVPF 96\r\na=inactive\r\n");
        observer.onCreateSuccess(new SessionDescription(type, sdp.toString()));
    }

    private static boolean wants(MediaConstraints constraints, String key) {
        for (MediaConstraints.KeyValuePair pair : constraints.mandatory) {
            if (pair.getKey().equals(key)) return "true".equals(pair.getValue());
        }
        return false;
    }
}
