package im.vector.app.features.discovery

import com.airbnb.epoxy.TypedEpoxyController
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.attributes.ButtonStyle
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider

/**
 * The identity server section (its URL, change and disconnect) and the consent section.
 */
class DiscoverySettingsController(
        private val colorProvider: ColorProvider,
        private val stringProvider: StringProvider
) : TypedEpoxyController<DiscoverySettingsState>() {

    interface Listener {
        fun onSelectIdentityServer()
        fun onTapDisconnectIdentityServer()
        fun onTapUpdateUserConsent(newValue: Boolean)
    }

    var listener: Listener? = null

    override fun buildModels(data: DiscoverySettingsState?) {
        val state = data ?: return
        SettingsSectionTitleItem_().id("identityServerTitle").titleResId(R.string.settings_identity_server).addTo(this)
        SettingsInfoItem_().id("identityServer")
                .helperText(state.identityServer ?: stringProvider.getString(R.string.settings_identity_server_none))
                .addTo(this)
        SettingsButtonItem_().id("changeIdentityServer").colorProvider(colorProvider)
                .buttonTitleId(if (state.identityServer == null) R.string.settings_identity_server_set else R.string.settings_identity_server_change)
                .buttonClickListener { listener?.onSelectIdentityServer() }
                .addTo(this)
        if (state.identityServer != null) {
            SettingsButtonItem_().id("disconnectIdentityServer").colorProvider(colorProvider)
                    .buttonTitleId(R.string.settings_identity_server_disconnect)
                    .buttonStyle(ButtonStyle.DESTRUCTIVE)
                    .buttonClickListener { listener?.onTapDisconnectIdentityServer() }
                    .addTo(this)
            SettingsSectionTitleItem_().id("consentTitle").titleResId(R.string.settings_discovery_consent_title).addTo(this)
            SettingsInfoItem_().id("consentInfo")
                    .helperTextResId(if (state.userConsent) R.string.settings_discovery_consent_given else R.string.settings_discovery_consent_not_given)
                    .addTo(this)
            SettingsButtonItem_().id("consentButton").colorProvider(colorProvider)
                    .buttonTitleId(if (state.userConsent) R.string.settings_discovery_consent_revoke else R.string.settings_discovery_consent_give)
                    .buttonStyle(if (state.userConsent) ButtonStyle.DESTRUCTIVE else ButtonStyle.POSITIVE)
                    .buttonClickListener { listener?.onTapUpdateUserConsent(!state.userConsent) }
                    .addTo(this)
        }
    }
}
