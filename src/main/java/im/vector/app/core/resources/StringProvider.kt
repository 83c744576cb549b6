/*
 * Loads string resources, plain or formatted with arguments.
 */
package im.vector.app.core.resources

import android.content.res.Resources
import androidx.annotation.StringRes

class StringProvider(private val resources: Resources) {

    fun getString(@StringRes resId: Int): String {
        return resources.getString(resId)
    }

    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String {
        // The spread operator passes the arguments on one by one instead of as a single array.
        return resources.getString(resId, *formatArgs)
    }
}
