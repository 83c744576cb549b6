/*
 * Exercises settings and room pages that read from, or write to, a local test homeserver:
 * discovery, push rules, key requests, room uploads, terms review and bug reports. setUp starts
 * the server and signs alice in before each test, and tearDown signs out before stopping the
 * server. Pages are reached through VectorSettingsActivity.navigateTo, and settingsPage polls
 * until the requested fragment has a view. Assertions mostly collect every TextView text under a
 * view and wait until the expected strings appear. Where the app talks to the network, the test
 * checks what the server received through server.identity.
 */
package im.vector.app.features.settings

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.google.android.material.tabs.TabLayout
import de.dvelop.communitychat.R
import im.vector.app.await
import im.vector.app.features.discovery.DiscoverySettingsFragment
import im.vector.app.features.rageshake.BugReportActivity
import im.vector.app.features.roomprofile.RoomProfileActivity
import im.vector.app.features.roomprofile.uploads.RoomUploadsFragment
import im.vector.app.features.settings.devtools.IncomingKeyRequestListFragment
import im.vector.app.features.settings.devtools.KeyRequestsFragment
import im.vector.app.features.settings.push.PushRulesFragment
import im.vector.app.features.terms.ReviewTermsActivity
import im.vector.app.features.webview.VectorWebViewActivity
import im.vector.app.logIn
import im.vector.app.signIn
import im.vector.app.testHomeServer
import im.vector.app.waitUntil
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.api.session.terms.TermsService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.gallarel.android.sdk.internal.session.room.waitFor

/**
 * Discovery, push rules, key requests, room uploads, terms review and bug report, over an account
 * signed in at the homeserver stand-in (which also stands in for the identity and bug report servers).
 */
@RunWith(RobolectricTestRunner::class)
class DiscoveryKeyRequestsUploadsAndBugReportTest {

    private val server = testHomeServer()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Both are set in setUp, since the url exists only once the server is started.
     */
    private lateinit var url: String
    private lateinit var session: Session

    @Before
    fun setUp() {
        url = server.start()
        session = signIn(url, "alice")
    }

    @After
    fun tearDown() {
        await<Unit> { session.signOut(true, it) }
        server.stop()
    }

    /**
     * Walks the view tree depth-first and returns each TextView's text in child order; any other
     * leaf view contributes nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Passes once every expected string is contained in some shown text, not equal to it, so
     * "Files" also matches a longer label. It returns the texts read after that wait.
     */
    private fun View.awaitTexts(vararg expected: String): List<String> {
        waitUntil { texts(this).let { shown -> expected.all { e -> shown.any { it.contains(e) } } } }
        return texts(this)
    }

    /**
     * Opens the settings activity at page 0 and navigates to F; page is captured inside the poll,
     * and the poll passes only once that fragment has created its view.
     */
    private inline fun <reified F : Fragment> settingsPage(): Pair<VectorSettingsActivity, F> {
        val activity = Robolectric.buildActivity(VectorSettingsActivity::class.java, VectorSettingsActivity.getIntent(app, 0)).setup().get()
        activity.navigateTo(F::class.java)
        lateinit var page: F
        waitUntil { activity.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.also { page = it }?.view != null }
        return activity to page
    }

    @Test
    fun discoveryListsTheIdentityServerAnotherSessionOfTheAccountSetAndOffersItsTerms() {
        // A second login of the same account, as the device "Tablet", sets the identity server;
        // the settings page for alice's own session must show it.
        val other = logIn(url, "alice", deviceName = "Tablet")
        await<String> { other.identityService().setNewIdentityServer(url, it) }
        val (activity, _) = settingsPage<DiscoverySettingsFragment>()
        activity.window.decorView.awaitTexts("Identity server", url, "Review its terms", "Disconnect identity server")
        // The extra session is signed out here, because tearDown only knows the main one.
        await<Unit> { other.signOut(true, it) }
    }

