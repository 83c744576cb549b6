package im.vector.app.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import de.dvelop.communitychat.R

/**
 * The banner that shows an ongoing call over a screen, whose click returns to the call; hidden while there is none.
 */
class ActiveCallView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        visibility = GONE
        setBackgroundResource(R.color.uicore_notification_background)
        addView(TextView(context).apply {
            setText(R.string.room_active_call)
            setPadding(24, 24, 24, 24)
        })
    }
}
