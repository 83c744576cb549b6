/*
 * Stores and reads the app's chosen language as a language tag in a private preferences file,
 * falling back to the device locale when none is stored. It also lists the locales offered for
 * choice.
 */
package im.vector.app.features.settings

import android.content.Context
import java.util.Locale

/**
 * The language the app shows itself in: chosen by the user (kept in the app's preferences) or,
 * until then, the device's.
 */
object VectorLocale {

    private const val PREFERENCES = "im.vector.app.locale"
    private const val KEY_LANGUAGE_TAG = "APPLICATION_LOCALE_LANGUAGE_TAG"

    fun applicationLocale(context: Context): Locale {
        // Stored as a language tag such as "de-DE", so saving with toLanguageTag and reading with
        // forLanguageTag give back the same locale.
        val tag = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_LANGUAGE_TAG, null)
        return tag?.let { Locale.forLanguageTag(it) } ?: Locale.getDefault()
    }

    fun saveApplicationLocale(context: Context, locale: Locale) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(KEY_LANGUAGE_TAG, locale.toLanguageTag()).apply()
    }

    /** The languages offered, one per language and country, by their names in themselves. */
    fun supportedLocales(): List<Locale> = Locale.getAvailableLocales()
            .filter { it.language.isNotEmpty() && it.variant.isEmpty() && it.script.isEmpty() }
            .distinctBy { it.toLanguageTag() }
            .sortedBy { localeToLocalisedString(it).lowercase(it) }

    /**
     * Names a locale in its own language and capitalises the first letter by that locale's rules;
     * for example, French gives "Français".
     */
    fun localeToLocalisedString(locale: Locale): String = locale.getDisplayName(locale).replaceFirstChar { it.titlecase(locale) }
}
