/*
 * A NestedScrollView whose height is capped by maxHeight, read from an attribute and changeable
 * later.
 */
package im.vector.app.core.platform

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import de.dvelop.communitychat.R

/**
 * A scroll view that grows with its content up to [maxHeight] (pixels; 0 = no limit), then scrolls.
 */
class MaxHeightScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : NestedScrollView(context, attrs, defStyle) {

    var maxHeight: Int = 0
        set(value) {
            field = value
            // requestLayout makes a new limit take effect at the next measure.
            requestLayout()
        }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView)
        maxHeight = array.getDimensionPixelSize(R.styleable.MaxHeightScrollView_maxHeight, 0)
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With a limit the height spec becomes AT_MOST maxHeight: with a 300 px limit, 500 px of
        // content is measured at 300 and scrolls, while 200 px keeps its own height.
        val heightSpec = if (maxHeight > 0) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
