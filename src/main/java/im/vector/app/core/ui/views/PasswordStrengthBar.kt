/*
 * Horizontal LinearLayout that creates four equal-width bar views in code and recolors them each
 * time strength is set. The first strength bars take the color for that level, and the rest keep
 * the divider color.
 */
package im.vector.app.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.IntRange
import androidx.core.content.ContextCompat
import de.dvelop.communitychat.R

/**
 * Four bars under a passphrase field that light up with its [strength] (0 to 4), red to green.
 */
class PasswordStrengthBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private val bars: List<View>

    /**
     * Indexed by strength; index 0 is never read, because a strength of 0 uses the divider color.
     */
    private val colors = intArrayOf(R.color.uicore_destructive, R.color.uicore_destructive, R.color.uicore_warning,
            R.color.uicore_accent, R.color.uicore_accent)

    @IntRange(from = 0, to = 4)
    var strength: Int = 0
        set(value) {
            // Input outside the range is clamped, so 7 becomes 4 and -1 becomes 0.
            field = value.coerceIn(0, 4)
            val color = ContextCompat.getColor(context, if (field == 0) R.color.uicore_divider else colors[field])
            val empty = ContextCompat.getColor(context, R.color.uicore_divider)
            // Example: strength 2 gives the warning color to bars 0 and 1 and the divider color to
            // bars 2 and 3.
            bars.forEachIndexed { index, bar -> bar.setBackgroundColor(if (index < field) color else empty) }
        }

    init {
        orientation = HORIZONTAL
        // Each bar is 4dp high with 2dp on each side, converted to pixels with the screen density.
        val height = (4 * resources.displayMetrics.density).toInt()
        val margin = (2 * resources.displayMetrics.density).toInt()
        // A width of 0 with weight 1 splits the row's width equally among the four bars.
        bars = List(4) {
            View(context).also { bar ->
                addView(bar, LayoutParams(0, height, 1f).apply { setMargins(margin, 0, margin, 0) })
            }
        }
        // Assigned through the setter so the bars get their first divider color; the field
        // initializer alone would leave them uncolored.
        strength = 0
    }
}
