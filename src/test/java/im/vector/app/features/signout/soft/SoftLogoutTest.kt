/*
 * Tests the soft logout screen in two ways against a HomeServer named localhost. First, a
 * registered account logs in and becomes the active session, and its password is typed into the
 * screen again. The same Session object must then stay active, and the stored params for that user
 * must be one entry with the same device id and a new token. Second, the server expires the token
 * while the home screen is open, which must lead to the soft logout screen. Confirming the
 * clear-data dialog there must remove the stored params and the active session, start
 * MainActivity, and leave no dynamic shortcuts.
 */
package im.vector.app.features.signout.soft

import im.vector.app.await
import im.vector.app.logIn
import im.vector.app.signIn
import im.vector.app.waitUntil
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.pm.ShortcutManagerCompat
import de.dvelop.communitychat.R
import homeserver.HomeServer
import im.vector.app.VectorApplication
import im.vector.app.features.MainActivity
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.login.registerAccount
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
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
 * signs it out and hands over to the launcher. A token the homeserver expired opens it.
 */
@RunWith(RobolectricTestRunner::class)
class SoftLogoutTest {

    /**
     * The server is built per test instance but started inside each test, because the tests need
     * the URL that start returns.
     */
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
        // The field is not there straight after setup, so the test polls for it before typing.
        waitUntil { activity.findViewById<View>(R.id.passwordField) != null }
        activity.findViewById<TextView>(R.id.passwordField).text = "secret"
        // The button becomes enabled only after the text is typed, so this wait makes sure the
        // click comes after the screen has taken the password.
        waitUntil { activity.findViewById<View>(R.id.itemLoginSubmit).isEnabled }
        activity.findViewById<View>(R.id.itemLoginSubmit).performClick()
        waitUntil { activity.isFinishing }

        val renewed = app.vectorComponent.activeSessionHolder().getActiveSession()
        assertSame(session, renewed)
        // Filtering by user id sets other accounts aside. Exactly one entry for dave shows that
        // signing in again replaced his params rather than adding a second session.
        val stored = storedSessionParams(authenticationService).filter { it.userId == "@dave:localhost" }
        assertEquals(1, stored.size)
        assertEquals(session.sessionParams.deviceId, stored.single().deviceId)
        // The same device id together with a different token means the session was renewed on its
        // device, not created anew.
        assertNotEquals(session.sessionParams.credentials.accessToken, stored.single().credentials.accessToken)
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun clearingTheDataSignsOutAndOpensTheLauncher() {
        val url = homeServer.start()
        val app = RuntimeEnvironment.getApplication() as VectorApplication
        val session = signIn(url, "erin")
        await<String> { session.createRoom(CreateRoomParams().apply { name = "Notes" }, it) }
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(app)).setup()
        // Waiting until the room's shortcut has been published means the final emptiness check
        // shows shortcuts were cleared, not that none were ever made.
        waitUntil { ShortcutManagerCompat.getDynamicShortcuts(app).isNotEmpty() }

        // the homeserver expires the session's token: the app's global error handling opens the soft logout screen
        homeServer.expireToken(session.sessionParams.credentials.accessToken!!)
        waitUntil { home.get().isFinishing }
        home.pause().stop().destroy() // as the system ends a finished activity: its shortcuts stay
        val intent = shadowOf(home.get()).nextStartedActivity
        assertEquals(SoftLogoutActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(SoftLogoutActivity::class.java, intent).setup().get()
        waitUntil { activity.findViewById<View>(R.id.itemLoginRedButton) != null }
        activity.findViewById<View>(R.id.itemLoginRedButton).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { activity.isFinishing }

        // This reads the authentication service's store directly, which is a separate check from
        // the active session holder tested on the next line.
        assertTrue(storedSessionParams(app.vectorComponent.authenticationService()).none { it.userId == "@erin:localhost" })
        assertNull(app.vectorComponent.activeSessionHolder().getSafeActiveSession())
        val main = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // the launcher, with nobody signed in, clears the signed-out account's room shortcuts
        Robolectric.buildActivity(MainActivity::class.java, main).setup()
        assertTrue(ShortcutManagerCompat.getDynamicShortcuts(app).isEmpty())
    }

    @Suppress("UNCHECKED_CAST")
    private fun storedSessionParams(authenticationService: AuthenticationService): List<SessionParams> {
        val store = field(authenticationService, "sessionParamsStore")
        return store.javaClass.getMethod("getAll").invoke(store) as List<SessionParams>
    }

    /**
     * getDeclaredField looks only at the object's own class, not its superclasses. The field is
     * made accessible before it is read, and the !! fails the test if it holds null.
     */
    private fun field(owner: Any, name: String): Any = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)!!
}
