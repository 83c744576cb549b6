/*
 * Shows the address that was used and runs the view model's repeated email check only while this
 * screen is in front: the check starts on resume and stops on pause.
 */
package im.vector.app.features.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import de.dvelop.communitychat.R
import im.vector.app.databinding.FragmentLoginWaitForEmailBinding

/**
 * The email stage of a sign-up, once the mail is sent: while shown, the view model checks whether the user
 * opened the mailed link; the sign-up then goes on by itself.
 */
class LoginWaitForEmailFragment : AbstractLoginFragment<FragmentLoginWaitForEmailBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = inflateFragmentLoginWaitForEmail(inflater, container)

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.loginWaitForEmailNotice.text = getString(R.string.login_wait_for_email_notice, requireArguments().getString(ARG_EMAIL))
    }

    override fun onResume() {
        super.onResume()
        // A zero delay checks at once. The view model then repeats the check every
        // EMAIL_CHECK_DELAY_MILLIS while the email stage is still missing.
        loginViewModel.handle(LoginAction.CheckIfEmailHasBeenValidated(0))
    }

    override fun onPause() {
        // Stopping here keeps the check from running behind another screen; onResume starts it
        // again.
        loginViewModel.handle(LoginAction.StopEmailValidationCheck)
        super.onPause()
    }

    /**
     * Leaving the screen clears both login and registration progress.
     */
    override fun resetViewModel() = loginViewModel.handle(LoginAction.ResetLogin)

    companion object {
        private const val ARG_EMAIL = "email"

        // The address that the notice in onViewCreated reads.
        fun args(email: String) = Bundle().apply { putString(ARG_EMAIL, email) }
    }
}
