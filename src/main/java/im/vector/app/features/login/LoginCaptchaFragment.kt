/*
 * Runs a sign-up captcha stage inside a WebView. onViewCreated builds a small HTML page around the
 * site key read from the arguments, loads it with the homeserver URL as its base, and watches
 * every navigation the page attempts. The page's verify callback navigates to a "js:" URL that
 * carries URL-encoded JSON. The client hands that URL to javascriptResponse, and a verifyCallback
 * action with a response becomes LoginAction.CaptchaDone on the shared loginViewModel. The
 * fragment must be built with args, since the site key is read back under the same key.
 */
package im.vector.app.features.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import com.airbnb.mvrx.withState
import im.vector.app.databinding.FragmentLoginCaptchaBinding
import org.gallarel.android.sdk.internal.di.MoshiProvider
import java.net.URLDecoder

/**
 * The captcha stage of a sign-up: the homeserver's reCAPTCHA in a web view; its page hands the response back
 * through a "js:" URL, which completes the stage.
 */
class LoginCaptchaFragment : AbstractLoginFragment<FragmentLoginCaptchaBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = inflateFragmentLoginCaptcha(inflater, container)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val siteKey = requireArguments().getString(ARG_SITE_KEY).orEmpty()
        val html = """
            <html><head><script src="https://www.google.com/recaptcha/api.js?onload=onloadCallback&render=explicit" async defer></script>
            <script>
            var verifyCallback = function(response) {
                window.location.href = 'js:' + encodeURIComponent(JSON.stringify({"action": "verifyCallback", "response": response}));
            };
            var onloadCallback = function() {
                grecaptcha.render('recaptcha_widget', {'sitekey': '$siteKey', 'callback': verifyCallback});
            };
            </script></head><body><div id="recaptcha_widget"></div></body></html>
        """.trimIndent()
        // The page's script renders the widget and reports the result, so without JavaScript
        // nothing would ever reach shouldOverrideUrlLoading.
        views.loginCaptchaWevView.settings.javaScriptEnabled = true
        views.loginCaptchaWevView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                views.loginCaptchaProgress.isVisible = false
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Other URLs return false so the WebView loads them itself. A "js:" URL is always
                // consumed by the true below, even with another action or a null response, so it
                // never reaches the WebView's loader.
                val response = javascriptResponse(url) ?: return false
                if (response.action == "verifyCallback" && response.response != null) {
                    loginViewModel.handle(LoginAction.CaptchaDone(response.response))
                }
                return true
            }
        }
        // Read once from the current state; a later change of homeserver does not reload the page.
        val homeServerUrl = withState(loginViewModel) { it.homeServerUrl }
        // The base URL gives the inline page the homeserver's origin.
        views.loginCaptchaWevView.loadDataWithBaseURL(homeServerUrl, html, "text/html", "UTF-8", null)
    }

    override fun resetViewModel() = loginViewModel.handle(LoginAction.ResetLogin)

    companion object {
        private const val ARG_SITE_KEY = "siteKey"

        fun args(siteKey: String) = Bundle().apply { putString(ARG_SITE_KEY, siteKey) }

        /** What a page hands back through a "js:" URL (URL-encoded JSON); null for other URLs. */
        internal fun javascriptResponse(url: String): JavascriptResponse? {
            if (!url.startsWith("js:")) return null
            val json = URLDecoder.decode(url.removePrefix("js:"), "UTF-8")
            // JSON that fails to parse, or that does not fit JavascriptResponse, becomes null
            // through runCatching, just as a URL without "js:" does.
            return runCatching { MoshiProvider.providesMoshi().adapter(JavascriptResponse::class.java).fromJson(json) }.getOrNull()
        }
    }
}
