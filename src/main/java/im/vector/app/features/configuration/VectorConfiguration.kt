package im.vector.app.features.configuration

import android.content.Context
import androidx.core.os.ConfigurationCompat

/**
 * The part of the device configuration the app's screens are laid out for: locale and font scale.
 */
class VectorConfiguration(
        private val context: Context
) {

    /** Changes when the locale or the font scale does. */
    fun getHash(): String {
        val configuration = context.resources.configuration
        return "${ConfigurationCompat.getLocales(configuration)[0]}_${configuration.fontScale}"
    }
}
