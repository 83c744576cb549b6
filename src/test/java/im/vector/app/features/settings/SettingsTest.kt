/*
 * Drives the app's settings screens under Robolectric against an in-process HomeServer. Each test
 * gets a server started and a session signed in as the test user in setUp, and both are torn down
 * in tearDown. A test either opens VectorSettingsActivity on a page or builds a view model from
 * its generated factory, then acts through the fragment or the view model. It then polls with
 * waitUntil until the screen or the session reflects the change. The homeserver's own view is
 * checked with raw client-API calls made by http, and list contents are read by flattening every
 * TextView under a RecyclerView after a manual layout.
 */
package im.vector.app.features.settings

import im.vector.app.await
import im.vector.app.signIn
import im.vector.app.waitUntil
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import de.dvelop.communitychat.R
import androidx.preference.EditTextPreference
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import homeserver.HomeServer
import im.vector.app.VectorApplication
import im.vector.app.features.settings.devices.VectorSettingsDevicesFragment
import im.vector.app.features.settings.devtools.AccountDataFragment
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.settings.locale.LocalePickerAction
import im.vector.app.features.settings.threepids.ThreePidsSettingsAction
import im.vector.app.features.settings.threepids.ThreePidsSettingsFragment
import im.vector.app.features.settings.threepids.ThreePidsSettingsUiState
import im.vector.app.features.settings.threepids.ThreePidsSettingsViewModel_AssistedFactory
import im.vector.app.features.settings.threepids.ThreePidsSettingsViewState
import org.gallarel.android.sdk.api.session.identity.ThreePid
import im.vector.app.features.settings.locale.LocalePickerViewModel_AssistedFactory
import im.vector.app.features.settings.locale.LocalePickerViewState
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.crypto.model.rest.UserPasswordAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import javax.inject.Provider
import kotlin.concurrent.withLock

