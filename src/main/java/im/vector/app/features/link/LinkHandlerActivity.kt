/*
 * Takes a web client link from the intent and keeps the ids that follow room or user in its
 * fragment. It hands them to PermalinkHandler as a permalink under
 * PermalinkService.MATRIX_TO_URL_BASE. A progress screen shows in the meantime, and the activity
 * finishes in every case, with a toast when the link can't be opened.
 */
package im.vector.app.features.link

import android.os.Bundle
import android.widget.Toast
import de.dvelop.communitychat.R
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.databinding.FragmentProgressBinding
import im.vector.app.features.permalink.PermalinkHandler
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.permalinks.PermalinkService
import javax.inject.Inject

/**
 * Opens a link of the web client (`…/#/room/<room id or alias>[/<event id>]`, `…/#/user/<user id>`) as the
 * matrix.to permalink it stands for.
 */
class LinkHandlerActivity : VectorBaseActivity() {

    @Inject lateinit var sessionHolder: ActiveSessionHolder
    @Inject lateinit var errorFormatter: ErrorFormatter
    @Inject lateinit var permalinkHandler: PermalinkHandler

    override fun injectWith(injector: ScreenComponent) {
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A progress screen while the link's room or user is found
        FragmentProgressBinding.inflate(layoutInflater, findViewById(android.R.id.content), true)
        // The fragment is the part after #, so …/#/user/@someone:example.org splits into user and
        // @someone:example.org.
        val path = intent.data?.fragment?.removePrefix("/")?.split('/')
        // Keeps only links with a known keyword and at least one id, then drops the keyword. For
        // example, room/x/y gives x and y, which are joined back as x/y.
        val ids = path?.takeIf { it.size > 1 && (it[0] == "room" || it[0] == "user") }?.drop(1)
        // Without an active session there is nothing to resolve the link against, so this case
        // ends the same way as an unknown link.
        if (ids == null || !sessionHolder.hasActiveSession()) {
            Toast.makeText(this, R.string.permalink_unknown, Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        permalinkHandler.launch(this, PermalinkService.MATRIX_TO_URL_BASE + ids.joinToString("/"), object : MatrixCallback<Boolean> {
            override fun onSuccess(data: Boolean) {
                // A false result gets the same unknown-link toast before the activity closes.
                if (!data) Toast.makeText(this@LinkHandlerActivity, R.string.permalink_unknown, Toast.LENGTH_SHORT).show()
                finish()
            }

            override fun onFailure(failure: Throwable) {
                // Failures show the formatted error, and the activity still closes.
                Toast.makeText(this@LinkHandlerActivity, errorFormatter.toHumanReadable(failure), Toast.LENGTH_SHORT).show()
                finish()
            }
        })
    }
}
