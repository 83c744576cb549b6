/*
 * Hosts a WebView built in code as the fragment's whole view, loads the URL the activity-scoped
 * WidgetViewModel formats, and reports each main-frame load result back to it. onViewCreated turns
 * on JavaScript and DOM storage, sets the client and gives the WebView to the post-API mediator.
 * onDestroyView takes it back and forgets the view and the loaded URL, so a recreated view loads
 * the page again.
 */
package im.vector.app.features.widgets

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import im.vector.app.core.platform.VectorBaseFragment

/** A widget's web view: loads the widget's formatted URL and carries its post-message API. */
class WidgetFragment : VectorBaseFragment<ViewBinding>() {

    private val viewModel: WidgetViewModel by activityViewModel()
    private var webView: WebView? = null
    /**
     * The URL in the web view, so that invalidate calls with the same state do not reload the
     * page.
     */
    private var loadedUrl: String? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // The binding's root is the WebView itself; the field keeps it for setup and loading.
        val view = WebView(inflater.context).also { webView = it }
        return ViewBinding { view }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = webView ?: return
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            // Nothing is reported when a load starts.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) = Unit

            override fun onPageFinished(view: WebView, url: String) {
                viewModel.handle(WidgetAction.OnWebViewLoadingSuccess)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Errors from sub-resources such as images or scripts are ignored; only the page
                // itself counts as failed, and its description may be null.
                if (request.isForMainFrame) viewModel.handle(WidgetAction.OnWebViewLoadingError(error.description?.toString()))
            }
        }
        viewModel.widgetPostAPIMediator.setWebView(webView)
    }

    override fun onDestroyView() {
        // The mediator lets go of the web view before the field is cleared.
        viewModel.widgetPostAPIMediator.clearWebView()
        webView = null
        loadedUrl = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        val url = state.formattedURL() ?: return@withState
        if (url != loadedUrl) {
            loadedUrl = url
            webView?.loadUrl(url)
        }
    }
}
