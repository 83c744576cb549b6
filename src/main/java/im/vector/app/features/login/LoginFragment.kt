/*
 * Drives the password form for both sign-in and sign-up. submit checks the fields and sends
 * LoginOrRegister to the shared loginViewModel. updateWithState reshapes the form from
 * LoginViewState: it names the server, hides the forgot-password button during sign-up and
 * disables submit while loading. Errors come back two ways, through onError and through a failed
 * asyncLoginAction in the state, and both land on the password field.
 */
package im.vector.app.features.login

import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.airbnb.mvrx.Fail
import de.dvelop.communitychat.R
import im.vector.app.databinding.FragmentLoginBinding

/**
 * The login form: a user name and a password, to sign in or to sign up on the chosen homeserver.
 */
class LoginFragment : AbstractLoginFragment<FragmentLoginBinding>() {

    /**
     * Held by the fragment, not by the view; the reveal button flips it and derives the field's
     * input type from it.
     */
    private var passwordShown = false

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = inflateFragmentLogin(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.loginSubmit.setOnClickListener { submit() }
        views.forgetPasswordButton.setOnClickListener {
            loginViewModel.handle(LoginAction.PostViewEvent(LoginViewEvents.OnForgetPasswordClicked))
        }
        views.passwordReveal.setOnClickListener {
            passwordShown = !passwordShown
            // TYPE_CLASS_TEXT is combined with a variation: the password variation masks the
            // characters and the visible variation shows them.
            views.passwordField.inputType = InputType.TYPE_CLASS_TEXT or if (passwordShown) {
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }
    }

    private fun submit() {
        // Errors from an earlier attempt are cleared first, so only the current check's message
        // shows.
        views.loginFieldTil.error = null
        views.passwordFieldTil.error = null
        val login = views.loginField.text.toString().trim()
        val password = views.passwordField.text.toString()
        // Checks run in order and report one problem at a time, so with both fields empty only the
        // user name gets an error. The user name is trimmed; the password is sent as typed.
        when {
            login.isEmpty()    -> views.loginFieldTil.error = getString(R.string.login_user_name_empty)
            password.isEmpty() -> views.passwordFieldTil.error = getString(R.string.login_password_empty)
            else               -> loginViewModel.handle(LoginAction.LoginOrRegister(login, password, Build.MODEL))
        }
    }

    override fun onError(throwable: Throwable) {
        views.passwordFieldTil.error = errorFormatter.toHumanReadable(throwable)
    }

    override fun resetViewModel() = loginViewModel.handle(LoginAction.ResetLogin)

    override fun updateWithState(state: LoginViewState) {
        val server = state.homeServerUrl.orEmpty().substringAfter("://")
        views.loginTitle.text = getString(if (state.signMode == SignMode.SignUp) R.string.login_signup_to else R.string.login_signin_to, server)
        views.loginNotice.text = state.homeServerUrl
        views.forgetPasswordButton.isVisible = state.signMode != SignMode.SignUp
        views.loginSubmit.isEnabled = !state.isLoading()
        val loginError = state.asyncLoginAction
        if (loginError is Fail) {
            views.passwordFieldTil.error = errorFormatter.toHumanReadable(loginError.error)
        }
    }
}
