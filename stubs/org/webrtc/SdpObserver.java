// Stands in for WebRTC's SDP observer (org.webrtc, not served here): told when a description is made or set.
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
