/*
 * Builds an Epoxy list from the cross-signing view state each time setData is called. The list has
 * one status row chosen from the state's flags, then one row for each cross-signing key that is
 * present.
 */
package im.vector.app.features.settings.crosssigning

import com.airbnb.epoxy.TypedEpoxyController
import de.dvelop.communitychat.R
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericItem
import im.vector.app.core.ui.list.GenericItem_

/**
 * The cross-signing state in words, then the account's public cross-signing keys.
 */
class CrossSigningSettingsController(
        private val stringProvider: StringProvider
) : TypedEpoxyController<CrossSigningSettingsViewState>() {

    override fun buildModels(data: CrossSigningSettingsViewState?) {
        val state = data ?: return
        // The cases are checked in order. No keys gives "not set up"; trusted and able to sign
        // gives "ready"; trusted alone gives the trusted-but-cannot-sign text; anything else gives
        // "not trusted". For example, trusted with xSigningKeyCanSign false picks the third case.
        val status = when {
            !state.xSigningIsEnableInAccount -> R.string.settings_cross_signing_not_set_up
            state.xSigningKeysAreTrusted && state.xSigningKeyCanSign -> R.string.settings_cross_signing_ready
            state.xSigningKeysAreTrusted -> R.string.settings_cross_signing_trusted_cannot_sign
            else -> R.string.settings_cross_signing_not_trusted
        }
        GenericItem_().apply {
            id("status")
            title(stringProvider.getString(status))
            // The icon follows trust only, so any untrusted state, including "not set up", shows
            // the error icon.
            titleIconResourceId(if (state.xSigningKeysAreTrusted) R.drawable.uicore_ic_check else R.drawable.uicore_ic_error)
        }.addTo(this)
        state.crossSigningInfo?.let { info ->
            listOf("master" to info.masterKey(), "self" to info.selfSigningKey(), "user" to info.userKey()).forEach { (name, key) ->
                key ?: return@forEach
                // Keys that are absent are skipped, and each key's name also serves as its stable
                // Epoxy id.
                GenericItem_().apply {
                    id(name)
                    title(stringProvider.getString(R.string.settings_cross_signing_key, name))
                    // Shows the first public key value in the key's map, or nothing if the map is
                    // empty.
                    description(key.keys.values.firstOrNull())
                    style(GenericItem.STYLE.NORMAL_TEXT)
                }.addTo(this)
            }
        }
    }
}