/**
 * The settings screens over an account signed in at the homeserver stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * The server name set here is the domain in user IDs, so the profile path in the display name
     * test names the signed-in user at this server.
     */
    private val server = HomeServer(serverName = "localhost")
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Filled in setUp from server.start with any trailing slash removed, so that http's
     * "$url/_matrix/..." join never produces a double slash.
     */
    private lateinit var url: String
    private lateinit var session: Session

    /**
     * Sends one raw request to the client API's r0 path and returns the response body as text
     * whatever the status. When a token is given it goes in a Bearer Authorization header. A body
     * is written as JSON only when present, so GET calls send none. Below status 400 the input
     * stream is read; from 400 up the error stream is read, because HttpURLConnection throws on
     * getInputStream for error statuses. This is how tests can match error codes such as
     * M_NOT_FOUND in the returned text.
     */
    private fun http(method: String, path: String, body: String? = null, token: String? = null): String {
        val connection = URL("$url/_matrix/client/r0/$path").openConnection() as HttpURLConnection
        connection.requestMethod = method
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return (if (connection.responseCode < 400) connection.inputStream else connection.errorStream).use { it.readBytes().decodeToString() }
    }

    @Before
    fun setUp() {
        // The server must be running and its base URL known before signIn, which logs in against
        // that URL.
        url = server.start().trimEnd('/')
        session = signIn(url, "alice")
    }

    @After
    fun tearDown() {
        // Signs out, with true passed to signOut, and blocks on the callback before stopping the
        // server, so the sign-out request still has a server to reach.
        await<Unit> { session.signOut(true, it) }
        server.stop()
    }

    /**
     * Builds the settings activity through create, start and resume, with the intent picking which
     * page shows first. The default is the root page.
     */
    private fun openSettings(page: Int = VectorSettingsActivity.EXTRA_DIRECT_ACCESS_ROOT) =
            Robolectric.buildActivity(VectorSettingsActivity::class.java, VectorSettingsActivity.getIntent(app, page)).setup().get()

    /**
     * Returns the fragment now in the settings page container; the !! fails the test outright if
     * navigation left it empty.
     */
    private fun VectorSettingsActivity.page() = supportFragmentManager.findFragmentById(views.vectorSettingsPage.id)!!

    /**
     * Collects text depth-first in child order: a TextView gives its own text, a ViewGroup gives
     * its children's texts, and any other view gives nothing. Because EditText and Button extend
     * TextView, their text is included too.
     */
    private fun android.view.View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun generalSettingsChangeTheDisplayNameAtTheHomeserver() {
        val activity = openSettings(VectorSettingsActivity.EXTRA_DIRECT_ACCESS_GENERAL)
        val general = activity.page() as VectorSettingsGeneralFragment
        val displayName = general.findPreference<EditTextPreference>(VectorPreferences.SETTINGS_DISPLAY_NAME_PREFERENCE_KEY)!!
        // Waits for the preference to show the name the session starts with, so the later wait
        // sees the change made below and not just the initial load.
        waitUntil { displayName.text == "alice" }

        // callChangeListener runs the preference's change listener as a user edit would, but does
        // not set the preference text itself. The text only becomes the new name once the
        // fragment's listener has handled it, which is what the next wait detects.
        displayName.callChangeListener("Alice Liddell")

        waitUntil { displayName.text == "Alice Liddell" }
        // Confirms the name reached the server by reading the user's displayname through the
        // profile endpoint.
        assertTrue(http("GET", "profile/@alice:localhost/displayname").contains("Alice Liddell"))
    }

    @Test
    fun devicesPageListsTheAccountsDevices() {
        // A raw password login with a fixed device_id gives the account a second device named
        // TABLET besides the session's own; the response is not needed.
        http("POST", "login", """{"type":"m.login.password","user":"alice","password":"secret","device_id":"TABLET"}""")
        val activity = openSettings()
        activity.navigateTo(VectorSettingsDevicesFragment::class.java)
        // Idling the main looper runs the pending fragment transaction from navigateTo, so page()
        // returns the devices fragment.
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.page().requireView().findViewById<RecyclerView>(de.dvelop.communitychat.R.id.genericRecyclerView)
        // The list is laid out on every poll so rows bound by the adapter exist as child views
        // before their texts are read. Both the session's device ID and TABLET must appear.
        waitUntil { list.layout(0, 0, 1000, 2000); list.texts().containsAll(listOf(session.sessionParams.deviceId, "TABLET")) }
    }

    /** Once this session trusts the account's cross-signing, each device's shield shows, lit for a device it trusts. */
    @Test
    fun devicesShowTheirTrustOnceThisSessionTrustsTheCrossSigning() {
        http("POST", "login", """{"type":"m.login.password","user":"alice","password":"secret","device_id":"TABLET"}""")
        // Sets up cross-signing for the account, answering the user-interactive auth with the
        // account password, before the devices page opens.
        await<Unit> { session.cryptoService().crossSigningService().initializeCrossSigning(UserPasswordAuth(null, "m.login.password", session.myUserId, "secret"), it) }
        val activity = openSettings()
        activity.navigateTo(VectorSettingsDevicesFragment::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.page().requireView().findViewById<RecyclerView>(R.id.genericRecyclerView)
        // Finds the laid-out row whose device ID text matches and returns its trust icon. It gives
        // null while that row is not yet bound or lies outside the laid-out area.
        fun shield(deviceId: String) = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.itemDeviceId)?.text == deviceId }?.findViewById<ImageView>(R.id.itemDeviceTrustLevelIcon)
        // The wait holds only once this session's own shield is activated and a row for TABLET
        // exists. TABLET logged in by a raw request and was never signed, so its shield is
        // expected to stay unlit.
        waitUntil { list.layout(0, 0, 1000, 2000); shield(session.sessionParams.deviceId!!)?.isActivated == true && shield("TABLET") != null }
        assertEquals(View.VISIBLE, shield(session.sessionParams.deviceId!!)!!.visibility)
        assertEquals(View.VISIBLE, shield("TABLET")!!.visibility)
        assertFalse(shield("TABLET")!!.isActivated)
    }

    /**
     * Idles the main looper first so a dialog shown by posted work is already open. The cast fails
     * the test when the latest dialog is not an AlertDialog.
     */
    private fun latestDialog(): AlertDialog {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun devicesAreRenamedAndSignedOutWithTheAccountPasswordOnly() {
        http("POST", "login", """{"type":"m.login.password","user":"alice","password":"secret","device_id":"TABLET"}""")
        // The session's access token lets http read the server's device record directly,
        // independent of what the page shows.
        val token = session.sessionParams.credentials.accessToken
        val activity = openSettings()
        activity.navigateTo(VectorSettingsDevicesFragment::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.page() as VectorSettingsDevicesFragment
        // Calls the fragment's rename handler directly, which opens a dialog with a name field;
        // its positive button submits the new name.
        page.onRenameDevice("TABLET", null)
        latestDialog().apply { findViewById<EditText>(R.id.editText)!!.setText("Kitchen tablet") }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Polls the server until the device record carries the new display name.
        waitUntil { http("GET", "devices/TABLET", token = token).contains("Kitchen tablet") }

        page.onDeleteDevice("TABLET")
        // Deleting a device needs the account password. The wait lasts until the latest dialog is
        // the one holding the password prompt, not any earlier dialog.
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<EditText>(R.id.promptPassword) != null }
        latestDialog().apply { findViewById<EditText>(R.id.promptPassword)!!.setText("wrong") }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A wrong password ends in this toast, and the device must still exist with its new name.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Invalid password" }
        assertTrue(http("GET", "devices/TABLET", token = token).contains("Kitchen tablet"))

        page.onDeleteDevice("TABLET")
        // The second delete opens a fresh prompt. Waiting for a showing dialog with an empty
        // password field avoids reusing the earlier dialog that still holds "wrong".
        waitUntil { latestDialog().let { it.isShowing && it.findViewById<EditText>(R.id.promptPassword)?.text.isNullOrEmpty() } }
        latestDialog().apply { findViewById<EditText>(R.id.promptPassword)!!.setText("secret") }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Once deleted, the device lookup fails, and http returns the error body with M_NOT_FOUND
        // read from the error stream.
        waitUntil { http("GET", "devices/TABLET", token = token).contains("M_NOT_FOUND") }
    }

    @Test
    fun anEmailIsAddedOnceItsMailedLinkIsOpenedWithTheAccountPassword() {
        val activity = openSettings()
        activity.navigateTo(ThreePidsSettingsFragment::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.page() as ThreePidsSettingsFragment
        // Asks the server to mail a validation link; the session then lists the address as
        // pending.
        page.doAddEmail("alice@example.org")
        waitUntil { session.getPendingThreePids().isNotEmpty() }
        // server.outbox gives the links mailed to that address, and single asserts there is
        // exactly one. Opening it is what marks the address as validated on the server side.
        URL(server.outbox("alice@example.org").single()).openStream().close()

        // Continuing the add makes the server ask for user-interactive auth, which the page shows
        // as a password prompt.
        page.continueThreePid(ThreePid.Email("alice@example.org"))
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<EditText>(R.id.promptPassword) != null }
        latestDialog().apply { findViewById<EditText>(R.id.promptPassword)!!.setText("secret") }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Done only when the address is bound and nothing is left pending, which rules out a
        // half-finished add.
        waitUntil { session.getThreePids() == listOf(ThreePid.Email("alice@example.org")) && session.getPendingThreePids().isEmpty() }
        assertTrue(http("GET", "account/3pid", token = session.sessionParams.credentials.accessToken).contains("alice@example.org"))
    }

    @Test
    fun threePidsOfAMediumTheAppDoesNotKnowAreLeftOut() {
        // Writes straight into the server's account state under its lock, so the server's threads
        // do not see a half-updated list. It adds one entry of an unknown medium and one email
        // entry.
        server.state.lock.withLock { server.state.accounts[session.myUserId]!!.threePids += listOf("m.example" to "x", "email" to "alice@example.org") }
        val activity = openSettings()
        activity.navigateTo(ThreePidsSettingsFragment::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.page().requireView().findViewById<RecyclerView>(R.id.genericRecyclerView)
        waitUntil { list.layout(0, 0, 1000, 2000); list.texts().contains("alice@example.org") }
        // The value of the unknown-medium entry must not be shown anywhere in the list.
        assertFalse(list.texts().contains("x"))
    }

    @Test
    fun accountDataPageListsTheAccountsEvents() {
        // The account data the session stores (a sync would bring it; here it is written through the service)
        var done = false
        // Only onSuccess is overridden; the flag it sets is what the following wait polls.
        session.updateAccountData("im.example.theme", mapOf("dark" to true), object : MatrixCallback<Unit> {
            override fun onSuccess(data: Unit) {
                done = true
            }
        })
        waitUntil { done }
        val activity = openSettings()
        activity.navigateTo(AccountDataFragment::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.page().requireView().findViewById<RecyclerView>(de.dvelop.communitychat.R.id.genericRecyclerView)
        // The page is expected to list the stored event by its type.
        waitUntil { list.layout(0, 0, 1000, 2000); list.texts().contains("im.example.theme") }
    }

    @Test
    fun localePickerListsLanguagesAndChangesTheAppsOne() {
        // The view model is built without any activity, with a provider that creates a
        // VectorConfiguration for the application.
        val viewModel = LocalePickerViewModel_AssistedFactory(Provider {
            im.vector.app.features.configuration.VectorConfiguration(app)
        }).create(LocalePickerViewState())
        // The view model's state settles on its own thread
        waitUntil { withState(viewModel) { it.locales }.let { it is Success && it().contains(Locale.FRANCE) } }

        // Picking a locale is expected to update the view state, the stored application locale and
        // the resources configuration, as the asserts below check.
        viewModel.handle(LocalePickerAction.SelectLocale(Locale.FRANCE))

        waitUntil { withState(viewModel) { it.currentLocale } == Locale.FRANCE }
        assertEquals(Locale.FRANCE, VectorLocale.applicationLocale(app))
        assertEquals(Locale.FRANCE, app.resources.configuration.locales[0])

        // The application starts again, in the device's language, and puts the picked one in force
        Locale.setDefault(Locale.US)
        // Resets the resources configuration to US so the locale in force after onCreate can only
        // come from the stored choice.
        app.resources.updateConfiguration(Configuration(app.resources.configuration).apply { setLocale(Locale.US) }, app.resources.displayMetrics)
        (app as VectorApplication).onCreate()
        // onCreate is expected to put the stored locale back into both the resources configuration
        // and the JVM default locale.
        assertEquals(Locale.FRANCE, app.resources.configuration.locales[0])
        assertEquals(Locale.FRANCE, Locale.getDefault())
    }

    @Test
    fun addingAnInvalidEmailIsRefusedBeforeAnyRequest() {
        // Built directly with the signed-in session and a StringProvider over the app's resources,
        // so the error text can be compared against app.getString.
        val viewModel = ThreePidsSettingsViewModel_AssistedFactory(Provider { session }, Provider { StringProvider(app.resources) })
                .create(ThreePidsSettingsViewState())
        // Enters the adding-email state with no error first, so a later error can only come from
        // the add below.
        viewModel.handle(ThreePidsSettingsAction.ChangeUiState(ThreePidsSettingsUiState.AddingEmail(null)))

        // The address contains no @ sign, and the test expects the view model to reject it.
        viewModel.handle(ThreePidsSettingsAction.AddThreePid(ThreePid.Email("alice.example.org")))

        // The expected outcome is that the screen stays in the adding-email state and now carries
        // the invalid-address message.
        val refused = ThreePidsSettingsUiState.AddingEmail(app.getString(de.dvelop.communitychat.R.string.settings_add_email_address_invalid))
        waitUntil { withState(viewModel) { it.uiState } == refused }
        // No loading flag and no pending address mean no request was started for the rejected
        // input.
        assertEquals(false, withState(viewModel) { it.isLoading })
        assertTrue(session.getPendingThreePids().isEmpty())
    }
}
