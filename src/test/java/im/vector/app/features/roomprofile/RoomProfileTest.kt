/*
 * Tests the room profile and member profile screens against a fresh localhost HomeServer. In
 * setUp, alice creates Lounge with bob invited, bob joins and syncs, and setUp waits until alice's
 * own store shows bob joined. Tests drive activities and call fragment handlers directly. Dialogs
 * are answered through latestDialog, and page opens a profile page and returns its fragment.
 * Results are checked through atServer, which polls alice's synced store, or through the server's
 * state. awaitTexts polls the visible texts of the whole window and, on timeout, reports what was
 * actually shown.
 */
package im.vector.app.features.roomprofile

import android.content.DialogInterface
import android.content.pm.ShortcutManager
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.mvrx.MvRx
import de.dvelop.communitychat.R
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.home.room.detail.RoomDetailArgs
import im.vector.app.VectorApplication
import im.vector.app.features.roomprofile.alias.RoomAliasFragment
import im.vector.app.features.roomprofile.banned.RoomBannedMemberListFragment
import im.vector.app.features.roomprofile.permissions.RoomPermissionsFragment
import im.vector.app.features.roomprofile.settings.RoomSettingsFragment
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.robolectric.shadows.ShadowDialog
import com.google.android.material.textfield.TextInputLayout
import im.vector.app.features.roommemberprofile.RoomMemberProfileActivity
import im.vector.app.features.roommemberprofile.RoomMemberProfileFragment
import homeserver.HomeServer
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.internal.session.room.RoomsTestSession
import org.gallarel.android.sdk.internal.session.room.awaitResult
import org.gallarel.android.sdk.internal.session.room.waitFor
import im.vector.app.await
import im.vector.app.signIn
import im.vector.app.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class RoomProfileTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The server name localhost is why the alias test expects "#lounge:localhost".
     */
    private val server = HomeServer(serverName = "localhost")
    private val app = RuntimeEnvironment.getApplication() as VectorApplication
    private lateinit var alice: Session
    private lateinit var bob: RoomsTestSession
    private lateinit var roomId: String

    /** Alice, signed in, has made the room Lounge, which Bob has joined. */
    @Before
    fun setUp() {
        val url = server.start()
        alice = signIn(url, "alice")
        bob = RoomsTestSession(url, "bob", folder.newFolder())
        // bob is invited at creation so that his join below is allowed.
        roomId = await<String> { alice.createRoom(CreateRoomParams().apply { name = "Lounge"; topic = "Coffee talk"; invitedUserIds += bob.userId }, it) }
        awaitResult<Unit> { bob.roomService.joinRoom(roomId, callback = it) }.getOrThrow()
        bob.sync()
        // Without this wait, alice's store could still lack bob's join, and counts such as "People
        // (2)" would show 1.
        atServer { alice.getRoom(roomId)?.getRoomMember(bob.userId)?.takeIf { it.membership == Membership.JOIN } }
    }

    @After
    fun tearDown() {
        await<Unit> { alice.signOut(true, it) }
        server.stop()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns every visible text once all expected ones are present. If waitFor gives up with an
     * AssertionError, the error is replaced by one listing the expected texts against those shown.
     */
    private fun AppCompatActivity.awaitTexts(vararg expected: String): List<String> = try {
        waitFor { texts(window.decorView).takeIf { it.containsAll(expected.toList()) } }
    } catch (e: AssertionError) {
        throw AssertionError("${expected.toList()} not in ${texts(window.decorView)}")
    }

    @Test
    fun roomProfileShowsTheRoomAndItsMembersList() {
        val activity = Robolectric.buildActivity(RoomProfileActivity::class.java,
                RoomProfileActivity.newIntent(app, roomId)).setup().get()
        // "People (2)" counts alice and bob.
        activity.awaitTexts("Lounge", "Coffee talk", "People (2)")

        activity.openPage(RoomProfileActivity.Page.MEMBERS)
        // Members show by their localpart. For example, "@alice:localhost" loses "@" and
        // everything from ":", which leaves "alice".
        activity.awaitTexts("Admins", alice.myUserId.removePrefix("@").substringBefore(":"), "Users", bob.userId.removePrefix("@").substringBefore(":"))
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun addToHomeScreenPinsTheRoomsShortcutWhichOpensTheRoomFromTheHomeScreen() {
        val activity = Robolectric.buildActivity(RoomProfileActivity::class.java, RoomProfileActivity.newIntent(app, roomId)).setup().get()
        activity.awaitTexts("Add to home screen")
        val line = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Add to home screen", View.FIND_VIEWS_WITH_TEXT) }
        // The text view itself isn't clickable. The walk goes up its parents to the first
        // clickable one, the row that handles the click.
        generateSequence(line.single()) { it.parent as? View }.first { it.isClickable }.performClick()
        // singleOrNull makes waitFor keep polling until exactly one shortcut is pinned.
        val shortcut = waitFor { app.getSystemService(ShortcutManager::class.java).pinnedShortcuts.singleOrNull() }
        assertEquals("Lounge", shortcut.shortLabel)

        // The shortcut's intent, given to HomeActivity, must forward to the room screen for
        // roomId.
        val home = Robolectric.buildActivity(HomeActivity::class.java, shortcut.intent).setup().get()
        val room = shadowOf(home).nextStartedActivity
        assertEquals(RoomDetailActivity::class.java.name, room.component!!.className)
        assertEquals(roomId, room.getParcelableExtra<RoomDetailArgs>(MvRx.KEY_ARG)!!.roomId)
    }

    @Test
    fun memberProfileKicksBansAndUnbansTheMember() {
        val activity = Robolectric.buildActivity(RoomMemberProfileActivity::class.java,
                RoomMemberProfileActivity.newIntent(app, bob.userId, roomId)).setup().get()
        // This confirms that the kick and ban actions are offered before the test uses them.
        activity.awaitTexts(bob.userId, "Power level 0", "Sessions (0)", "Remove from room", "Ban")
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<RoomMemberProfileFragment>().single()

        // Runs the action, then waits until alice's synced store shows bob with the expected
        // membership.
        fun membershipAfter(action: () -> Unit, expected: Membership) {
            action()
            atServer { alice.getRoom(roomId)!!.getRoomMember(bob.userId)?.membership?.takeIf { it == expected } }
        }
        // Kick and ban ask first, with an optional reason
        fun confirm(reason: String?) = latestDialog().apply {
            // A non-null reason ticks the reason box and types the reason. null leaves the box
            // unticked.
            reason?.let { findViewById<CheckBox>(R.id.dialogReasonCheck)!!.isChecked = true; findViewById<EditText>(R.id.dialogReasonInput)!!.setText(it) }
        }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        membershipAfter({ fragment.onKickClicked(); confirm("Spam") }, Membership.LEAVE)
        // The kick reason reaches the server in the content of bob's member state event.
        assertEquals("Spam", server.state.room(roomId).stateEvent("m.room.member", bob.userId)!!.content["reason"])
        // With false the call bans. After "Unban" shows, true unbans, and that step is not
        // confirmed through a dialog here.
        membershipAfter({ fragment.onBanClicked(false); confirm(null) }, Membership.BAN)
        activity.awaitTexts("Unban")
        membershipAfter({ fragment.onBanClicked(true) }, Membership.LEAVE)
    }

    @Test
    fun memberProfileChangesThePowerLevelAndRefusesACustomOneThatIsNoNumber() {
        val activity = Robolectric.buildActivity(RoomMemberProfileActivity::class.java,
                RoomMemberProfileActivity.newIntent(app, bob.userId, roomId)).setup().get()
        activity.awaitTexts("Power level", "Default")
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<RoomMemberProfileFragment>().single()
        // 0 is bob's current level, as shown on the profile.
        fragment.onEditPowerLevel(0)
        val dialog = latestDialog()
        dialog.findViewById<RadioButton>(R.id.powerLevelCustomRadio)!!.isChecked = true
        dialog.findViewById<EditText>(R.id.powerLevelCustomEdit)!!.setText("lots")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // "lots" is not a whole number, so the field shows an error and the dialog stays open.
        assertEquals("Enter a whole number", dialog.findViewById<TextInputLayout>(R.id.powerLevelCustomEditLayout)!!.error.toString())
        assertTrue(dialog.isShowing)

        dialog.findViewById<RadioButton>(R.id.powerLevelModeratorRadio)!!.isChecked = true
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The moderator choice gives level 50 at the server.
        atServer { alice.getRoom(roomId)!!.userPowerLevel(bob.userId).takeIf { it == 50 } }
        activity.awaitTexts("Power level 50", "Moderator")
    }

    @Test
    fun memberWithoutAHigherPowerLevelIsOfferedNoAdminActions() {
        // bob creates this room, so he holds level 100. alice joins later with a lower level and
        // may not act on him.
        val bobsRoom = awaitResult<String> { bob.roomService.createRoom(CreateRoomParams().apply { invitedUserIds += alice.myUserId }, it) }.getOrThrow()
        // alice can only join once the invite has reached her store.
        atServer { alice.getRoom(bobsRoom) }
        await<Unit> { alice.joinRoom(bobsRoom, callback = it) }
        atServer { alice.getRoom(bobsRoom)?.getRoomMember(bob.userId) }
        val activity = Robolectric.buildActivity(RoomMemberProfileActivity::class.java,
                RoomMemberProfileActivity.newIntent(app, bob.userId, bobsRoom)).setup().get()
        val shown = activity.awaitTexts(bob.userId, "Power level 100")
        assertFalse(shown.toString(), shown.contains("Remove from room") || shown.contains("Ban"))
    }

    /**
     * Opens the page and polls until exactly one fragment of type F is present. reified lets
     * filterIsInstance use F.
     */
    private inline fun <reified F> AppCompatActivity.page(page: RoomProfileActivity.Page): F {
        (this as RoomProfileActivity).openPage(page)
        return waitFor { supportFragmentManager.fragments.filterIsInstance<F>().singleOrNull() }
    }

    /**
     * Polls until an appcompat AlertDialog is the latest dialog, because handlers show it after
     * the call returns.
     */
    private fun latestDialog() = waitFor { ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog }

    /** What [read] gives once the signed-in session's sync has brought it. */
    private fun <T : Any> atServer(read: () -> T?): T {
        // read runs once more after the wait, so it must still give a non-null value then.
        waitUntil { read() != null }
        return read()!!
    }

    @Test
    fun settingsChangeTheTopicAndPermissionsTheLevelATopicNeeds() {
        val activity = Robolectric.buildActivity(RoomProfileActivity::class.java,
                RoomProfileActivity.newIntent(app, roomId)).setup().get()
        val room = alice.getRoom(roomId)!!
        val settings = activity.page<RoomSettingsFragment>(RoomProfileActivity.Page.SETTINGS)
        activity.awaitTexts("Room topic", "Coffee talk", "Who can join")
        settings.onTopicClicked("Coffee talk")
        latestDialog().apply { findViewById<EditText>(R.id.editText)!!.setText("Tea talk") }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        atServer { room.roomSummary()?.topic?.takeIf { it == "Tea talk" } }
        activity.awaitTexts("Tea talk")

        val permissions = activity.page<RoomPermissionsFragment>(RoomProfileActivity.Page.PERMISSIONS)
        activity.awaitTexts("Roles & permissions", "Remove users", "Moderator")
        permissions.onEditPermission(EventType.STATE_ROOM_TOPIC, true, 50)
        // This picks the first entry of the role list. The next check expects that choice to set
        // the topic level to 100.
        latestDialog().listView.performItemClick(null, 0, 0)
        // The power levels content keeps per-event levels in its "events" map, keyed by event
        // type.
        atServer { (room.powerLevelsContent()["events"] as Map<*, *>)[EventType.STATE_ROOM_TOPIC]?.takeIf { (it as Number).toInt() == 100 } }
    }

    @Test
    fun bannedListUnbansAMember() {
        // ban is a suspend call, so it runs in runBlocking.
        kotlinx.coroutines.runBlocking { alice.getRoom(roomId)!!.ban(bob.userId) }
        atServer { alice.getRoom(roomId)!!.getRoomMember(bob.userId)?.takeIf { it.membership == Membership.BAN } }
        val activity = Robolectric.buildActivity(RoomProfileActivity::class.java,
                RoomProfileActivity.newIntent(app, roomId)).setup().get()
        val banned = activity.page<RoomBannedMemberListFragment>(RoomProfileActivity.Page.BANNED)
        activity.awaitTexts("Banned users", bob.userId)
        // The member object passed in is the one from alice's store.
        banned.onUnbanClicked(alice.getRoom(roomId)!!.getRoomMember(bob.userId)!!)
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        atServer { alice.getRoom(roomId)!!.getRoomMember(bob.userId)?.membership?.takeIf { it == Membership.LEAVE } }
        // After the unban, the list shows its empty text.
        assertTrue(activity.awaitTexts("No banned users").isNotEmpty())
    }

    @Test
    fun aliasAddedShowsInTheAddressList() {
        val activity = Robolectric.buildActivity(RoomProfileActivity::class.java,
                RoomProfileActivity.newIntent(app, roomId)).setup().get()
        val aliases = activity.page<RoomAliasFragment>(RoomProfileActivity.Page.ALIASES)
        activity.awaitTexts("Local addresses", "Add a local address")
        aliases.addLocalAlias()
        // Only the local part is typed. With the server name localhost the address becomes
        // "#lounge:localhost".
        latestDialog().apply { findViewById<EditText>(R.id.editText)!!.setText("lounge") }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        activity.awaitTexts("#lounge:localhost")
        // getRoomAliases is a suspend call, hence runBlocking.
        assertEquals(listOf("#lounge:localhost"), kotlinx.coroutines.runBlocking { alice.getRoom(roomId)!!.getRoomAliases() })
    }
}
