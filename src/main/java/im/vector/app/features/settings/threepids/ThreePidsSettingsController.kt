/*
 * Builds the email section of the account settings. It shows a header, the confirmed email
 * addresses and those still awaiting confirmation. Then, depending on the UI state, it adds either
 * an add button or the form for entering a new address. Every tap is forwarded to the interaction
 * listener, which decides what happens. The controller only keeps the text being typed, so the
 * form keeps it across rebuilds of the list.
 */
package im.vector.app.features.settings.threepids

import android.text.InputType
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Success
import de.dvelop.communitychat.R
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericFooterItem_
import im.vector.app.core.ui.list.GenericItemHeader_
import im.vector.app.features.discovery.SettingsEditTextItem
import im.vector.app.features.discovery.SettingsEditTextItem_
import im.vector.app.features.form.FormSubmitButtonItem_
import org.gallarel.android.sdk.api.session.identity.ThreePid

/**
 * The account's emails, those waiting for their mailed link to be opened (to continue or cancel), then the
 * form adding one.
 */
class ThreePidsSettingsController(
        private val stringProvider: StringProvider
) : TypedEpoxyController<ThreePidsSettingsViewState>() {

    interface InteractionListener {
        fun addEmail()
        fun cancelAdding()
        fun doAddEmail(email: String)
        fun deleteThreePid(threePid: ThreePid)
        fun continueThreePid(threePid: ThreePid)
        fun cancelThreePid(threePid: ThreePid)
    }

    var interactionListener: InteractionListener? = null

    // The text typed in the email field
    private var currentInputValue = ""

    override fun buildModels(data: ThreePidsSettingsViewState?) {
        val state = data ?: return
        GenericItemHeader_().apply {
            id("emails")
            text = stringProvider.getString(R.string.settings_emails)
        }.addTo(this)
        // Both the pending and the confirmed lists count only once they are a Success, so loading
        // or failed lists show nothing. Phone numbers are filtered out, so only ThreePid.Email
        // entries appear.
        val pending = (state.pendingThreePids as? Success)?.invoke().orEmpty()
        (state.threePids as? Success)?.invoke().orEmpty().filterIsInstance<ThreePid.Email>().forEach { threePid ->
            ThreePidItem_().id(threePid.value).title(threePid.value).iconResId(R.drawable.uicore_ic_check)
                    .deleteClickListener { interactionListener?.deleteThreePid(threePid) }
                    .addTo(this)
        }
        // A pending address gets no icon and a delete that cancels it rather than deleting it. It
        // also gets the notice that a validation mail was sent and a Continue button. Its item ids
        // carry prefixes so they never clash with a confirmed row for the same address.
        pending.filterIsInstance<ThreePid.Email>().forEach { threePid ->
            ThreePidItem_().id("pending_${threePid.value}").title(threePid.value)
                    .deleteClickListener { interactionListener?.cancelThreePid(threePid) }
                    .addTo(this)
            GenericFooterItem_().id("pendingNotice_${threePid.value}")
                    .text(stringProvider.getString(R.string.settings_email_validation_sent, threePid.value))
                    .addTo(this)
            FormSubmitButtonItem_().id("continue_${threePid.value}").buttonTitleId(R.string.settings_continue)
                    .buttonClickListener { interactionListener?.continueThreePid(threePid) }
                    .addTo(this)
        }
        when (val uiState = state.uiState) {
            // Starting a new address clears any text left from an earlier attempt before telling
            // the listener.
            ThreePidsSettingsUiState.Idle -> FormSubmitButtonItem_().id("addEmail").buttonTitleId(R.string.settings_add_email_address)
                    .buttonClickListener { currentInputValue = ""; interactionListener?.addEmail() }
                    .addTo(this)
            is ThreePidsSettingsUiState.AddingEmail -> {
                // The field is refilled from currentInputValue on every rebuild. Its error text
                // comes from the AddingEmail state, and a progress indicator shows while the state
                // is loading.
                SettingsEditTextItem_().id("addingEmail")
                        .hint(stringProvider.getString(R.string.settings_email_address))
                        .inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                        .value(currentInputValue)
                        .inProgress(state.isLoading)
                        .errorText(uiState.error)
                        .interactionListener(object : SettingsEditTextItem.Listener {
                            override fun onValidate() {
                                interactionListener?.doAddEmail(currentInputValue)
                            }

                            // Typing only stores the text and triggers no rebuild; the stored text
                            // is what onValidate and Continue submit.
                            override fun onTextChange(text: String) {
                                currentInputValue = text
                            }
                        })
                        .addTo(this)
                // Continue is disabled while loading, so this button can't start a second
                // submission while one is in progress.
                FormSubmitButtonItem_().id("addEmailContinue").buttonTitleId(R.string.settings_continue)
                        .enabled(!state.isLoading)
                        .buttonClickListener { interactionListener?.doAddEmail(currentInputValue) }
                        .addTo(this)
                FormSubmitButtonItem_().id("addEmailCancel").buttonTitleId(R.string.settings_cancel)
                        .buttonClickListener { interactionListener?.cancelAdding() }
                        .addTo(this)
            }
        }
    }
}
