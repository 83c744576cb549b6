// Stands in for WebRTC's session description (org.webrtc, not served here): the SDP text a call's
// offer and answer carry.
package org.webrtc;

public class SessionDescription {
    public enum Type { OFFER, PRANSWER, ANSWER }

    /**
     * Unlike WebRTC's, Type here has no canonicalForm conversion.
     */
    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }
}
