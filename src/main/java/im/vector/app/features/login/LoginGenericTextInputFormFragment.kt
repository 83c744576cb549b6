/*
 * One fragment serves three sign-up steps, picked by the TextInputFormFragmentMode in its
 * arguments: asking for an email, asking for a phone number, and confirming the SMS code.
 * onViewCreated sets the texts and keyboard for the mode. submit validates the input and sends the
 * matching action to loginViewModel: AddThreePid for the first two modes and ValidateThreePid for
 * the code. The fragment must be created with args, since mode is read from its arguments on every
 * access and the notice takes the optional extra text.
 */
package im.vector.app.features.login

import android.os.Bundle
import android.text.InputType
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import de.dvelop.communitychat.R
import im.vector.app.databinding.FragmentLoginGenericTextInputFormBinding
import org.gallarel.android.sdk.api.auth.registration.RegisterThreePid

/** What the generic text input form asks for during a sign-up. */
enum class TextInputFormFragmentMode {
    SetEmail,
    SetMsisdn,
    ConfirmMsisdn
}

/**
 * A sign-up stage that takes one text: the email address or phone number to validate, or the code sent by SMS.
 */
class LoginGenericTextInputFormFragment : AbstractLoginFragment<FragmentLoginGenericTextInputFormBinding>() {

    /**
     * Read from the arguments on each use; a fragment created without args fails here with an
     * exception.
     */
    private val mode get() = requireArguments().getSerializable(ARG_MODE) as TextInputFormFragmentMode

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = inflateFragmentLoginGenericTextInputForm(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val (title, notice, hint) = when (mode) {
            TextInputFormFragmentMode.SetEmail      -> Triple(R.string.login_set_email_title, R.string.login_set_email_notice, R.string.login_email_hint)
            TextInputFormFragmentMode.SetMsisdn     -> Triple(R.string.login_set_msisdn_title, R.string.login_set_msisdn_notice, R.string.login_msisdn_hint)
            TextInputFormFragmentMode.ConfirmMsisdn -> Triple(R.string.login_msisdn_confirm_title, R.string.login_msisdn_confirm_notice, R.string.login_msisdn_confirm_hint)
        }
        views.loginGenericTextInputFormTitle.setText(title)
        // The notice is formatted with the extra argument, and a null extra is formatted as an
        // empty text.
        views.loginGenericTextInputFormNotice.text = getString(notice, requireArguments().getString(ARG_EXTRA).orEmpty())
        views.loginGenericTextInputFormNotice2.isVisible = false
        views.loginGenericTextInputFormOtherButton.isVisible = false
        views.loginGenericTextInputFormTil.hint = getString(hint)
        // Email mode gets the email keyboard. Both phone modes use the phone keypad, for the
        // number and for the code alike.
        views.loginGenericTextInputFormTextInput.inputType = when (mode) {
            TextInputFormFragmentMode.SetEmail -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            else                               -> InputType.TYPE_CLASS_PHONE
        }
        views.loginGenericTextInputFormSubmit.setOnClickListener { submit() }
    }

    private fun submit() {
        val text = views.loginGenericTextInputFormTextInput.text.toString().trim()
        // Only the first failing check is reported. An empty input gets the empty-input message;
        // after that, only email mode requires a match with Patterns.EMAIL_ADDRESS, so the phone
        // number and the code pass with any non-empty text.
        val error = when {
            text.isEmpty()                                                                        -> R.string.login_text_input_empty
            mode == TextInputFormFragmentMode.SetEmail && !Patterns.EMAIL_ADDRESS.matcher(text).matches() -> R.string.login_set_email_malformed
            else                                                                                  -> null
        }
        // Setting the error to null when the input passes clears the message from an earlier
        // attempt.
        views.loginGenericTextInputFormTil.error = error?.let { getString(it) }
        if (error != null) return
        loginViewModel.handle(when (mode) {
            TextInputFormFragmentMode.SetEmail      -> LoginAction.AddThreePid(RegisterThreePid.Email(text))
            // The number is taken in its international form, with its country code
            TextInputFormFragmentMode.SetMsisdn     -> LoginAction.AddThreePid(RegisterThreePid.Msisdn(text.removePrefix("+"), ""))
            TextInputFormFragmentMode.ConfirmMsisdn -> LoginAction.ValidateThreePid(text)
        })
    }

    override fun onError(throwable: Throwable) {
        views.loginGenericTextInputFormTil.error = errorFormatter.toHumanReadable(throwable)
    }

    override fun resetViewModel() = loginViewModel.handle(LoginAction.ResetLogin)

    companion object {
        private const val ARG_MODE = "mode"
        private const val ARG_EXTRA = "extra"

        fun args(mode: TextInputFormFragmentMode, extra: String? = null) = Bundle().apply {
            putSerializable(ARG_MODE, mode)
            putString(ARG_EXTRA, extra)
        }
    }
}
