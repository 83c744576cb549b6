/*
 * Loads the homeserver's static login or registration page in a WebView with JavaScript on, and
 * watches the URLs the page opens for a JavaScript response. Inside the soft logout activity it
 * signs in again at the current session's server and hands the credentials to that activity.
 * Elsewhere it uses the view model's server and sign mode and posts WebLoginSuccess.
 */
package im.vector.app.features.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.airbnb.mvrx.withState
import de.dvelop.communitychat.R
import im.vector.app.databinding.FragmentLoginWebBinding
import im.vector.app.features.signout.soft.SoftLogoutActivity

/**
 * Sign in or sign up through the homeserver's own web page (single sign-on servers): the page hands the
 * credentials back through a "js:" URL, which opens the session.
 */
class LoginWebFragment : AbstractLoginFragment<FragmentLoginWebBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = inflateFragmentLoginWeb(inflater, container)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On the soft logout screen, the page signs in again at the session's homeserver
        val softLogout = activity as? SoftLogoutActivity
        // Soft logout always signs in. Trailing slashes are trimmed, so a server URL ending in a
        // slash does not get a doubled slash when the page path is appended below.
        val (serverUrl, signUp) = softLogout?.let { it.session.sessionParams.homeServerConnectionConfig.homeServerUri.toString().trimEnd('/') to false }
                ?: withState(loginViewModel) { it.homeServerUrl.orEmpty().trimEnd('/') to (it.signMode == SignMode.SignUp) }
        views.loginWebToolbar.title = getString(if (signUp) R.string.login_signup else R.string.login_signin)
        views.loginWebToolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        views.loginWebWebView.settings.javaScriptEnabled = true
        views.loginWebWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // URLs that are not a JavaScript response load normally. Every response URL is
                // consumed, but only onLogin or onRegistered with credentials opens a session.
                val response = LoginCaptchaFragment.javascriptResponse(url) ?: return false
                val credentials = response.credentials
                if ((response.action == "onLogin" || response.action == "onRegistered") && credentials != null) {
                    // Without the soft logout activity, the Elvis operator falls through to the
                    // view model.
                    softLogout?.onWebLoginSuccess(credentials) ?: loginViewModel.handle(LoginAction.WebLoginSuccess(credentials))
                }
                return true
            }
        }
        // The sign-up page is loaded only in SignUp mode; every other case loads the login page.
        views.loginWebWebView.loadUrl(serverUrl + if (signUp) "/_matrix/static/client/register/" else "/_matrix/static/client/login/")
    }

    override fun resetViewModel() = loginViewModel.handle(LoginAction.ResetLogin)
}
