/*
 * Drives the app's home screen under Robolectric against a homeserver from testHomeServer, started
 * anew for each test, and checks both what the screen shows and what the server records after the
 * screen's actions. Accounts, rooms, messages, tags and groups are set up through raw client-API
 * HTTP calls, mostly through aliceWithRooms, and the home screen is then reached the way the
 * launcher reaches it, through openHome. Helpers walk the view tree to find the room list, its
 * rows' texts and any bottom sheet's window. Every check that depends on sync or rendering polls
 * with waitUntil, because updates arrive asynchronously. tearDown signs out the session kept in
 * `session` unless the app already did, and only then stops the server.
 */
package im.vector.app.features.home

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.preference.PreferenceManager
import im.vector.app.features.crypto.keysbackup.setup.KeysBackupSetupActivity
import im.vector.app.features.crypto.verification.VerificationBottomSheet
import im.vector.app.features.rageshake.BugReportActivity
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.logIn
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysVersionResult
import org.gallarel.android.sdk.api.session.crypto.keysbackup.MegolmBackupCreationInfo
import org.gallarel.android.sdk.api.session.room.notification.RoomNotificationState
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.MvRx
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.dvelop.communitychat.R
import im.vector.app.await
import im.vector.app.VectorApplication
import im.vector.app.features.MainActivity
import im.vector.app.features.home.room.list.RoomListDisplayMode
import im.vector.app.features.login.registerAccount
import im.vector.app.features.roomprofile.RoomProfileActivity
import im.vector.app.features.roomprofile.RoomProfileArgs
import im.vector.app.signIn
import im.vector.app.testHomeServer
import im.vector.app.useWorkManagerOfThisTest
import im.vector.app.waitUntil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.gallarel.android.sdk.api.session.Session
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
import org.robolectric.annotation.Config

