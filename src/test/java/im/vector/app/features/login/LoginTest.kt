/*
 * Exercises the login and sign-up screens against a homeserver started for each test, walking from
 * the launcher through LoginActivity's fragments by clicking views as a user would. Outcomes are
 * read back from the SDK's stored session params, from the server's account state, or from the
 * mails and texts in its outbox. setUp empties the active session and the params store, so
 * storedSessionParams only holds what the running test stored. openLoginForm, submitLoginForm and
 * click build each route. Registration stages and login types are set on the server before the
 * form opens, because the app reads them while it opens the form.
 */
package im.vector.app.features.login

import im.vector.app.waitUntil
import im.vector.app.VectorApplication
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.internal.auth.SessionParamsStore
import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.ServerSocket
import java.net.URLEncoder
import java.security.KeyStore
import com.google.android.material.textfield.TextInputLayout
import de.dvelop.communitychat.R
import homeserver.HomeServer
import im.vector.app.await
import im.vector.app.features.MainActivity
import im.vector.app.features.home.HomeActivity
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

    /**
     * The server name makes user ids end in ":localhost", as the assertions expect.
     */
    private val homeServer = HomeServer(serverName = "localhost")
    private lateinit var url: String

    @Before
    fun setUp() {
        url = homeServer.start()
        // Earlier tests in this JVM may leave a signed-in session behind: start signed out.
        (RuntimeEnvironment.getApplication() as VectorApplication).vectorComponent.activeSessionHolder().clearActiveSession()
        // runBlocking waits for the deletion, so no earlier params are left for the lookups below.
        runBlocking { sessionParamsStore().deleteAll() }
    }

    @After
    fun tearDown() {
        homeServer.stop()
    }

    @Test
    fun passwordLoginWithTheTypedServerUrlOpensHomeOverTheSyncingSession() {
        registerAccount(url, "alice", "secret")
        val activity = openLoginForm(url, R.id.loginSignupSigninSignIn)
        submitLoginForm(activity, "alice", "secret")
        // Login completes asynchronously, so wait until the SDK has stored alice's params.
        waitUntil { storedSessionParams().any { it.credentials.userId == "@alice:localhost" } }
        // With the store emptied in setUp, the last entry is this login's; its server URI must be
        // the exact URL typed in the form.
        assertEquals(url, storedSessionParams().last().homeServerConnectionConfig.homeServerUri.toString())

        // the login screen hands over to the launcher, which routes into the session's home
        waitUntil { activity.isFinishing }
        // The finishing login activity's started intent goes to the launcher, which is built here
        // to see where it routes.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals(HomeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        val session = (RuntimeEnvironment.getApplication() as VectorApplication).vectorComponent.activeSessionHolder().getActiveSession()
        assertEquals("@alice:localhost", session.myUserId)
        // The session handed to home must complete a sync with the server before it is signed out.
        waitUntil { session.hasAlreadySynced() }
        await<Unit> { session.signOut(true, it) }
    }

    @Test
    fun wrongPasswordShowsTheServerError() {
        registerAccount(url, "bob", "secret")
        val activity = openLoginForm(url, R.id.loginSignupSigninSignIn)
        submitLoginForm(activity, "bob", "wrong")
        val passwordTil = activity.findViewById<TextInputLayout>(R.id.passwordFieldTil)
        // The error is set once the server answers; its text is the server's own message, passed
        // through unchanged.
        waitUntil { passwordTil.error != null }
        assertEquals("Invalid password", passwordTil.error.toString())
    }

    @Test
    fun forgottenPasswordOpensTheResetPasswordForm() {
        val activity = openLoginForm(url, R.id.loginSignupSigninSignIn)
        click(activity, R.id.forgetPasswordButton)
        // isShown needs the view and all its parents visible, so the reset form is actually on
        // screen, not just inflated.
        assertTrue(activity.findViewById<View>(R.id.resetPasswordSubmit).isShown)
    }

    @Test
    fun signUpCreatesTheAccountWhoseHomeSetsUpItsCrossSigningKeysWithThePassword() {
        val activity = openLoginForm(url, R.id.loginSignupSigninSubmit)
        submitLoginForm(activity, "carol", "secret")
        waitUntil { storedSessionParams().any { it.credentials.userId == "@carol:localhost" } }
        waitUntil { activity.isFinishing }
        Robolectric.buildActivity(HomeActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        // The master_key appears in the server's account state only after the home screen has
        // uploaded cross-signing keys.
        waitUntil { homeServer.state.accounts["@carol:localhost"]?.signingKeys?.containsKey("master_key") == true }
    }

    @Test
    fun signUpWithTheEmailStageGoesOnOnceTheMailedLinkIsOpened() {
        // Set before the form opens, so the registration flow the app fetches asks for an email.
        homeServer.registrationStage = "m.login.email.identity"
        val activity = openLoginForm(url, R.id.loginSignupSigninSubmit)
        submitLoginForm(activity, "erin", "secret")
        waitUntil { activity.findViewById<View>(R.id.genericTextInputFormTextInput) != null }
        val field = activity.findViewById<TextView>(R.id.genericTextInputFormTextInput)
        field.text = "erin"
        click(activity, R.id.genericTextInputFormSubmit)
        // "erin" has no "@", so the app shows its own malformed-address message instead of sending
        // it.
        assertEquals(activity.getString(R.string.login_set_email_malformed),
                activity.findViewById<TextInputLayout>(R.id.genericTextInputFormTil).error.toString())
        field.text = "erin@example.org"
        click(activity, R.id.genericTextInputFormSubmit)

        waitUntil { activity.findViewById<View>(R.id.loginWaitForEmailNotice) != null }
        assertTrue(activity.findViewById<TextView>(R.id.loginWaitForEmailNotice).text.contains("erin@example.org"))
        // The account isn't made yet: registration waits for the mailed link.
        assertTrue(storedSessionParams().none { it.credentials.userId == "@erin:localhost" })
        // single() requires exactly one mail for this address.
        val link = homeServer.outbox("erin@example.org").single()
        // Opening the link validates the address at the server, after which registration finishes
        // with no further input in the app.
        OkHttpClient().newCall(Request.Builder().url(link).build()).execute().close()
        waitUntil { storedSessionParams().any { it.credentials.userId == "@erin:localhost" } }
    }

    @Test
    fun resetPasswordByMailLetsTheAccountSignInWithTheNewPassword() {
        // The account needs a mail address on record for the reset to find it.
        registerWithEmail("ivy", "ivy@example.org")
        val activity = openLoginForm(url, R.id.loginSignupSigninSignIn)
        click(activity, R.id.forgetPasswordButton)
        // An address the server doesn't know comes first, to check that its refusal shows on the
        // email field.
        activity.findViewById<TextView>(R.id.resetPasswordEmail).text = "nobody@example.org"
        activity.findViewById<TextView>(R.id.passwordField).text = "renewed"
        click(activity, R.id.resetPasswordSubmit)
        val emailTil = activity.findViewById<TextInputLayout>(R.id.resetPasswordEmailTil)
        waitUntil { emailTil.error != null }
        assertEquals("Email not found", emailTil.error.toString())

        activity.findViewById<TextView>(R.id.resetPasswordEmail).text = "ivy@example.org"
        click(activity, R.id.resetPasswordSubmit)
        waitUntil { activity.findViewById<View>(R.id.resetPasswordMailConfirmationSubmit) != null }
        // last() because registerWithEmail already mailed a link to the same address; the reset's
        // mail is the newest.
        OkHttpClient().newCall(Request.Builder().url(homeServer.outbox("ivy@example.org").last()).build()).execute().close()
        // The confirmation only goes through once the link has been opened.
        click(activity, R.id.resetPasswordMailConfirmationSubmit)
        waitUntil { activity.findViewById<View>(R.id.resetPasswordSuccessSubmit) != null }
        click(activity, R.id.resetPasswordSuccessSubmit)
        // The success screen leads back to the login form, where the new password must work.
        waitUntil { activity.findViewById<View>(R.id.loginSubmit) != null }
        submitLoginForm(activity, "ivy", "renewed")
        waitUntil { storedSessionParams().any { it.credentials.userId == "@ivy:localhost" } }
    }

    /** An account made at the stand-in with the email stage, the mailed link opened. */
    private fun registerWithEmail(user: String, email: String) {
        // Registration is done over raw HTTP: the first register returns the interactive-auth
        // session, requestToken returns the sid and mails a link, and the final register passes
        // both once the link is opened.
        homeServer.registrationStage = "m.login.email.identity"
        fun post(path: String, body: String) = OkHttpClient().newCall(Request.Builder().url("$url/_matrix/client/r0/$path")
                .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
        // Takes the first string value under the given key; the !! throws when the reply lacks it.
        fun value(name: String, json: String) = Regex("\"$name\":\"([^\"]+)\"").find(json)!!.groupValues[1]
        val session = value("session", post("register", """{"username":"$user","password":"secret"}"""))
        // The client_secret must match the one in threepid_creds below, or the server can't tie
        // the validated address to this registration.
        val sid = value("sid", post("register/email/requestToken", """{"email":"$email","client_secret":"c","send_attempt":1}"""))
        // Exactly one mail is expected for a fresh address; opening its link validates it.
        OkHttpClient().newCall(Request.Builder().url(homeServer.outbox(email).single()).build()).execute().close()
        post("register", """{"username":"$user","password":"secret","auth":{"type":"m.login.email.identity","session":"$session",""" +
                """"threepid_creds":{"sid":"$sid","client_secret":"c"}}}""")
    }

    @Test
    fun signUpWithThePhoneStageTakesTheTextedCode() {
        // Set before the form opens, so the flow asks for a phone number.
        homeServer.registrationStage = "m.login.msisdn"
        val activity = openLoginForm(url, R.id.loginSignupSigninSubmit)
        submitLoginForm(activity, "fred", "secret")
        waitUntil { activity.findViewById<View>(R.id.genericTextInputFormTextInput) != null }
        activity.findViewById<TextView>(R.id.genericTextInputFormTextInput).text = "+33612345678"
        click(activity, R.id.genericTextInputFormSubmit)
        // The code form reuses the same input id, so waiting on the confirmation title keeps the
        // code from landing in the phone form.
        waitUntil { activity.findViewById<TextView>(R.id.genericTextInputFormTitle)?.text == activity.getString(R.string.login_msisdn_confirm_title) }
        // The outbox keys texts by the number without its "+", here "33612345678".
        activity.findViewById<TextView>(R.id.genericTextInputFormTextInput).text = homeServer.outbox("33612345678").single()
        click(activity, R.id.genericTextInputFormSubmit)
        waitUntil { storedSessionParams().any { it.credentials.userId == "@fred:localhost" } }
    }

    @Test
    fun signUpWithTheCaptchaStageSendsTheCaptchasResponse() {
        homeServer.registrationStage = "m.login.recaptcha"
        val activity = openLoginForm(url, R.id.loginSignupSigninSubmit)
        submitLoginForm(activity, "gina", "secret")
        waitUntil { activity.findViewById<View>(R.id.loginCaptchaWevView) != null }
        val webView = activity.findViewById<WebView>(R.id.loginCaptchaWevView)
        // The page's reCAPTCHA answers through a js: URL
        val js = "js:" + URLEncoder.encode("""{"action":"verifyCallback","response":"solved"}""", "UTF-8")
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, js))
        waitUntil { storedSessionParams().any { it.credentials.userId == "@gina:localhost" } }
    }

    @Test
    fun singleSignOnServerSignsInOnItsWebPage() {
        // With only SSO offered, sign-in opens the server's web login page instead of the password
        // form.
        homeServer.loginTypes = listOf("m.login.sso")
        registerAccount(url, "hank", "secret")
        val activity = openLoginForm(url, R.id.loginSignupSigninSignIn)
        waitUntil { activity.findViewById<View>(R.id.loginWebWebView) != null }
        val webView = activity.findViewById<WebView>(R.id.loginWebWebView)
        assertEquals("$url/_matrix/static/client/login/", shadowOf(webView).lastLoadedUrl)
        // What the page hands back once the user signed in there
        val credentials = OkHttpClient().newCall(Request.Builder().url("$url/_matrix/client/r0/login").post(
                """{"type":"m.login.password","user":"hank","password":"secret"}""".toRequestBody("application/json".toMediaType())).build())
                .execute().use { it.body!!.string() }
        // The JSON of a real password login goes in as the credentials the page would hand over in
        // onLogin.
        val js = "js:" + URLEncoder.encode("""{"action":"onLogin","credentials":$credentials}""", "UTF-8")
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, js))
        waitUntil { storedSessionParams().any { it.credentials.userId == "@hank:localhost" } }
    }

    @Test
    fun signInWithTheUserIdFindsTheServerFromItsDomain() {
        // Binding port 0 yields a free port, which is released and then given to the TLS server.
        val port = ServerSocket(0).use { it.localPort }
        val password = "stand-in".toCharArray()
        // A PKCS12 key store read from the test resources, opened with the password, gives the
        // server its TLS key.
        val keyStore = KeyStore.getInstance("PKCS12").apply { LoginTest::class.java.getResourceAsStream("/homeserver-tls.p12").use { load(it, password) } }
        // The server name carries the port, so user ids read "@zoe:localhost:<port>" and the app
        // can find the server from the id's domain.
        val secure = HomeServer("localhost:$port", port, keyStore, password)
        registerAccount(secure.start(), "zoe", "secret")
        try {
            val activity = openLogin()
            click(activity, R.id.loginSplashSubmit)
            click(activity, R.id.loginServerIKnowMyIdSubmit)
            activity.findViewById<TextView>(R.id.loginServerUrlFormHomeServerUrl).text = "@zoe:localhost:$port"
            click(activity, R.id.loginServerUrlFormSubmit)
            waitUntil { activity.findViewById<View>(R.id.loginSignupSigninSignIn) != null }
            click(activity, R.id.loginSignupSigninSignIn)
            submitLoginForm(activity, "@zoe:localhost:$port", "secret")
            waitUntil { storedSessionParams().any { it.credentials.userId == "@zoe:localhost:$port" } }
            assertEquals("https://localhost:$port", storedSessionParams().last().homeServerConnectionConfig.homeServerUri.toString())
            val sessionHolder = (RuntimeEnvironment.getApplication() as VectorApplication).vectorComponent.activeSessionHolder()
            // getSafeActiveSession stays null until the login has set the active session, so
            // sign-out waits for it.
            waitUntil { sessionHolder.getSafeActiveSession() != null }
            await<Unit> { sessionHolder.getActiveSession().signOut(true, it) }
        } finally {
            // finally stops the TLS server even when an assertion above fails.
            secure.stop()
        }
    }

    @Test
    fun emptyServerUrlIsRefused() {
        val activity = openLogin()
        click(activity, R.id.loginSplashSubmit)
        click(activity, R.id.loginServerChoiceOther)
        // Submitting an empty field must be refused in the form itself.
        click(activity, R.id.loginServerUrlFormSubmit)
        val til = activity.findViewById<TextInputLayout>(R.id.loginServerUrlFormHomeServerUrlTil)
        assertEquals(activity.getString(R.string.login_server_url_form_empty), til.error.toString())
        // Null shows the sign-up screen never opened.
        assertNull(activity.findViewById<View>(R.id.loginSignupSigninSubmit))
    }

    private fun openLogin(): Activity {
        // The package's launch intent goes to MainActivity, which, with setUp's signed-out state,
        // starts LoginActivity; that started intent is built into the returned activity.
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
        // The sign-in/sign-up screen only shows after the server answers, so wait for the button
        // before clicking it.
        waitUntil { activity.findViewById<View>(signModeButton) != null }
        click(activity, signModeButton)
        return activity
    }

    private fun submitLoginForm(activity: Activity, login: String, password: String) {
        activity.findViewById<TextView>(R.id.loginField).text = login
        activity.findViewById<TextView>(R.id.passwordField).text = password
        click(activity, R.id.loginSubmit)
    }

    private fun click(activity: Activity, id: Int) {
        // Idling the main looper before and after runs pending fragment changes, so the view
        // exists and the click's effects are applied before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle()
        // performClick returns true only when the view has a click listener, so a dead button
        // fails here.
        assertTrue(activity.findViewById<View>(id).performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The auth store's session params, read through the SDK's authentication service. */
    @Suppress("UNCHECKED_CAST")
    private fun sessionParamsStore(): SessionParamsStore {
        val authenticationService = Matrix.getInstance(RuntimeEnvironment.getApplication()).authenticationService()
        // Reflection reads the private sessionParamsStore field of the authentication service; it
        // breaks if that field is renamed.
        return authenticationService.javaClass.getDeclaredField("sessionParamsStore")
                .apply { isAccessible = true }.get(authenticationService) as SessionParamsStore
    }

    /**
     * Read afresh on every call, so waitUntil sees newly stored params.
     */
    private fun storedSessionParams(): List<SessionParams> = sessionParamsStore().getAll()
}
