/*
 * Drives the room profile's invite entry against a homeserver started for each test, from the
 * first click to the invite recorded in the room. setUp starts the server first, because
 * registerAccount and signIn need its URL, then registers carol, carl and dave and signs alice in.
 * The test makes a room with carl already invited and clicks the profile's invite entry. It
 * follows the started intent into InviteUsersToRoomActivity, searches "car", picks the only user
 * offered and submits. It then checks the membership the session sees. tearDown signs out before
 * it stops the server, so the sign-out still reaches a running server.
 */
package im.vector.app.features.invite

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import de.dvelop.communitychat.R
import im.vector.app.await
import im.vector.app.features.roomprofile.RoomProfileActivity
import im.vector.app.features.login.registerAccount
import im.vector.app.signIn
import im.vector.app.testHomeServer
import im.vector.app.waitUntil
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Inviting users to a room, from the room's profile: the room's members are left out of the list; the picked users are
 * invited at the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class InviteUsersToRoomTest {

    private val homeServer = testHomeServer()
    private lateinit var session: Session

    @Before
    fun setUp() {
        val url = homeServer.start()
        registerAccount(url, "carol", "secret")
        registerAccount(url, "carl", "secret")
        registerAccount(url, "dave", "secret")
        session = signIn(url, "alice")
    }

    @After
    fun tearDown() {
        await<Unit> { session.signOut(true, it) }
        homeServer.stop()
    }

    /**
     * Depth-first search in child index order for the first TextView whose whole text equals the
     * given text; returns null when no view in the tree matches.
     */
    private fun viewWithText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun theRoomProfilesInviteOpensTheListWhosePickedUsersAreInvitedAndTheRoomsMembersAreNotOffered() {
        val roomId = await<String> { session.createRoom(CreateRoomParams().apply { name = "Lounge"; invitedUserIds += "@carl:localhost" }, it) }
        // Carl must count as a member before the list opens; otherwise he could still be offered
        // for "car" and the exact list below would never match.
        waitUntil { session.getRoom(roomId)?.getRoomMember("@carl:localhost") != null }

        val app = RuntimeEnvironment.getApplication()
        val profile = Robolectric.buildActivity(RoomProfileActivity::class.java, RoomProfileActivity.newIntent(app, roomId)).setup().get()
        val invite = app.getString(R.string.directs_invite_users_to_room)
        waitUntil { viewWithText(profile.window.decorView, invite) != null }
        // The label's own TextView may not take clicks, so walk up from it through its parents to
        // the first clickable view; first throws if no clickable view exists.
        generateSequence(viewWithText(profile.window.decorView, invite)) { it.parent as? View }.first { it.isClickable }.performClick()
        val intent = shadowOf(profile).nextStartedActivity
        assertEquals(InviteUsersToRoomActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(InviteUsersToRoomActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.userListSearch).setText("car")
        val list = activity.findViewById<RecyclerView>(R.id.userListRecyclerView)
        // Only rows that hold a knownUserID view count as users, so other children of the list are
        // skipped.
        fun users() = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<TextView>(R.id.knownUserID) != null }
        // "car" matches both carol and carl, and the list must be exactly carol's, so this only
        // holds once carl, a member, is left out.
        waitUntil { users().map { it.findViewById<TextView>(R.id.knownUserID).text.toString() } == listOf("@carol:localhost") }

        users().single().performClick()
        // One chip means the pick is registered before submitting.
        waitUntil { activity.findViewById<ChipGroup>(R.id.chipGroup).childCount == 1 }
        activity.findViewById<Toolbar>(R.id.userListToolbar).menu.performIdentifierAction(R.id.userListSubmit, 0)
        waitUntil { activity.isFinishing }

        // INVITE membership means the server took the invite; dave, never picked, must stay
        // absent.
        waitUntil { session.getRoom(roomId)?.getRoomMember("@carol:localhost")?.membership == Membership.INVITE }
        assertEquals(null, session.getRoom(roomId)?.getRoomMember("@dave:localhost"))
    }
}
