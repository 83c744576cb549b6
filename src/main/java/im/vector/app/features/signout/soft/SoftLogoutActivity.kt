/*
 * Reuses the login activity's layout and loading view, but puts the soft logout fragment first and
 * follows the soft logout view model's state. A successful sign-in or cleared data hands over to
 * the main activity and finishes this one; otherwise the state only drives the loading indicator.
 * A single sign-on result is accepted only for the session's own user.
 */
package im.vector.app.features.signout.soft

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.view.isVisible
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.viewModel
import de.dvelop.communitychat.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.features.MainActivity
import im.vector.app.features.login.LoginActivity
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * The soft logout screen: the login activity, opened on the soft logout form of the active
 * session, whose user signs in again to keep using it.
 */
class SoftLogoutActivity : LoginActivity() {

    @Inject lateinit var softLogoutViewModelFactory: SoftLogoutViewModel.Factory
    @Inject lateinit var session: Session
    @Inject lateinit var errorFormatter: ErrorFormatter

    private val softLogoutViewModel: SoftLogoutViewModel by viewModel()

    override fun injectWith(injector: ScreenComponent) {
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribed with this activity as owner, so state updates stop with it.
        softLogoutViewModel.subscribe(this) { updateWithState(it) }
    }

    override fun addFirstFragment() {
        // Replaces the login activity's first screen with the soft logout form.
        supportFragmentManager.beginTransaction()
                .replace(R.id.loginFragmentContainer, SoftLogoutFragment::class.java, null)
                .commitNow()
    }

    private fun updateWithState(softLogoutViewState: SoftLogoutViewState) {
        if (softLogoutViewState.asyncLoginAction is Success || softLogoutViewState.dataCleared) {
            // The session is valid again, or gone: the main activity routes on from here
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            return
        }
        // The loading view shows while the state reports a request in progress.
        views.loginLoading.isVisible = softLogoutViewState.isLoading()
    }

    /** The single sign-on page signed in: as the same user, the session takes its credentials. */
    fun onWebLoginSuccess(credentials: Credentials) {
        // The single sign-on page leaves the back stack before the result is checked, whichever
        // user signed in.
        supportFragmentManager.popBackStack()
        if (credentials.userId == session.myUserId) {
            softLogoutViewModel.handle(SoftLogoutAction.WebLoginSuccess(credentials))
        } else {
            // Credentials of another user are dropped, and the toast names the session's user.
            Toast.makeText(this, getString(R.string.login_soft_logout_other_user, session.myUserId), Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, SoftLogoutActivity::class.java)
    }
}
