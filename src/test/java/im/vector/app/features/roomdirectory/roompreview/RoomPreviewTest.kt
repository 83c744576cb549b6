/*
 * Opens a room's preview from RoomDirectoryActivity's public list and checks what joining does.
 * bob, signed in with his own store, lists the rooms, and alice is the signed-in session that
 * joins. listedRoom creates a room with a known topic. openPreview waits for the room's row,
 * clicks it and waits for the preview to show that name. The results are checked through the
 * activity's result and alice's summaries.
 */
package im.vector.app.features.roomdirectory.roompreview

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.dvelop.communitychat.R
import im.vector.app.await
import im.vector.app.features.roomdirectory.RoomDirectoryActivity
import im.vector.app.signIn
import im.vector.app.testHomeServer
import im.vector.app.waitUntil
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomDirectoryVisibility
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomPreset
import org.gallarel.android.sdk.internal.session.room.RoomsTestSession
import org.gallarel.android.sdk.internal.session.room.awaitResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A public room's preview, opened from the directory: it shows the room and joins it at the stand-in; a listed room
 * that is invite only can't be joined, and the preview says why.
 */
@RunWith(RobolectricTestRunner::class)
class RoomPreviewTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val homeServer = testHomeServer()
    private lateinit var bob: RoomsTestSession
    private lateinit var session: Session

    @Before
    fun setUp() {
        val url = homeServer.start()
        bob = RoomsTestSession(url, "bob", folder.newFolder())
        session = signIn(url, "alice")
    }

    @After
    fun tearDown() {
        await<Unit> { session.signOut(true, it) }
        homeServer.stop()
    }

    /**
     * Every room gets the topic "All about <name>" and public directory visibility. inviteOnly
     * adds the private chat preset, which under the Matrix spec sets an invite join rule. The room
     * is still listed but can't be joined freely.
     */
    private fun listedRoom(name: String, inviteOnly: Boolean = false) = awaitResult<String> {
        bob.roomService.createRoom(CreateRoomParams().apply {
            this.name = name
            topic = "All about $name"
            visibility = RoomDirectoryVisibility.PUBLIC
            if (inviteOnly) preset = CreateRoomPreset.PRESET_PRIVATE_CHAT
        }, it)
    }.getOrThrow()

    /** Opens the directory and the preview of the room [name] from its item. */
    private fun openPreview(name: String): RoomDirectoryActivity {
        val activity = Robolectric.buildActivity(RoomDirectoryActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.publicRoomsList)
        // item() searches again on every call, because rows can be rebound while the list updates.
        fun item() = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.itemPublicRoomName)?.text == name }
        waitUntil { item() != null }
        item()!!.performClick()
        // The preview replaces the list, so waiting for its name view ensures callers act on the
        // preview.
        waitUntil { activity.findViewById<TextView>(R.id.roomPreviewNoPreviewName)?.text == name }
        return activity
    }

    @Test
    fun thePreviewShowsThePublicRoomAndJoinsIt() {
        val roomId = listedRoom("Cats")
        val activity = openPreview("Cats")
        // The topic shown comes from the directory entry.
        waitUntil { activity.findViewById<TextView>(R.id.roomPreviewNoPreviewTopic).text == "All about Cats" }

        activity.findViewById<View>(R.id.buttonStateButtonBig).performClick()
        waitUntil { activity.isFinishing }
        assertEquals(roomId, shadowOf(activity).resultIntent.getStringExtra(RoomDirectoryActivity.EXTRA_ROOM_ID))
        // This is checked without waiting. The test relies on the membership already being JOIN in
        // alice's store when the preview finishes.
        assertEquals(Membership.JOIN, session.getRoomSummary(roomId)?.membership)
    }

    @Test
    fun anInviteOnlyRoomIsNotJoinedAndThePreviewSaysWhy() {
        val roomId = listedRoom("Club", inviteOnly = true)
        val activity = openPreview("Club")

        activity.findViewById<View>(R.id.buttonStateButtonBig).performClick()
        // A refused join shows the error view and a retry button instead of finishing.
        waitUntil { activity.findViewById<View>(R.id.roomPreviewNoPreviewError).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.buttonStateRetry).visibility)
        // This passes when there is no summary or any membership except JOIN.
        assertEquals(null, session.getRoomSummary(roomId)?.membership?.takeIf { it == Membership.JOIN })
    }
}
