/*
 * Works from three intent extras that getIntent writes and onCreate reads back: the URL to load,
 * an optional title and the consent flag. The consent flag decides twice: in injectWith, whether
 * the session is injected at all, and in onPageFinished, whether leaving the first page restarts
 * sync. The session is therefore touched only in consent mode, where it has been injected; reading
 * it otherwise would throw, as a lateinit that was never set.
 */
package im.vector.app.features.webview

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import de.dvelop.communitychat.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.databinding.ActivityVectorWebViewBinding
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Shows a web page (terms, the homeserver's consent form, a help page) with its title in the toolbar. In
 * consent mode, leaving the consent form once it is submitted restarts the session's sync, which the
 * missing consent had stopped, and closes the screen.
 */
class VectorWebViewActivity : VectorBaseActivity() {

    /**
     * Set only when injectWith injects, that is, in consent mode.
     */
    @Inject lateinit var session: Session

    private lateinit var views: ActivityVectorWebViewBinding

    // Only the consent mode uses the session: terms open here before sign-up too, with no session yet
    override fun injectWith(injector: ScreenComponent) {
        if (intent.getBooleanExtra(EXTRA_CONSENT, false)) injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_vector_web_view, null) as ConstraintLayout
        setContentView(root)
        val progress = root.findViewById<ProgressBar>(R.id.webviewProgress)
        views = ActivityVectorWebViewBinding(root, root.findViewById(R.id.simpleWebview), progress, root.findViewById(R.id.webviewToolbar))
        // A null title, which getIntent stores when none is given, falls back to the generic
        // webview title.
        views.webviewToolbar.title = intent.getStringExtra(EXTRA_TITLE) ?: getString(R.string.webview_title)
        // Without a URL there is nothing to show, so the activity closes before the web view is
        // set up.
        val url = intent.getStringExtra(EXTRA_URL) ?: return finish()
        val consentMode = intent.getBooleanExtra(EXTRA_CONSENT, false)
        views.simpleWebview.settings.javaScriptEnabled = true
        views.simpleWebview.webViewClient = object : WebViewClient() {
            // The progress bar shows from the start of each page load to its end, including pages
            // reached by links.
            override fun onPageStarted(view: WebView, pageUrl: String, favicon: Bitmap?) {
                progress.isVisible = true
            }

            override fun onPageFinished(view: WebView, pageUrl: String) {
                progress.isVisible = false
                // Any finished page other than the one first loaded counts as leaving the consent
                // form, so a redirect after submitting ends the screen.
                if (consentMode && pageUrl != url) {
                    session.startSync(true)
                    finish()
                }
            }
        }
        views.simpleWebview.loadUrl(url)
    }

    override fun onBackPressed() {
        // Back walks the page history first and leaves the screen only from the first page.
        if (views.simpleWebview.canGoBack()) views.simpleWebview.goBack() else super.onBackPressed()
    }

    companion object {
        private const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_CONSENT = "EXTRA_CONSENT"

        /**
         * title and consent may be left out, but all three extras are always written, the title as
         * null when absent.
         */
        fun getIntent(context: Context, url: String, title: String? = null, consent: Boolean = false): Intent =
                Intent(context, VectorWebViewActivity::class.java)
                        .putExtra(EXTRA_URL, url)
                        .putExtra(EXTRA_TITLE, title)
                        .putExtra(EXTRA_CONSENT, consent)
    }
}
