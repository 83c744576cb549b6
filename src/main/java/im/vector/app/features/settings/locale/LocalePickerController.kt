/*
 * Builds the picker list from its state: a header, the current locale, a second header, then every
 * other supported locale or a loading row. Each row calls the listener with its locale when
 * tapped.
 */
package im.vector.app.features.settings.locale

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Incomplete
import com.airbnb.mvrx.Success
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.LoadingItem_
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericItemHeader_
import im.vector.app.features.settings.VectorLocale
import im.vector.app.features.settings.VectorPreferences
import java.util.Locale

/**
 * The current language, then the others: each by its name in itself and in the current language.
 */
class LocalePickerController(
        private val vectorPreferences: VectorPreferences,
        private val stringProvider: StringProvider
) : TypedEpoxyController<LocalePickerViewState>() {

    var listener: Listener? = null

    interface Listener {
        fun onLocaleClicked(locale: Locale)
    }

    override fun buildModels(data: LocalePickerViewState?) {
        val state = data ?: return
        GenericItemHeader_().apply {
            id("currentTitle")
            text = stringProvider.getString(R.string.settings_locale_current)
        }.addTo(this)
        localeItem(state.currentLocale, state.currentLocale, "current")
        GenericItemHeader_().apply {
            id("otherTitle")
            text = stringProvider.getString(R.string.settings_locale_other)
        }.addTo(this)
        when (val list = state.locales) {
            is Incomplete -> LoadingItem_().id("loading").addTo(this)
            is Success -> list().filter { it != state.currentLocale }.forEach { localeItem(it, state.currentLocale, it.toLanguageTag()) }
            else -> Unit
        }
    }

    private fun localeItem(locale: Locale, currentLocale: Locale, itemId: String) {
        LocaleItem_()
                .id(itemId)
                .title(VectorLocale.localeToLocalisedString(locale))
                .subtitle(locale.getDisplayName(currentLocale).takeIf { locale != currentLocale })
                .clickListener { listener?.onLocaleClicked(locale) }
                .addTo(this)
    }
}