/**
 * The home screen over an account signed in at the homeserver stand-in, reached from the launcher: its room list
 * shows the rooms and invites the stand-in has for the account, and its actions take effect at the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class HomeTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own server and its own
     * accounts.
     */
    private val server = testHomeServer()
    /**
     * Set in setUp from start(); reading it before setUp throws, because it is lateinit.
     */
    private lateinit var url: String
    /**
     * The app session that tearDown signs out; tests store it as soon as they sign in, so a
     * failing test still cleans up.
     */
    private var session: Session? = null
    /**
     * Set only by signOutEndsTheSession, once the app has ended the session itself, so that
     * tearDown does not sign it out a second time.
     */
    private var signedOut = false
    /**
     * Shared by call and login for the raw requests that act for the accounts outside the app.
     */
    private val http = OkHttpClient()

    @Before
    fun setUp() {
        url = server.start()
    }

    @After
    fun tearDown() {
        // Waits on the sign-out callback through await before the server stops, so the sign-out
        // request still reaches the running server.
        session?.takeUnless { signedOut }?.let { s -> await<Unit> { s.signOut(true, it) } }
        server.stop()
    }

    /** Calls the stand-in's client API with [token]; returns the response body. */
    private fun call(token: String, method: String, path: String, body: String? = null): String {
        // For example, a path of "createRoom" becomes "$url/_matrix/client/r0/createRoom"; a null
        // body sends the request without one, as the GET calls need.
        val request = Request.Builder().url("$url/_matrix/client/r0/$path").header("Authorization", "Bearer $token")
                .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        // The status is never checked: an error reply comes back as text, and
        // signOutEndsTheSession relies on this to read M_UNKNOWN_TOKEN; the `use` block closes the
        // response after reading.
        return http.newCall(request).execute().use { it.body!!.string() }
    }

    /**
     * Registers [user] with a fixed password and logs in by password, returning only the access
     * token; such an account acts solely through call and never syncs in the app.
     */
    private fun login(user: String): String {
        registerAccount(url, user, "secret")
        val reply = http.newCall(Request.Builder().url("$url/_matrix/client/r0/login").post(
                """{"type":"m.login.password","user":"$user","password":"secret"}""".toRequestBody("application/json".toMediaType())).build())
                .execute().use { it.body!!.string() }
        // The token is taken by regex, not by JSON parsing; a reply without one fails here with a
        // NullPointerException.
        return Regex("\"access_token\":\"([^\"]+)\"").find(reply)!!.groupValues[1]
    }

    /**
     * Returns the new room's id read from the createRoom reply.
     */
    private fun createRoom(token: String, body: String) =
            Regex("\"room_id\":\"([^\"]+)\"").find(call(token, "POST", "createRoom", body))!!.groupValues[1]

    /**
     * System.nanoTime gives each send its own transaction id, since the client API treats a
     * repeated id as the same send.
     */
    private fun say(token: String, roomId: String, text: String) =
            call(token, "PUT", "rooms/$roomId/send/m.room.message/${System.nanoTime()}", """{"msgtype":"m.text","body":"$text"}""")

    /**
     * The ids of the three rooms plus the access tokens of Alice and Bob, in fields named alice
     * and bob.
     */
    private class Rooms(val general: String, val direct: String, val invite: String, val alice: String, val bob: String)

    /** Alice signed in, with a room and a direct chat where Bob wrote to her, and Bob's invite to a third room. */
    private fun aliceWithRooms(): Rooms {
        // Alice signs in through the app's SDK and becomes the session the home screen shows and
        // tearDown signs out.
        val alice = signIn(url, "alice").also { session = it }
        val aliceToken = alice.sessionParams.credentials.accessToken
        val bob = login("bob")
        // Bob creates all three rooms and invites Alice to each; she joins the first two below and
        // leaves the third pending, so it lists as an invite.
        val general = createRoom(bob, """{"name":"General","invite":["@alice:localhost"]}""")
        val direct = createRoom(bob, """{"invite":["@alice:localhost"],"is_direct":true,"preset":"trusted_private_chat"}""")
        val invite = createRoom(bob, """{"name":"Book club","invite":["@alice:localhost"]}""")
        call(aliceToken, "POST", "rooms/$general/join", "{}")
        call(aliceToken, "POST", "rooms/$direct/join", "{}")
        // The m.direct account data names the direct room as Alice's chat with Bob, which puts it
        // under Direct Messages.
        call(aliceToken, "PUT", "user/@alice:localhost/account_data/m.direct", """{"@bob:localhost":["$direct"]}""")
        say(bob, general, "Lunch?")
        say(bob, direct, "Hello there")
        // Waits until Alice's session has synced both messages, so the screen opened afterwards
        // has previews to show.
        waitUntil { alice.getRoomSummary(direct)?.latestPreviewableEvent != null && alice.getRoomSummary(general)?.latestPreviewableEvent != null }
        return Rooms(general, direct, invite, aliceToken, bob)
    }

    /**
     * Robolectric does not start activities itself: MainActivity is built from the launcher
     * intent, the HomeActivity intent it starts is checked, and HomeActivity is then built from
     * that same intent.
     */
    private fun openHome(): HomeActivity {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().visible().get()
    }

    /** The texts of [view], shown or not (the drawer's, while it opens). */
    private fun allTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Unlike allTexts, keeps only non-empty texts of views that are shown, so hidden badges and
     * blank fields never count as row content.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { view.isShown && it.isNotEmpty() })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The rows of the shown room list, each as its texts. */
    private fun rows(activity: Activity): List<List<String>> {
        // childCount counts only the rows laid out, which the tall screen set in @Config keeps
        // large enough for every row to be read.
        val list = list(activity.findViewById(R.id.fragmentContainer))!!
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    /**
     * Depth-first: returns the first RecyclerView met, or null if the tree has none.
     */
    private fun list(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { list(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Throws NoSuchElementException if no laid-out row shows [name] as one of its texts.
     */
    private fun rowOf(activity: Activity, name: String): View {
        val list = list(activity.findViewById(R.id.fragmentContainer))!!
        return (0 until list.childCount).map { list.getChildAt(it) }.first { name in texts(it) }
    }

    @Test
    fun roomListShowsTheAccountsRoomsAndInvitesByCategoryAndTheTabsFilterIt() {
        val rooms = aliceWithRooms()
        val activity = openHome()

        // Waits for at least seven laid-out rows before reading the list once.
        waitUntil { rows(activity).size >= 7 }
        val rows = rows(activity)
        val categories = listOf("Invites", "Favourites", "Direct Messages", "Rooms")
        // The first text of each category header row; Favourites is absent because no room is
        // tagged, and the order is Invites, Direct Messages, Rooms.
        assertEquals(listOf("Invites", "Direct Messages", "Rooms"), rows.map { it[0] }.filter { it in categories })
        assertTrue(rows.toString(), rows.any { it.containsAll(listOf("Book club", "Invited by @bob:localhost")) })
        // "1" is the unread badge for Bob's one message.
        assertTrue(rows.toString(), rows.any { it.containsAll(listOf("bob", "Hello there", "1")) })
        assertTrue(rows.toString(), rows.any { it.containsAll(listOf("General", "bob: Lunch?", "1")) })
        // the joined rooms are the launcher's shortcuts
        waitUntil { ShortcutManagerCompat.getDynamicShortcuts(activity).map { it.id }.toSet() == setOf(rooms.general, rooms.direct) }

        // The people tab narrows the list to direct chats, so General drops out while the direct
        // chat stays.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.bottom_action_people
        waitUntil { rows(activity).let { rows -> rows.none { "General" in it } && rows.any { "Hello there" in it } } }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.bottom_action_rooms
        waitUntil { rows(activity).any { "General" in it } && rows(activity).none { "Hello there" in it } }

        // the home screen opens again on the tab picked
        val again = openHome()
        // The reopened screen must start on the last tab picked, not on the default one.
        assertEquals(R.id.bottom_action_rooms, again.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId)
        waitUntil { rows(again).any { "General" in it } && rows(again).none { "Hello there" in it } }
    }

    @Test
    fun acceptingAnInviteJoinsTheRoomFavouriteTagsItAtTheServerAndSettingsOpenItsProfile() {
        // Accepts Book club from its row, favourite-tags General from the quick-action sheet, then
        // opens General's settings, checking the server after each step.
        val rooms = aliceWithRooms()
        val activity = openHome()
        waitUntil { rows(activity).any { "Book club" in it } }

        val accept = rowOf(activity, "Book club").findViewById<View>(R.id.roomInvitationAccept)
        // The accept button has two layouts, only one shown at a time; the click goes to whichever
        // is visible.
        listOf(R.id.buttonStateButtonFlat, R.id.buttonStateButtonBig).map { accept.findViewById<View>(it) }.first { it.isShown }.performClick()
        // Checked through Bob's token at the server's joined_members, not through Alice's session.
        waitUntil { "@alice:localhost" in call(rooms.bob, "GET", "rooms/${rooms.invite}/joined_members") }
        // Book club was the only invite, so joining it removes the Invites header.
        waitUntil { rows(activity).none { "Invites" in it } }

        // A long click on the row opens the room's quick-action bottom sheet.
        assertTrue(rowOf(activity, "General").performLongClick())
        waitUntil { sheetView(activity)?.findViewById<View>(R.id.bottomSheetRoomPreviewFavorite) != null }
        sheetView(activity)!!.findViewById<View>(R.id.bottomSheetRoomPreviewFavorite).performClick()
        // The tag must reach the server as m.favourite under Alice's room tags.
        waitUntil { "m.favourite" in call(rooms.alice, "GET", "user/@alice:localhost/rooms/${rooms.general}/tags") }
        waitUntil { rows(activity).any { "Favourites" in it } }

        // The sheet's settings open the room's profile
        waitUntil { sheetView(activity) == null }
        assertTrue(rowOf(activity, "General").performLongClick())
        waitUntil { sheetView(activity)?.findViewById<View>(R.id.bottomSheetRoomPreviewSettings) != null }
        sheetView(activity)!!.findViewById<View>(R.id.bottomSheetRoomPreviewSettings).performClick()
        val profile = shadowOf(activity).nextStartedActivity
        assertEquals(RoomProfileActivity::class.java.name, profile.component!!.className)
        // The profile screen's arguments travel in the intent under MvRx.KEY_ARG.
        assertEquals(RoomProfileArgs(rooms.general), profile.getSerializableExtra(MvRx.KEY_ARG))
    }

    /** The view of the bottom sheet the home screen shows, if any. */
    private fun sheetView(activity: Activity): View? = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager
            .fragments.flatMap { f -> f.childFragmentManager.fragments + f.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments } }
            .filterIsInstance<com.google.android.material.bottomsheet.BottomSheetDialogFragment>().firstOrNull()?.dialog?.window?.decorView

    @Test
    fun signOutEndsTheSession() {
        val rooms = aliceWithRooms()
        val activity = openHome()
        // Leaves the people tab picked, so the display-mode check at the end would fail unless
        // sign-out resets it.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.bottom_action_people
        activity.findViewById<View>(R.id.homeDrawerHeaderSignoutView).performClick()
        waitUntil { sheetView(activity)?.findViewById<View>(R.id.bottomSheetSignoutSignoutAction) != null }
        // The click goes to the clickable view inside the sign-out action, not to the action's
        // container.
        sheetView(activity)!!.findViewById<View>(R.id.bottomSheetSignoutSignoutAction)
                .findViewById<View>(R.id.signedOutActionClickable).performClick()
        waitUntil { activity.isFinishing }
        // Marked before the assertions, so tearDown skips the sign-out even if they fail.
        signedOut = true
        // The old token now gets M_UNKNOWN_TOKEN, which shows the server itself ended the session.
        assertTrue(call(rooms.alice, "GET", "account/whoami").contains("M_UNKNOWN_TOKEN"))
        val main = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // the launcher, with nobody signed in, forgets the signed-out account's home tab (the SDK's store is one per JVM:
        // the sessions that earlier tests left in it go first)
        val auth = (activity.application as VectorApplication).vectorComponent.authenticationService()
        // The sequence ends when getLastAuthenticatedSession returns null, so every session left
        // in the store is signed out one by one.
        generateSequence { auth.getLastAuthenticatedSession() }.forEach { left -> await<Unit> { left.signOut(false, it) } }
        // Runs the launcher again with nobody signed in, which must reset the stored display mode.
        Robolectric.buildActivity(MainActivity::class.java, main).setup()
        assertEquals(RoomListDisplayMode.HOME, (activity.application as VectorApplication).vectorComponent.uiStateRepository().getDisplayMode())
    }

    /** The texts of the notifications shown, their lines included. */
    private fun notificationTexts(): List<String> = notifications().flatMap { n ->
        listOfNotNull(n.extras.getCharSequence(NotificationCompat.EXTRA_TEXT)) +
                n.extras.getCharSequenceArray(NotificationCompat.EXTRA_TEXT_LINES).orEmpty()
    }.map { it.toString() }

    /**
     * Robolectric's shadow of the NotificationManager lists every notification posted and not
     * cancelled.
     */
    private fun notifications() =
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /** The item of the shown bottom sheet's list with [title]. */
    private fun sheetItem(activity: Activity, title: String): View? = sheetView(activity)?.let { list(it) }?.let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { title in texts(it) }
    }

    @Test
    fun keysBackupBannerAsksForABackupOpensItsSetupAndGoesOnceOneExists() {
        // Alice has no keys backup yet, so the banner must invite her to set one up.
        val alice = signIn(url, "alice").also { session = it }
        val activity = openHome()
        val banner = activity.findViewById<View>(R.id.homeKeysBackupBanner)
        waitUntil { banner.isShown && activity.getString(R.string.uicore_keys_backup_banner_setup) in texts(banner) }
        banner.performClick()
        // Clicking the banner must start the keys backup setup screen.
        assertEquals(KeysBackupSetupActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        val keysBackup = alice.cryptoService().keysBackupService()
        // Creating a backup version directly through the SDK is enough to hide the banner, without
        // going through the setup screen.
        val info = await<MegolmBackupCreationInfo> { keysBackup.prepareKeysBackupVersion(null, it) }
        await<KeysVersionResult> { keysBackup.createKeysBackupVersion(info, it) }
        waitUntil { !banner.isShown }
    }

    @Test
    fun aSecondSessionOfTheAccountRaisesAnAlertWhoseActionStartsItsVerification() {
        signIn(url, "alice").also { session = it }
        val activity = openHome()
        // A second device of Alice's account, named "Laptop", whose appearance the home screen
        // must announce.
        val laptop = logIn(url, "alice", deviceName = "Laptop")
        laptop.open()
        // The laptop session is signed out in finally because tearDown only knows `session`.
        try {
            waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
            val alert = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(texts(alert.window!!.decorView).contains(activity.getString(R.string.home_unknown_session_title)))
            // The alert's message must name the new device by its id.
            assertTrue(alert.findViewById<TextView>(android.R.id.message)!!.text.contains(laptop.sessionParams.deviceId!!))
            alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // The verification sheet is added under the tag VERIF_POPUP, and its arguments must
            // point at the laptop's device.
            waitUntil { activity.supportFragmentManager.findFragmentByTag("VERIF_POPUP") != null }
            val sheet = activity.supportFragmentManager.findFragmentByTag("VERIF_POPUP") as VerificationBottomSheet
            assertEquals(laptop.sessionParams.deviceId, sheet.verificationArgs.otherDeviceId)
        } finally {
            await<Unit> { laptop.signOut(true, it) }
        }
    }

    @Test
    fun aGroupPickedInTheDrawerKeepsTheRoomListToItsRooms() {
        useWorkManagerOfThisTest() // for the group data work the sync starts
        val rooms = aliceWithRooms()
        // Bob creates a group through the raw API; its id is read from the reply.
        val group = Regex("\"group_id\":\"([^\"]+)\"").find(call(rooms.bob, "POST", "create_group",
                """{"localpart":"readers","profile":{"name":"Readers"}}"""))!!.groupValues[1]
        // Bob adds General to the group and invites Alice, who accepts, so she is a member of a
        // group that holds only General.
        call(rooms.bob, "PUT", "groups/$group/admin/rooms/${rooms.general}", "{}")
        call(rooms.bob, "PUT", "groups/$group/admin/users/invite/@alice:localhost", "{}")
        call(rooms.alice, "PUT", "groups/$group/self/accept_invite", "{}")
        val activity = openHome()
        waitUntil { rows(activity).any { "Hello there" in it } && rows(activity).any { "General" in it } }

        activity.openDrawer()
        val groups = list(activity.findViewById(R.id.homeDrawerFragmentContainer))!!
        // Re-reads the drawer's list on every call, because its rows are laid out anew; allTexts
        // is used because the drawer's texts are not shown while it opens.
        val readers = { (0 until groups.childCount).map { groups.getChildAt(it) }.firstOrNull { "Readers" in allTexts(it) } }
        waitUntil { readers() != null }
        readers()!!.performClick()
        // With the group picked, only the group's room, General, stays listed.
        waitUntil { rows(activity).any { "General" in it } && rows(activity).none { "Hello there" in it } }
    }

    @Test
    fun aRoomMutedFromItsQuickActionsIsMutedAtTheServerAndStaysSilent() {
        val rooms = aliceWithRooms()
        val activity = openHome()
        waitUntil { rows(activity).any { "General" in it } }
        assertTrue(rowOf(activity, "General").performLongClick())
        waitUntil { sheetItem(activity, "Mute") != null }
        sheetItem(activity, "Mute")!!.performClick()
        // A muted room shows at the server as an override push rule whose rule_id is the room id;
        // the check depends on the exact JSON layout of the reply.
        waitUntil { "\"override\":[{\"rule_id\":\"${rooms.general}\"" in call(rooms.alice, "GET", "pushrules/") }

        // read back from the server: the sheet shows the room muted
        waitUntil { sheetView(activity) == null }
        assertTrue(rowOf(activity, "General").performLongClick())
        // actionSelected is visible on the sheet item of the room's current notification state.
        waitUntil { sheetItem(activity, "Mute")?.findViewById<View>(R.id.actionSelected)?.visibility == View.VISIBLE }

        // its new message notifies nothing and counts as unread nowhere, while the direct chat's does
        say(rooms.bob, rooms.general, "Still there?")
        say(rooms.bob, rooms.direct, "Ping")
        // Waiting for the direct chat's notification first means that General's earlier message
        // has had time to notify too.
        waitUntil { notificationTexts().any { "Ping" in it } }
        assertTrue(notificationTexts().none { "Still there?" in it })
        // The muted room's new message adds nothing to its notification count.
        assertEquals(0, session!!.getRoomSummary(rooms.general)!!.notificationCount)
    }

    @Test
    fun choosingTheNotificationStateARoomHasLeavesItsRulesAsTheyAre() {
        val rooms = aliceWithRooms()
        val activity = openHome()
        // The rules are captured before the sheet opens, so any change made by picking the current
        // state would show in the comparison.
        val rules = call(rooms.alice, "GET", "pushrules/")
        waitUntil { rows(activity).any { "General" in it } }
        assertTrue(rowOf(activity, "General").performLongClick())
        waitUntil { sheetItem(activity, "All messages")?.findViewById<View>(R.id.actionSelected)?.visibility == View.VISIBLE }
        sheetItem(activity, "All messages")!!.performClick()
        waitUntil { sheetView(activity) == null }
        assertTrue(rowOf(activity, "General").performLongClick())
        waitUntil { sheetItem(activity, "All messages")?.findViewById<View>(R.id.actionSelected)?.visibility == View.VISIBLE }
        assertEquals(rules, call(rooms.alice, "GET", "pushrules/"))
        // No toast, so picking the state the room already has raised no error.
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun inAMentionsOnlyRoomAMentionNotifiesAndHighlightsWhereAnOrdinaryMessageDoesNot() {
        val rooms = aliceWithRooms()
        val alice = session!!
        // Sets the state through the SDK, not the screen; the wait below ends once a room push
        // rule keyed by the room id is in Alice's rules.
        runBlocking { alice.getRoom(rooms.general)!!.setRoomNotificationState(RoomNotificationState.MENTIONS_ONLY) }
        waitUntil { alice.getPushRules().room.orEmpty().any { it.ruleId == rooms.general } }

        say(rooms.bob, rooms.general, "Coffee?")
        // Only this message mentions Alice, so it alone notifies and raises the highlight count to
        // 1, while the notification count stays at 1.
        say(rooms.bob, rooms.general, "alice, coffee at noon?")
        waitUntil { notificationTexts().any { "coffee at noon" in it } }
        assertTrue(notificationTexts().none { "Coffee?" in it })
        waitUntil { alice.getRoomSummary(rooms.general)!!.highlightCount == 1 }
        assertEquals(1, alice.getRoomSummary(rooms.general)!!.notificationCount)

        // the summary over the rooms' notifications opens the home screen, which clears them
        val summary = notifications().single { it.flags and Notification.FLAG_GROUP_SUMMARY != 0 }
        // The summary's PendingIntent keeps the intent it was made from as savedIntent; building
        // HomeActivity from it must clear every notification.
        Robolectric.buildActivity(HomeActivity::class.java, shadowOf(summary.contentIntent).savedIntent).setup()
        assertTrue(notificationTexts().isEmpty())
    }

    @Test
    fun afterACrashTheNextStartOffersABugReportThatSendsTheCrashLog() {
        signIn(url, "alice").also { session = it }
        val app = RuntimeEnvironment.getApplication()
        // Points bug reports at the test server; commit writes synchronously, so the value is
        // stored before the app reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(VectorPreferences.SETTINGS_BUG_REPORT_URL_KEY, "$url/bugreports/submit").commit()
        val crash = IllegalStateException("Boom at the room list")
        // Hands the exception straight to the app's uncaught-exception handler, as a real crash
        // would, without throwing it in the test.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)

        val activity = openHome()
        // The crash must make the next home screen start with the offer to send a bug report.
        val offer = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.send_bug_report_app_crashed),
                offer.findViewById<TextView>(android.R.id.message)!!.text.toString())
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        val report = Robolectric.buildActivity(BugReportActivity::class.java, intent).setup().get()
        // Logs are left out, so the crash log checked below must come from the crash itself.
        report.views.bugReportButtonIncludeLogs.isChecked = false
        report.views.bugReportEditText.setText("It crashed while scrolling")
        report.views.bugReportToolbar.menu.performIdentifierAction(R.id.bug_report_send, 0)
        waitUntil { report.isFinishing }
        // The server records each submitted report; single means exactly one was sent.
        val sent = server.identity.bugReports.single()
        assertTrue(sent.contains("Boom at the room list") && sent.contains("crash.log"))
        assertTrue(sent.contains("Community Chat/1.0 (1)"))
    }
}
