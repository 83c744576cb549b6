package im.vector.app.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The banner that shows an ongoing call over a screen; hidden while there is none.
 */
class ActiveCallView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        visibility = GONE
    }
}
