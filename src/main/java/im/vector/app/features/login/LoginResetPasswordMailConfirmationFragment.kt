/*
 * Second step of the password reset. The button only tells loginViewModel, through
 * ResetPasswordMailConfirmed, that the mailed link was opened, and the notice names the address
 * taken from resetPasswordEmail in the state. Going back resets the reset-password flow, as the
 * first step does.
 */
package im.vector.app.features.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.dvelop.communitychat.R
import im.vector.app.databinding.FragmentLoginResetPasswordMailConfirmationBinding

/**
 * Reset password, second step: the user opens the mailed link, then confirms here.
 */
class LoginResetPasswordMailConfirmationFragment : AbstractLoginFragment<FragmentLoginResetPasswordMailConfirmationBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            inflateFragmentLoginResetPasswordMailConfirmation(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.resetPasswordMailConfirmationSubmit.setOnClickListener {
            loginViewModel.handle(LoginAction.ResetPasswordMailConfirmed)
        }
    }

    override fun resetViewModel() = loginViewModel.handle(LoginAction.ResetResetPassword)

    override fun updateWithState(state: LoginViewState) {
        // Rebuilt on every state update, so the address shown follows the state.
        views.resetPasswordMailConfirmationNotice.text =
                getString(R.string.login_reset_password_mail_confirmation_notice, state.resetPasswordEmail.orEmpty())
    }
}
