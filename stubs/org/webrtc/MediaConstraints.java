// Stands in for WebRTC's media constraints (org.webrtc, not served here): the key/value pairs an offer
// or answer is made with ("OfferToReceiveAudio", "OfferToReceiveVideo").
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaConstraints {
    public static class KeyValuePair {
        private final String key;
        private final String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Only mandatory pairs exist here; WebRTC's class also has optional ones.
     */
    public final List<KeyValuePair> mandatory = new ArrayList<>();
}
