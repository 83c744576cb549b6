package im.vector.app.features.login

import im.vector.app.VectorApplication
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.internal.auth.SessionParamsStore
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import de.dvelop.communitychat.R
import homeserver.HomeServer
import im.vector.app.features.MainActivity
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The login screens against the homeserver stand-in, opened the way the app routes: from the
 * launcher to the login activity, then through its fragments as the user goes.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private val homeServer = HomeServer(serverName = "localhost")
    private lateinit var url: String

    @Before
    fun setUp() {
        url = homeServer.start()
        // Earlier tests in this JVM may leave a signed-in session behind: start signed out.
        (RuntimeEnvironment.getApplication() as VectorApplication).vectorComponent.activeSessionHolder().clearActiveSession()
        runBlocking { sessionParamsStore().deleteAll() }
    }

    @After
    fun tearDown() {
        homeServer.stop()
    }

    @Test
    fun passwordLoginWithTheTypedServerUrlStoresTheSessionParams() {
        registerAccount(url, "alice", "secret")
        val activity = openLoginForm(url, R.id.loginSignupSigninSignIn)
        submitLoginForm(activity, "alice", "secret")
        waitFor { storedSessionParams().any { it.credentials.userId == "@alice:localhost" } }
        assertEquals(url, storedSessionParams().last().homeServerConnectionConfig.homeServerUri.toString())
    }

    @Test
    fun wrongPasswordShowsTheServerError() {
        registerAccount(url, "bob", "secret")
        val activity = openLoginForm(url, R.id.loginSignupSigninSignIn)
        submitLoginForm(activity, "bob", "wrong")
        val passwordTil = activity.findViewById<TextInputLayout>(R.id.passwordFieldTil)
        waitFor { passwordTil.error != null }
        assertEquals("Invalid password", passwordTil.error.toString())
    }

    @Test
    fun forgottenPasswordOpensTheResetPasswordForm() {
        val activity = openLoginForm(url, R.id.loginSignupSigninSignIn)
        click(activity, R.id.forgetPasswordButton)
        assertTrue(activity.findViewById<View>(R.id.resetPasswordSubmit).isShown)
    }

    @Test
    fun signUpCreatesTheAccount() {
        val activity = openLoginForm(url, R.id.loginSignupSigninSubmit)
        submitLoginForm(activity, "carol", "secret")
        waitFor { storedSessionParams().any { it.credentials.userId == "@carol:localhost" } }
    }

    @Test
    fun emptyServerUrlIsRefused() {
        val activity = openLogin()
        click(activity, R.id.loginSplashSubmit)
        click(activity, R.id.loginServerChoiceOther)
        click(activity, R.id.loginServerUrlFormSubmit)
        val til = activity.findViewById<TextInputLayout>(R.id.loginServerUrlFormHomeServerUrlTil)
        assertEquals(activity.getString(R.string.login_server_url_form_empty), til.error.toString())
        assertNull(activity.findViewById<View>(R.id.loginSignupSigninSubmit))
    }

    private fun openLogin(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java,
                app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val loginIntent = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(LoginActivity::class.java, loginIntent).setup().get()
    }

    /** From the splash to the login form: other server, the typed URL, then sign in or sign up. */
    private fun openLoginForm(serverUrl: String, signModeButton: Int): Activity {
        val activity = openLogin()
        click(activity, R.id.loginSplashSubmit)
        click(activity, R.id.loginServerChoiceOther)
        activity.findViewById<TextView>(R.id.loginServerUrlFormHomeServerUrl).text = serverUrl
        click(activity, R.id.loginServerUrlFormSubmit)
        waitFor { activity.findViewById<View>(signModeButton) != null }
        click(activity, signModeButton)
        return activity
    }

    private fun submitLoginForm(activity: Activity, login: String, password: String) {
        activity.findViewById<TextView>(R.id.loginField).text = login
        activity.findViewById<TextView>(R.id.passwordField).text = password
        click(activity, R.id.loginSubmit)
    }

    private fun click(activity: Activity, id: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.findViewById<View>(id).performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "Timed out" }
            Thread.sleep(20)
        }
    }

    /** The auth store's session params, read through the SDK's authentication service. */
    @Suppress("UNCHECKED_CAST")
    private fun sessionParamsStore(): SessionParamsStore {
        val authenticationService = Matrix.getInstance(RuntimeEnvironment.getApplication()).authenticationService()
        return authenticationService.javaClass.getDeclaredField("sessionParamsStore")
                .apply { isAccessible = true }.get(authenticationService) as SessionParamsStore
    }

    private fun storedSessionParams(): List<SessionParams> = sessionParamsStore().getAll()
}
