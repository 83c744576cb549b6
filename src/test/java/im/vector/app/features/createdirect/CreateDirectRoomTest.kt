package im.vector.app.features.createdirect

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import de.dvelop.communitychat.R
import im.vector.app.await
import im.vector.app.features.login.registerAccount
import im.vector.app.signIn
import im.vector.app.testHomeServer
import im.vector.app.waitUntil
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Starting a direct chat: the user list searches the stand-in's user directory by name; the picked user is invited
 * to a new direct room, and picking them again opens that room.
 */
// A screen tall enough for the actions and all the results
@Config(qualifiers = "h720dp")
@RunWith(RobolectricTestRunner::class)
class CreateDirectRoomTest {

    private val homeServer = testHomeServer()
    private lateinit var session: Session

    @Before
    fun setUp() {
        val url = homeServer.start()
        registerAccount(url, "bob", "secret")
        registerAccount(url, "bobby", "secret")
        registerAccount(url, "carol", "secret")
        session = signIn(url, "alice")
    }

    @After
    fun tearDown() {
        await<Unit> { session.signOut(true, it) }
        homeServer.stop()
    }

    private fun Activity.shownUserIds(): List<String> {
        val list = findViewById<RecyclerView>(R.id.userListRecyclerView)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.knownUserID)?.text?.toString() }
    }

    /** Searches [term], picks [userId] from the results and submits: the activity's result is the room id. */
    private fun startChatWith(term: String, userId: String, expectedResults: List<String>): String {
        val controller = Robolectric.buildActivity(CreateDirectRoomActivity::class.java).setup()
        val activity = controller.get()
        activity.findViewById<EditText>(R.id.userListSearch).setText(term)
        waitUntil { activity.shownUserIds() == expectedResults }
        val list = activity.findViewById<RecyclerView>(R.id.userListRecyclerView)
        (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.knownUserID)?.text == userId }
                .performClick()
        waitUntil { activity.findViewById<ChipGroup>(R.id.chipGroup).childCount == 1 }
        activity.findViewById<Toolbar>(R.id.userListToolbar).menu.performIdentifierAction(R.id.userListSubmit, 0)
        waitUntil { activity.isFinishing }
        return shadowOf(activity).resultIntent.getStringExtra(CreateDirectRoomActivity.EXTRA_ROOM_ID)!!
    }

    @Test
    fun theDirectoryFindsUsersByNameAndStartingAChatInvitesThePickedOneToADirectRoom() {
        val roomId = startChatWith("bob", "@bob:localhost", listOf("@bob:localhost", "@bobby:localhost"))

        waitUntil { session.getRoom(roomId)?.getRoomMember("@bob:localhost")?.membership == Membership.INVITE }
        waitUntil { session.getRoomSummary(roomId)?.isDirect == true }
        assertEquals(null, session.getRoom(roomId)?.getRoomMember("@bobby:localhost"))

        // The direct room with bob exists: starting a chat with him again opens it
        assertEquals(roomId, startChatWith("bob", "@bob:localhost", listOf("@bob:localhost", "@bobby:localhost")))
    }
}
