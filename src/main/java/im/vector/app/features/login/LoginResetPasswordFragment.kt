/*
 * First step of the password reset. submit checks that the email and the new password are filled,
 * then sends both at once in LoginAction.ResetPassword to loginViewModel. Errors from the action
 * land on the email field. updateWithState titles the form with the server's host and disables
 * submit while a request runs, and resetViewModel resets only the reset-password flow.
 */
package im.vector.app.features.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.dvelop.communitychat.R
import im.vector.app.databinding.FragmentLoginResetPasswordBinding

/**
 * Reset password, first step: the account's email address and the new password; the homeserver
 * mails a link to confirm.
 */
class LoginResetPasswordFragment : AbstractLoginFragment<FragmentLoginResetPasswordBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = inflateFragmentLoginResetPassword(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.resetPasswordSubmit.setOnClickListener { submit() }
    }

    private fun submit() {
        views.resetPasswordEmailTil.error = null
        views.passwordFieldTil.error = null
        val email = views.resetPasswordEmail.text.toString().trim()
        val password = views.passwordField.text.toString()
        // One error at a time, email first; the email is trimmed and the password is sent as
        // typed.
        when {
            email.isEmpty()    -> views.resetPasswordEmailTil.error = getString(R.string.login_email_hint)
            password.isEmpty() -> views.passwordFieldTil.error = getString(R.string.login_password_empty)
            else               -> loginViewModel.handle(LoginAction.ResetPassword(email, password))
        }
    }

    override fun onError(throwable: Throwable) {
        views.resetPasswordEmailTil.error = errorFormatter.toHumanReadable(throwable)
    }

    override fun resetViewModel() = loginViewModel.handle(LoginAction.ResetResetPassword)

    override fun updateWithState(state: LoginViewState) {
        views.resetPasswordTitle.text = getString(R.string.login_reset_password_title, state.homeServerUrl.orEmpty().substringAfter("://"))
        views.resetPasswordSubmit.isEnabled = !state.isLoading()
    }
}
