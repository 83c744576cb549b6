// Stands in for the Jitsi Meet SDK's conference view (org.jitsi.meet.sdk, a conference host program that is
// not served here). It shows nothing and keeps the options of the conference it was asked to join.
package org.jitsi.meet.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class JitsiMeetView extends FrameLayout {
    private JitsiMeetConferenceOptions options;

    public JitsiMeetView(Context context) {
        super(context);
    }

    public void join(JitsiMeetConferenceOptions options) {
        this.options = options;
    }

    public void leave() {
        options = null;
    }

}
