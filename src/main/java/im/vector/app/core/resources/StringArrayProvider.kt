/*
 * Loads a string array resource by id from the resources given to the constructor.
 */
package im.vector.app.core.resources

import android.content.res.Resources
import androidx.annotation.ArrayRes

/**
 * Gives the app's string arrays.
 */
class StringArrayProvider(
        private val resources: Resources
) {

    fun getStringArray(@ArrayRes arrayRes: Int): Array<String> {
        return resources.getStringArray(arrayRes)
    }
}
