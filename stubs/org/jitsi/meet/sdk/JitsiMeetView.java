// Stands in for the Jitsi Meet SDK's conference view (org.jitsi.meet.sdk, a conference host program that is
// not served here). It shows nothing: with no conference host, joining, leaving and disposing change nothing.
package org.jitsi.meet.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class JitsiMeetView extends FrameLayout {
    public JitsiMeetView(Context context) {
        super(context);
    }

    public void join(JitsiMeetConferenceOptions options) {
    }

    public void leave() {
    }

    public void dispose() {
    }
}
