/*
 * Handles a matrix.to link from outside the app. With no session to load, it hands over to
 * MainActivity. Otherwise PermalinkHandler opens the target, a toast says when the link pointed at
 * nothing known, and the activity then finishes.
 */
package im.vector.app.features.permalink

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import de.dvelop.communitychat.R
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.features.MainActivity
import org.gallarel.android.sdk.api.MatrixCallback
import javax.inject.Inject

/**
 * Reached by a matrix.to link: opens what it points at in the signed-in session; with nobody signed in,
 * the launcher routes to the login screen.
 */
class PermalinkHandlerActivity : VectorBaseActivity() {

    @Inject lateinit var permalinkHandler: PermalinkHandler
    @Inject lateinit var sessionHolder: ActiveSessionHolder

    override fun injectWith(injector: ScreenComponent) {
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The link is not kept when there is no session, so after the user signs in it is not
        // opened.
        if (sessionHolder.tryToLoadSession() == null) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            return
        }
        // finish comes from the callback, so for an alias the activity stays until the homeserver
        // answers.
        permalinkHandler.launch(this, intent.dataString, object : MatrixCallback<Boolean> {
            override fun onSuccess(data: Boolean) {
                if (!data) Toast.makeText(this@PermalinkHandlerActivity, R.string.permalink_unknown, Toast.LENGTH_SHORT).show()
                finish()
            }

            // A failure is shown just like an unknown link.
            override fun onFailure(failure: Throwable) = onSuccess(false)
        })
    }
}