    @Test
    fun pushRulesListTheAccountsRulesFromTheServer() {
        val (_, page) = settingsPage<PushRulesFragment>()
        page.requireView().awaitTexts(".m.rule.master", ".m.rule.suppress_notices")
        val rules = session.getPushRules().getAllRules()
        // The default rules include .m.rule.contains_user_name, but the page is only checked for a
        // count equal to all rules.
        assertTrue(rules.any { it.pushRule.ruleId == ".m.rule.contains_user_name" })
        assertEquals(rules.size, page.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.genericRecyclerView).adapter!!.itemCount)
    }

    @Test
    fun keyRequestsOpenOnTheIncomingRequests() {
        val (_, page) = settingsPage<KeyRequestsFragment>()
        // The page has three tabs, and the incoming-requests list is the child fragment that gets
        // a view first.
        assertEquals(3, page.requireView().findViewById<TabLayout>(R.id.keyRequestTabs).tabCount)
        waitUntil { page.childFragmentManager.fragments.any { it is IncomingKeyRequestListFragment && it.view != null } }
    }

    @Test
    fun roomUploadsListAFileSentToTheRoomAndDownloadAndShareIt() {
        val upload = URL("$url/_matrix/media/r0/upload?filename=minutes.pdf").openConnection() as HttpURLConnection
        upload.requestMethod = "POST"
        upload.setRequestProperty("Authorization", "Bearer ${session.sessionParams.credentials.accessToken}")
        upload.doOutput = true
        upload.outputStream.use { it.write("%PDF minutes".toByteArray()) }
        val mxcUrl = Regex("mxc://[^\"]+").find(upload.inputStream.use { it.readBytes().decodeToString() })!!.value
        val roomId = await<String> { session.createRoom(CreateRoomParams().apply { name = "Lounge" }, it) }
        // createRoom returns before the session's store knows the room, so the test waits for
        // getRoom before sending.
        waitUntil { session.getRoom(roomId) != null }
        session.getRoom(roomId)!!.sendEvent("m.room.message", mapOf("msgtype" to "m.file", "body" to "minutes.pdf",
                "url" to mxcUrl, "info" to mapOf("mimetype" to "application/pdf")))
        // getUploads is a suspend call, so each poll runs it inside runBlocking until the sent
        // file event is listed.
        waitUntil { kotlinx.coroutines.runBlocking { session.getRoom(roomId)!!.getUploads(10, null) }.events.isNotEmpty() }
        val activity = Robolectric.buildActivity(RoomProfileActivity::class.java, RoomProfileActivity.newIntent(app, roomId)).setup().get()
        activity.openPage(RoomProfileActivity.Page.UPLOADS)
        lateinit var page: RoomUploadsFragment
        waitUntil { activity.supportFragmentManager.fragments.filterIsInstance<RoomUploadsFragment>().firstOrNull()?.also { page = it }?.view != null }
        // Selects the pager's second page, the one that shows "Files".
        page.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.roomUploadsViewPager).currentItem = 1
        page.requireView().awaitTexts("Lounge", "Files", "minutes.pdf")

        page.requireView().findViewById<View>(R.id.uploadsFileActionDownload).performClick()
        // With the storage version Robolectric runs at here, the download lands in the public
        // Downloads folder without a permission prompt.
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "minutes.pdf")
        waitUntil { saved.exists() }
        assertEquals("%PDF minutes", saved.readText())
        page.requireView().findViewById<View>(R.id.uploadsFileActionShare).performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // The started activity carries the real share intent under EXTRA_INTENT, as a chooser
        // does; its stream must be a content URI, not a file path.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("content", shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)
        // on Android 6 to 9 the save asks for the storage permission first, and completes once it is granted
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is forced to 28 so the save takes the permission path; finally restores it even
        // if a wait fails, so later tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 28)
        try {
            page.requireView().findViewById<View>(R.id.uploadsFileActionDownload).performClick()
            // Polls until the activity has asked for a permission, then answers that same request
            // code as granted.
            val request = waitFor { shadowOf(activity).lastRequestedPermission }
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
            // minutes.pdf already exists from the first download, so the second save is expected
            // under the name 1-minutes.pdf.
            waitUntil { File(saved.parentFile, "1-minutes.pdf").exists() }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    @Test
    fun termsReviewListsTheTermsAndAcceptingThemReachesTheServer() {
        // The terms are fetched for the identity service at the test server's url, with no access
        // token passed.
        val controller = Robolectric.buildActivity(ReviewTermsActivity::class.java,
                ReviewTermsActivity.intent(app, TermsService.ServiceType.IdentityService, url, null)).setup()
        val root = controller.get().window.decorView
        root.awaitTexts("Privacy Policy", "Terms of Service")
        val terms = root.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.reviewTermsRecyclerView)
        // Exactly two terms are expected, so each row is bound before the clicks.
        waitUntil { terms.childCount == 2 }
        terms.getChildAt(0).performClick()
        // Tapping a term opens VectorWebViewActivity; its EXTRA_URL is fetched to check that it
        // serves the privacy policy text.
        val termPage = shadowOf(controller.get()).nextStartedActivity
        assertEquals(VectorWebViewActivity::class.java.name, termPage.component!!.className)
        assertTrue(URL(termPage.getStringExtra("EXTRA_URL")).readText().contains("Privacy Policy"))
        val accept = root.findViewById<View>(R.id.reviewTermsAccept)
        // Accept stays disabled until every term is ticked.
        assertTrue(!accept.isEnabled)
        listOf(0, 1).forEach { index ->
            waitUntil { root.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.reviewTermsRecyclerView).childCount == 2 }
            root.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.reviewTermsRecyclerView).getChildAt(index)
                    .findViewById<CheckBox>(R.id.term_accept_checkbox).performClick()
        }
        waitUntil { accept.isEnabled }
        accept.performClick()
        waitUntil { controller.get().isFinishing }
        // One acceptance is recorded per ticked term: two terms give two entries.
        assertEquals(2, server.identity.accepted.size)
    }

    @Test
    fun aFailedNotificationCheckOffersABugReportThatSendsAScreenshotAndTheAppsLog() {
        // The report URL is stored before the settings open, so the report goes to the test
        // server.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(VectorPreferences.SETTINGS_BUG_REPORT_URL_KEY, "$url/bugreports/submit").commit()
        // With notifications disabled, the troubleshooting run fails a check, and only then is the
        // bug-report button shown.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val settings = Robolectric.buildActivity(VectorSettingsActivity::class.java, VectorSettingsActivity.getIntent(app, 0)).setup().visible().get()
        settings.navigateTo(VectorSettingsNotificationsTroubleshootFragment::class.java)
        // Idling the main looper lets the navigation commit, so the troubleshoot views exist for
        // findViewById.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val report = settings.findViewById<View>(R.id.troubleshootSummButton)
        assertTrue(!report.isShown)
        settings.findViewById<View>(R.id.troubleshootRunButton).performClick()
        assertTrue(report.isShown)

        report.performClick()
        // The bug-report activity is built from the intent the settings activity started, so it
        // gets whatever that intent carries, the screenshot included.
        val activity = Robolectric.buildActivity(BugReportActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        // Logs are included by default and the screenshot preview is visible, with no user action.
        assertTrue(activity.views.bugReportButtonIncludeLogs.isChecked && activity.views.bugReportScreenshotPreview.isShown)
        activity.views.bugReportEditText.setText("No notification shows up")
        activity.views.bugReportToolbar.menu.performIdentifierAction(R.id.bug_report_send, 0)
        waitUntil { activity.isFinishing }
        val sent = server.identity.bugReports.single()
        // the log's files hold what the app logged, the sync loop's requests among it
        assertTrue(sent.contains("filename=\"screenshot.png\""))
        // Splits the multipart body on its boundary prefix and keeps the part whose disposition
        // names the field log with file app.0.log; single() requires exactly one such part.
        val logs = sent.split("\r\n--").filter { "name=\"log\"; filename=\"app.0.log\"" in it }
        assertTrue(logs.single().contains("Execute sync request"))
    }

    @Test
    fun bugReportRefusesAShortDescriptionAndSendsAReportToTheSetServer() {
        val activity = Robolectric.buildActivity(BugReportActivity::class.java, BugReportActivity.intent(app)).setup().get()
        // Sending with an empty description is refused in the input layout, and nothing reaches
        // the server.
        activity.views.bugReportToolbar.menu.performIdentifierAction(R.id.bug_report_send, 0)
        assertEquals(activity.getString(R.string.bug_report_error_too_short), activity.views.bugReportTextInputLayout.error)
        assertTrue(server.identity.bugReports.isEmpty())

        // The URL is stored only after the activity is open, yet the next send reaches this
        // server, so the URL is read at send time.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(VectorPreferences.SETTINGS_BUG_REPORT_URL_KEY, "$url/bugreports/submit").commit()
        activity.views.bugReportEditText.setText("The room list stays empty after a sync")
        activity.views.bugReportToolbar.menu.performIdentifierAction(R.id.bug_report_send, 0)
        waitUntil { activity.isFinishing }
        assertTrue(server.identity.bugReports.single().contains("The room list stays empty after a sync"))
    }
}
