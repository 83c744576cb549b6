/*
 * Converts dp to pixels with the display density; the result is truncated, so 1dp at density 1.5
 * gives 1px.
 */
package im.vector.app.core.utils

import android.content.res.Resources
import android.util.TypedValue

class DimensionConverter(
        private val resources: Resources
) {

    fun dpToPx(dp: Int): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
}
