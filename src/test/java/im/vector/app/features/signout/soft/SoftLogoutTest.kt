package im.vector.app.features.signout.soft

import im.vector.app.logIn
import im.vector.app.waitUntil
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import de.dvelop.communitychat.R
import homeserver.HomeServer
import im.vector.app.VectorApplication
import im.vector.app.features.MainActivity
import im.vector.app.features.login.registerAccount
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The soft logout screen over a session signed in at the homeserver stand-in: signing in again
 * with the password renews the session's token on the same device and keeps the session; clearing the data
 * signs it out and hands over to the launcher.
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

    @Test
    @Config(qualifiers = "h1600dp")
    fun clearingTheDataSignsOutAndOpensTheLauncher() {
        val url = homeServer.start()
        registerAccount(url, "erin", "secret")
        val app = RuntimeEnvironment.getApplication() as VectorApplication
        app.vectorComponent.activeSessionHolder().setActiveSession(logIn(url, "erin"))

        val activity = Robolectric.buildActivity(SoftLogoutActivity::class.java, SoftLogoutActivity.newIntent(app)).setup().get()
        waitUntil { activity.findViewById<View>(R.id.itemLoginRedButton) != null }
        activity.findViewById<View>(R.id.itemLoginRedButton).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { activity.isFinishing }

        assertTrue(storedSessionParams(app.vectorComponent.authenticationService()).none { it.userId == "@erin:localhost" })
        assertNull(app.vectorComponent.activeSessionHolder().getSafeActiveSession())
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Suppress("UNCHECKED_CAST")
    private fun storedSessionParams(authenticationService: AuthenticationService): List<SessionParams> {
        val store = field(authenticationService, "sessionParamsStore")
        return store.javaClass.getMethod("getAll").invoke(store) as List<SessionParams>
    }

    private fun field(owner: Any, name: String): Any = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)!!
}
