/*
 * Offers account creation or sign-in once a homeserver is set; each button sends UpdateSignMode
 * with its mode to loginViewModel. updateWithState names the server, without its scheme in the
 * title and in full below it. It shows each button only for the login modes that support it.
 */
package im.vector.app.features.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import de.dvelop.communitychat.R
import im.vector.app.databinding.FragmentLoginSignupSigninSelectionBinding

/**
 * Once the homeserver is reached: the user chooses to create an account there or to sign in.
 */
class LoginSignUpSignInSelectionFragment : AbstractLoginFragment<FragmentLoginSignupSigninSelectionBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = inflateFragmentLoginSignupSigninSelection(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.loginSignupSigninSubmit.setOnClickListener { loginViewModel.handle(LoginAction.UpdateSignMode(SignMode.SignUp)) }
        views.loginSignupSigninSignIn.setOnClickListener { loginViewModel.handle(LoginAction.UpdateSignMode(SignMode.SignIn)) }
    }

    override fun resetViewModel() = loginViewModel.handle(LoginAction.ResetSignMode)

    override fun updateWithState(state: LoginViewState) {
        val server = state.homeServerUrl.orEmpty().substringAfter("://")
        views.loginSignupSigninTitle.text = getString(R.string.login_signup_signin_title, server)
        views.loginSignupSigninText.text = state.homeServerUrl
        // Single sign-on is done in the web fragment; the password form is for the other modes
        val passwordSupported = state.loginMode == LoginMode.Password || state.loginMode == LoginMode.SsoAndPassword
        views.loginSignupSigninSubmit.isVisible = passwordSupported
        views.loginSignupSigninSignIn.isVisible = passwordSupported || state.loginMode == LoginMode.Sso
        views.loginSignupSigninSignInSocialLoginContainer.isVisible = false
    }
}
