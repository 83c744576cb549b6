package im.vector.app.features.roomprofile

import org.gallarel.android.sdk.api.pushrules.PushRuleService
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import de.dvelop.communitychat.R
import im.vector.app.VectorApplication
import im.vector.app.features.roomprofile.alias.RoomAliasFragment
import im.vector.app.features.roomprofile.banned.RoomBannedMemberListFragment
import im.vector.app.features.roomprofile.permissions.RoomPermissionsFragment
import im.vector.app.features.roomprofile.settings.RoomSettingsFragment
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.robolectric.shadows.ShadowDialog
import im.vector.app.features.roommemberprofile.RoomMemberProfileActivity
import im.vector.app.features.roommemberprofile.RoomMemberProfileFragment
import homeserver.HomeServer
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.RoomService
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.internal.session.room.RoomsTestSession
import org.gallarel.android.sdk.internal.session.room.awaitResult
import org.gallarel.android.sdk.internal.session.room.waitFor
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
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class RoomProfileTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val server = HomeServer(serverName = "localhost")
    private val app = RuntimeEnvironment.getApplication() as VectorApplication
    private lateinit var alice: RoomsTestSession
    private lateinit var bob: RoomsTestSession
    private lateinit var roomId: String

    @Before
    fun setUp() {
        val url = server.start()
        alice = RoomsTestSession(url, "alice", folder.newFolder())
        bob = RoomsTestSession(url, "bob", folder.newFolder())
        roomId = awaitResult<String> {
            alice.roomService.createRoom(CreateRoomParams().apply { name = "Lounge"; topic = "Coffee talk"; invitedUserIds += bob.userId }, it)
        }.getOrThrow()
        awaitResult<Unit> { bob.roomService.joinRoom(roomId, callback = it) }.getOrThrow()
        alice.sync()
        bob.sync()
    }

    @After
    fun tearDown() = server.stop()

    /** The signed-in session the screens get, over the test user's SDK room and crypto services. */
    private fun signIn(user: RoomsTestSession) {
        val session = Proxy.newProxyInstance(Session::class.java.classLoader, arrayOf(Session::class.java)) { proxy, method, args ->
            when {
                method.declaringClass == RoomService::class.java -> method.invoke(user.roomService, *(args ?: emptyArray()))
                method.name == "cryptoService" -> user.crypto.cryptoService
                method.name == "getMyUserId" -> user.userId
                method.declaringClass == PushRuleService::class.java -> null
                method.name == "hashCode" -> System.identityHashCode(proxy)
                method.name == "equals" -> proxy === args?.get(0)
                else -> throw UnsupportedOperationException(method.name)
            }
        } as Session
        app.vectorComponent.activeSessionHolder().setActiveSession(session)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun AppCompatActivity.awaitTexts(vararg expected: String): List<String> = try {
        waitFor { texts(window.decorView).takeIf { it.containsAll(expected.toList()) } }
    } catch (e: AssertionError) {
        throw AssertionError("${expected.toList()} not in ${texts(window.decorView)}")
    }

    @Test
    fun roomProfileShowsTheRoomAndItsMembersList() {
        signIn(alice)
        val activity = Robolectric.buildActivity(RoomProfileActivity::class.java,
                RoomProfileActivity.newIntent(app, roomId)).setup().get()
        activity.awaitTexts("Lounge", "Coffee talk", "People (2)")

        activity.openPage(RoomProfileActivity.Page.MEMBERS)
        activity.awaitTexts("Admins", alice.userId.removePrefix("@").substringBefore(":"), "Users", bob.userId.removePrefix("@").substringBefore(":"))
    }

    @Test
    fun memberProfileKicksBansAndUnbansTheMember() {
        signIn(alice)
        val activity = Robolectric.buildActivity(RoomMemberProfileActivity::class.java,
                RoomMemberProfileActivity.newIntent(app, bob.userId, roomId)).setup().get()
        activity.awaitTexts(bob.userId, "Power level 0", "Sessions (0)", "Remove from room", "Ban")
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<RoomMemberProfileFragment>().single()

        fun membershipAfter(action: () -> Unit, expected: Membership) {
            action()
            waitFor { alice.sync(); alice.roomService.getRoom(roomId)!!.getRoomMember(bob.userId)?.membership?.takeIf { it == expected } }
        }
        membershipAfter({ fragment.onKickClicked() }, Membership.LEAVE)
        membershipAfter({ fragment.onBanClicked(false) }, Membership.BAN)
        activity.awaitTexts("Unban")
        membershipAfter({ fragment.onBanClicked(true) }, Membership.LEAVE)
    }

    @Test
    fun memberWithoutAHigherPowerLevelIsOfferedNoAdminActions() {
        signIn(bob)
        val activity = Robolectric.buildActivity(RoomMemberProfileActivity::class.java,
                RoomMemberProfileActivity.newIntent(app, alice.userId, roomId)).setup().get()
        val shown = activity.awaitTexts(alice.userId, "Power level 100")
        assertFalse(shown.toString(), shown.contains("Remove from room") || shown.contains("Ban"))
        assertEquals(Membership.JOIN, bob.roomService.getRoom(roomId)!!.getRoomMember(alice.userId)?.membership)
    }

    private inline fun <reified F> AppCompatActivity.page(page: RoomProfileActivity.Page): F {
        (this as RoomProfileActivity).openPage(page)
        return waitFor { supportFragmentManager.fragments.filterIsInstance<F>().singleOrNull() }
    }

    private fun latestDialog() = waitFor { ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog }

    private fun <T : Any> atServer(read: () -> T?): T = waitFor { alice.sync(); read() }

    @Test
    fun settingsChangeTheTopicAndPermissionsTheLevelATopicNeeds() {
        signIn(alice)
        val activity = Robolectric.buildActivity(RoomProfileActivity::class.java,
                RoomProfileActivity.newIntent(app, roomId)).setup().get()
        val room = alice.roomService.getRoom(roomId)!!
        val settings = activity.page<RoomSettingsFragment>(RoomProfileActivity.Page.SETTINGS)
        activity.awaitTexts("Room topic", "Coffee talk", "Who can join")
        settings.onTopicClicked("Coffee talk")
        latestDialog().apply { findViewById<EditText>(R.id.editText)!!.setText("Tea talk") }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        atServer { room.roomSummary()?.topic?.takeIf { it == "Tea talk" } }
        activity.awaitTexts("Tea talk")

        val permissions = activity.page<RoomPermissionsFragment>(RoomProfileActivity.Page.PERMISSIONS)
        activity.awaitTexts("Roles & permissions", "Remove users", "Moderator")
        permissions.onEditPermission(EventType.STATE_ROOM_TOPIC, true, 50)
        latestDialog().listView.performItemClick(null, 0, 0)
        atServer { (room.powerLevelsContent()["events"] as Map<*, *>)[EventType.STATE_ROOM_TOPIC]?.takeIf { (it as Number).toInt() == 100 } }
    }

    @Test
    fun bannedListUnbansAMember() {
        kotlinx.coroutines.runBlocking { alice.roomService.getRoom(roomId)!!.ban(bob.userId) }
        alice.sync()
        signIn(alice)
        val activity = Robolectric.buildActivity(RoomProfileActivity::class.java,
                RoomProfileActivity.newIntent(app, roomId)).setup().get()
        val banned = activity.page<RoomBannedMemberListFragment>(RoomProfileActivity.Page.BANNED)
        activity.awaitTexts("Banned users", bob.userId)
        banned.onUnbanClicked(alice.roomService.getRoom(roomId)!!.getRoomMember(bob.userId)!!)
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        atServer { alice.roomService.getRoom(roomId)!!.getRoomMember(bob.userId)?.membership?.takeIf { it == Membership.LEAVE } }
        assertTrue(activity.awaitTexts("No banned users").isNotEmpty())
    }

    @Test
    fun aliasAddedShowsInTheAddressList() {
        signIn(alice)
        val activity = Robolectric.buildActivity(RoomProfileActivity::class.java,
                RoomProfileActivity.newIntent(app, roomId)).setup().get()
        val aliases = activity.page<RoomAliasFragment>(RoomProfileActivity.Page.ALIASES)
        activity.awaitTexts("Local addresses", "Add a local address")
        aliases.addLocalAlias()
        latestDialog().apply { findViewById<EditText>(R.id.editText)!!.setText("lounge") }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        activity.awaitTexts("#lounge:localhost")
        assertEquals(listOf("#lounge:localhost"), kotlinx.coroutines.runBlocking { alice.roomService.getRoom(roomId)!!.getRoomAliases() })
    }
}
