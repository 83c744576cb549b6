// Stands in for the Jitsi Meet SDK's conference options (org.jitsi.meet.sdk, not served here): the server,
// room, subject, muted video and user name of a conference.
package org.jitsi.meet.sdk;

import java.net.URL;

public class JitsiMeetConferenceOptions {
    public final URL serverURL;
    public final String room;
    public final String subject;
    public final boolean videoMuted;
    public final String displayName;

    private JitsiMeetConferenceOptions(Builder b) {
        serverURL = b.serverURL;
        room = b.room;
        subject = b.subject;
        videoMuted = b.videoMuted;
        displayName = b.displayName;
    }

    public static class Builder {
        private URL serverURL;
        private String room;
        private String subject;
        private boolean videoMuted;
        private String displayName;

        public Builder setServerURL(URL serverURL) {
            this.serverURL = serverURL;
            return this;
        }

        public Builder setRoom(String room) {
            this.room = room;
            return this;
        }

        public Builder setSubject(String subject) {
            this.subject = subject;
            return this;
        }

        public Builder setVideoMuted(boolean videoMuted) {
            this.videoMuted = videoMuted;
            return this;
        }

        /**
         * This takes a plain display name here; the SDK's setUserInfo takes a JitsiMeetUserInfo.
         */
        public Builder setUserInfo(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public JitsiMeetConferenceOptions build() {
            return new JitsiMeetConferenceOptions(this);
        }
    }
}
