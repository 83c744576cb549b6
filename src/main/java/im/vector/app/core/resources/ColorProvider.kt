/*
 * Resolves colours from a resource id or from a theme attribute of the given context.
 */
package im.vector.app.core.resources

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Gives the app's colours, by resource or by theme attribute.
 */
class ColorProvider(
        private val context: Context
) {

    @ColorInt
    fun getColor(@ColorRes colorRes: Int): Int {
        return ContextCompat.getColor(context, colorRes)
    }

    @ColorInt
    fun getColorFromAttribute(@AttrRes attribute: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attribute, value, true)
        // An attribute pointing to a colour resource is looked up as a resource; otherwise the
        // literal colour in data is returned.
        return if (value.resourceId != 0) getColor(value.resourceId) else value.data
    }
}
