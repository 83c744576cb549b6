// Stands in for WebRTC's video renderer view (org.webrtc, not served here): a plain SurfaceView the
// layouts that show a call's video can inflate; nothing renders into it until a call stack exists.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Unlike WebRTC's, sets up no EGL renderer or holder callback.
 */
public class SurfaceViewRenderer extends SurfaceView {
    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
