package im.vector.app.features.signout.soft

import im.vector.app.logIn
import im.vector.app.waitUntil
import android.view.View
import android.widget.TextView
import de.dvelop.communitychat.R
import homeserver.HomeServer
import im.vector.app.VectorApplication
import im.vector.app.features.login.registerAccount
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The soft logout screen over a session signed in at the homeserver stand-in: signing in again
 * with the password renews the session's token on the same device and keeps the session.
 */
@RunWith(RobolectricTestRunner::class)
class SoftLogoutTest {

    private val homeServer = HomeServer(serverName = "localhost")

    @After
    fun tearDown() = homeServer.stop()

    @Test
    fun signingInAgainKeepsTheSession() {
        val url = homeServer.start()
        registerAccount(url, "dave", "secret")
        val app = RuntimeEnvironment.getApplication() as VectorApplication
        val authenticationService = app.vectorComponent.authenticationService()
        val session = logIn(url, "dave")
        app.vectorComponent.activeSessionHolder().setActiveSession(session)

        val activity = Robolectric.buildActivity(SoftLogoutActivity::class.java, SoftLogoutActivity.newIntent(app)).setup().get()
        waitUntil { activity.findViewById<View>(R.id.passwordField) != null }
        activity.findViewById<TextView>(R.id.passwordField).text = "secret"
        waitUntil { activity.findViewById<View>(R.id.itemLoginSubmit).isEnabled }
        activity.findViewById<View>(R.id.itemLoginSubmit).performClick()
        waitUntil { activity.isFinishing }

        val renewed = app.vectorComponent.activeSessionHolder().getActiveSession()
        assertSame(session, renewed)
        val stored = storedSessionParams(authenticationService).filter { it.userId == "@dave:localhost" }
        assertEquals(1, stored.size)
        assertEquals(session.sessionParams.deviceId, stored.single().deviceId)
        assertNotEquals(session.sessionParams.credentials.accessToken, stored.single().credentials.accessToken)
    }

    @Suppress("UNCHECKED_CAST")
    private fun storedSessionParams(authenticationService: AuthenticationService): List<SessionParams> {
        val store = field(authenticationService, "sessionParamsStore")
        return store.javaClass.getMethod("getAll").invoke(store) as List<SessionParams>
    }

    private fun field(owner: Any, name: String): Any = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)!!
}
