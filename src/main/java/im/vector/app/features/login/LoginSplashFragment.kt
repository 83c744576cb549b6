/*
 * Welcome screen whose one button posts OpenServerSelection as a view event through
 * loginViewModel; it holds no state of its own, and resetViewModel does nothing.
 */
package im.vector.app.features.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import im.vector.app.databinding.FragmentLoginSplashBinding

/**
 * The first login screen: the app's welcome, and the way on to the server selection.
 */
class LoginSplashFragment : AbstractLoginFragment<FragmentLoginSplashBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = inflateFragmentLoginSplash(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigation goes through the view model as a PostViewEvent action, as on the other login
        // screens.
        views.loginSplashSubmit.setOnClickListener {
            loginViewModel.handle(LoginAction.PostViewEvent(LoginViewEvents.OpenServerSelection))
        }
    }

    override fun resetViewModel() = Unit
}
