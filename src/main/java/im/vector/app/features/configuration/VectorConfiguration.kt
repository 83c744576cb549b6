/*
 * Reports and applies the app's locale on the given context's configuration. The hash joins the
 * first configured locale and the font scale with an underscore, so en_US at scale 1.0 gives
 * en_US_1.0, and a change of either gives a new string.
 */
package im.vector.app.features.configuration

import android.content.Context
import androidx.core.os.ConfigurationCompat
import im.vector.app.features.settings.VectorLocale
import java.util.Locale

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

    /** Makes the language chosen in the settings the one the app's resources show. */
    @Suppress("DEPRECATION")
    fun applyToApplicationContext() {
        val locale = VectorLocale.applicationLocale(context)
        // Sets the JVM default too, so locale-dependent formatting follows the chosen language,
        // then updates the resources' configuration.
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }

    fun getApplicationLocale(): Locale = VectorLocale.applicationLocale(context)

    /** Keeps [locale] as the app's language and applies it. */
    fun updateApplicationLocale(locale: Locale) {
        // Saved first because applyToApplicationContext takes its locale from
        // VectorLocale.applicationLocale, not from this argument.
        VectorLocale.saveApplicationLocale(context, locale)
        applyToApplicationContext()
    }
}
