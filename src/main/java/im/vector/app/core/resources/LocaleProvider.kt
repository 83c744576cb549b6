/*
 * Gives the first locale in the resources' current configuration.
 */
package im.vector.app.core.resources

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import java.util.Locale

/**
 * The language the app's resources are shown in: the one picked in the settings, else the device's.
 */
class LocaleProvider(
        private val resources: Resources
) {

    /**
     * Only the first, most preferred entry of the locale list is used.
     */
    fun current(): Locale = ConfigurationCompat.getLocales(resources.configuration)[0]
}
