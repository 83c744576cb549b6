/*
 * Rebuilds the whole settings list from each DiscoverySettingsState it is given. Every tap is
 * passed to the nullable listener, and the controller never changes the state itself, so what
 * shows after a tap depends on the next state passed in. Whether an identity server is set decides
 * how far the list goes.
 */
package im.vector.app.features.discovery

import android.view.View
import android.widget.CompoundButton
import com.airbnb.epoxy.TypedEpoxyController
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.attributes.ButtonStyle
import im.vector.app.core.epoxy.attributes.ButtonType
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider

/**
 * The identity server section (its URL, its terms, change and disconnect, the latter confirmed in
 * place), the consent section, and the account's emails, each shared or not there.
 */
class DiscoverySettingsController(
        private val colorProvider: ColorProvider,
        private val stringProvider: StringProvider
) : TypedEpoxyController<DiscoverySettingsState>() {

    interface Listener {
        fun onSelectIdentityServer()
        fun onReviewIdentityServerTerms(identityServer: String)
        fun onTapDisconnectIdentityServer()
        fun onConfirmDisconnectIdentityServer(confirmed: Boolean)
        fun onTapUpdateUserConsent(newValue: Boolean)
        fun onEmailAction(action: DiscoverySettingsAction)
    }

    /**
     * Taps go through safe calls, so they are dropped while no listener is set.
     */
    var listener: Listener? = null

    override fun buildModels(data: DiscoverySettingsState?) {
        // A null state builds no rows.
        val state = data ?: return
        SettingsSectionTitleItem_().id("identityServerTitle").titleResId(R.string.settings_identity_server).addTo(this)
        // The progress row is added above the others, which are still built in full while loading.
        if (state.isLoading) {
            SettingsProgressItem_().id("progress").addTo(this)
        }
        val identityServer = state.identityServer
        // Without a server, the title falls back to the none string and the row gets no
        // description and a null click listener, so there are no terms to open.
        SettingsItem_().id("identityServer")
                .title(identityServer ?: stringProvider.getString(R.string.settings_identity_server_none))
                .apply { if (identityServer != null) descriptionResId(R.string.settings_identity_server_terms) }
                .itemClickListener(identityServer?.let { View.OnClickListener { listener?.onReviewIdentityServerTerms(identityServer) } })
                .addTo(this)
        SettingsButtonItem_().id("changeIdentityServer").colorProvider(colorProvider)
                .buttonTitleId(if (identityServer == null) R.string.settings_identity_server_set else R.string.settings_identity_server_change)
                .buttonClickListener { listener?.onSelectIdentityServer() }
                .addTo(this)
        // Everything below needs a server; without one, the disconnect, consent and email rows are
        // left out.
        if (identityServer == null) return
        // disconnectRequested swaps the disconnect button for a warning and a continue/cancel
        // pair, which report true or false through onConfirmDisconnectIdentityServer; the button
        // returns only when the state changes.
        if (state.disconnectRequested) {
            SettingsInformationItem_().id("disconnectWarning").colorProvider(colorProvider)
                    .message(stringProvider.getString(R.string.settings_identity_server_disconnect_warning))
                    .textColorId(R.color.settings_error_text)
                    .addTo(this)
            SettingsContinueCancelItem_().id("disconnectConfirm")
                    .continueText(stringProvider.getString(R.string.settings_identity_server_disconnect))
                    .continueOnClick { listener?.onConfirmDisconnectIdentityServer(true) }
                    .cancelOnClick { listener?.onConfirmDisconnectIdentityServer(false) }
                    .addTo(this)
        } else {
            SettingsButtonItem_().id("disconnectIdentityServer").colorProvider(colorProvider)
                    .buttonTitleId(R.string.settings_identity_server_disconnect)
                    .buttonStyle(ButtonStyle.DESTRUCTIVE)
                    .buttonClickListener { listener?.onTapDisconnectIdentityServer() }
                    .addTo(this)
        }
        SettingsSectionTitleItem_().id("consentTitle").titleResId(R.string.settings_discovery_consent_title).addTo(this)
        // The switch and its title follow state.userConsent; a flip only reports the new value,
        // and the title changes once the state does.
        SettingsTextButtonSingleLineItem_().id("consent").colorProvider(colorProvider).stringProvider(stringProvider)
                .titleResId(if (state.userConsent) R.string.settings_discovery_consent_given else R.string.settings_discovery_consent_not_given)
                .buttonType(ButtonType.SWITCH)
                .checked(state.userConsent)
                .switchChangeListener(CompoundButton.OnCheckedChangeListener { _, checked -> listener?.onTapUpdateUserConsent(checked) })
                .addTo(this)
        SettingsSectionTitleItem_().id("emailsTitle").titleResId(R.string.settings_discovery_emails_title).addTo(this)
        // Example: an email in sharedEmails but not in pendingShares gets a destructive revoke
        // button that sends RevokeEmail, and an unshared one gets a positive share button that
        // sends ShareEmail.
        state.emails.forEach { email ->
            val pending = email in state.pendingShares
            val shared = email in state.sharedEmails
            // Ids carry the email value so each address keeps its rows across builds; two equal
            // values in emails would give repeated ids.
            SettingsTextButtonSingleLineItem_().id("email_${email.value}").colorProvider(colorProvider).stringProvider(stringProvider)
                    .title(email.value)
                    .buttonType(if (pending) ButtonType.NO_BUTTON else ButtonType.NORMAL)
                    .buttonTitleId(if (shared) R.string.settings_discovery_revoke else R.string.settings_discovery_share)
                    .buttonStyle(if (shared) ButtonStyle.DESTRUCTIVE else ButtonStyle.POSITIVE)
                    .buttonClickListener {
                        // shared is captured when the model is built, so a tap acts on the state
                        // from the last build.
                        listener?.onEmailAction(if (shared) DiscoverySettingsAction.RevokeEmail(email) else DiscoverySettingsAction.ShareEmail(email))
                    }
                    .addTo(this)
            // A pending share hides the button and adds a message naming the address, followed by
            // continue and cancel, which send FinalizeShare or CancelShare for that email.
            if (pending) {
                SettingsInformationItem_().id("emailPending_${email.value}").colorProvider(colorProvider)
                        .message(stringProvider.getString(R.string.settings_email_validation_sent, email.value))
                        .addTo(this)
                SettingsContinueCancelItem_().id("emailContinue_${email.value}")
                        .continueText(stringProvider.getString(R.string.settings_continue))
                        .continueOnClick { listener?.onEmailAction(DiscoverySettingsAction.FinalizeShare(email)) }
                        .cancelOnClick { listener?.onEmailAction(DiscoverySettingsAction.CancelShare(email)) }
                        .addTo(this)
            }
        }
    }
}
