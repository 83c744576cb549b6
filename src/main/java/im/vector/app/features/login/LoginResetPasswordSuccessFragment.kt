/*
 * Last step of the password reset, with one button that posts
 * OnResetPasswordMailConfirmationSuccessDone as a view event through loginViewModel; going back
 * resets the reset-password flow with ResetResetPassword.
 */
package im.vector.app.features.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import im.vector.app.databinding.FragmentLoginResetPasswordSuccessBinding

/**
 * Reset password, done: back to the login form to sign in with the new password.
 */
class LoginResetPasswordSuccessFragment : AbstractLoginFragment<FragmentLoginResetPasswordSuccessBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = inflateFragmentLoginResetPasswordSuccess(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The event goes through the view model as a PostViewEvent action, like the other login
        // screens' navigation.
        views.resetPasswordSuccessSubmit.setOnClickListener {
            loginViewModel.handle(LoginAction.PostViewEvent(LoginViewEvents.OnResetPasswordMailConfirmationSuccessDone))
        }
    }

    override fun resetViewModel() = loginViewModel.handle(LoginAction.ResetResetPassword)
}
