/*
 * RelativeLayout bar that inflates view_jump_to_read_marker and routes its two taps to callback;
 * nothing here shows it again after it is closed, so the owner sets its visibility.
 */
package im.vector.app.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import de.dvelop.communitychat.R

/**
 * The "jump to first unread message" bar over a room's timeline: a tap on its text jumps, its close
 * button marks everything as read.
 */
class JumpToReadMarkerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr) {

    interface Callback {
        fun onJumpToReadMarkerClicked()
        fun onClearReadMarkerClicked()
    }

    /**
     * With a null callback, a tap on the text does nothing, and the close button only hides the
     * bar.
     */
    var callback: Callback? = null

    init {
        inflate(context, R.layout.view_jump_to_read_marker, this)
        setBackgroundResource(R.color.uicore_notification_background)
        findViewById<TextView>(R.id.jumpToReadMarkerLabelView).setOnClickListener { callback?.onJumpToReadMarkerClicked() }
        findViewById<ImageView>(R.id.closeJumpToReadMarkerView).setOnClickListener {
            // Hidden before the callback runs; INVISIBLE, unlike GONE, keeps the bar's space in
            // the layout.
            visibility = INVISIBLE
            callback?.onClearReadMarkerClicked()
        }
    }
}
