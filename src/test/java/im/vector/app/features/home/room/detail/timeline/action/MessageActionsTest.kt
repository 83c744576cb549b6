/*
 * Drives the message actions sheet and the sheets around it under Robolectric, against a server
 * from testHomeServer that each test starts, with alice signed in through signIn and, where
 * needed, bob joined through a RoomsTestSession. Each test first waits with waitUntil until the
 * sent event is in the server's own timeline state and then known to the client, and only then
 * opens sheets or activities on that event id. The texts helper flattens a view tree into its
 * visible strings in child order, so assertions can compare ordered lists of labels. tearDown
 * signs alice out and stops the server, so every test must assign session before it ends.
 */
package im.vector.app.features.home.room.detail.timeline.action

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import de.dvelop.communitychat.R
import im.vector.app.VectorApplication
import im.vector.app.await
import im.vector.app.core.di.DaggerScreenComponent
import im.vector.app.features.home.room.detail.RoomDetailAction
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.home.room.detail.RoomDetailArgs
import im.vector.app.features.home.room.detail.RoomDetailViewState
import im.vector.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryBottomSheet
import im.vector.app.features.home.room.detail.timeline.reactions.ViewReactionsBottomSheet
import im.vector.app.signIn
import im.vector.app.testHomeServer
import im.vector.app.waitUntil
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.send.SendState
import org.gallarel.android.sdk.internal.session.room.RoomsTestSession
import org.gallarel.android.sdk.internal.session.room.awaitResult
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The message actions bottom sheet over a message of a room at the homeserver stand-in: it lists the message's
 * actions (the room screen's test picks them); the edit and redaction take effect at the server through the room's view
 * model, and the reactions and edit history sheets show a reaction and the edit; a long press on a message's text opens it.
 */
@RunWith(RobolectricTestRunner::class)
class MessageActionsTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own server and
     * starts it itself.
     */
    private val server = testHomeServer()
    /**
     * Assigned by every test, directly or through roomWithBob, because tearDown signs it out.
     */
    private lateinit var session: Session

    /**
     * Gives bob's session a fresh directory of its own, which the rule deletes after each test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun tearDown() {
        // Alice signs out while the server is still running; only after that is the server
        // stopped.
        await<Unit> { session.signOut(true, it) }
        server.stop()
    }

    /**
     * Walks the tree depth-first in child order and keeps only TextViews that are shown, so
     * actions that are hidden stay out of the lists compared below.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A room of alice (signed in) that bob has joined. */
    private fun roomWithBob(): Pair<String, RoomsTestSession> {
        // Starts the server here, so a test that calls this must not start it a second time.
        val url = server.start()
        session = signIn(url, "alice")
        val bob = RoomsTestSession(url, "bob", folder.newFolder())
        // Bob is invited when the room is created, so the join below has an invite to accept.
        val roomId = await<String> { session.createRoom(CreateRoomParams().apply { invitedUserIds += bob.userId }, it) }
        // getOrThrow makes a failed join fail the test right here.
        awaitResult<Unit> { bob.roomService.joinRoom(roomId, callback = it) }.getOrThrow()
        return roomId to bob
    }

    @Test
    fun theSheetListsAMessagesActionsAndItsEditAndRedactionReachTheServer() {
        // Starts the server directly instead of through roomWithBob, because this test needs only
        // alice.
        session = signIn(server.start(), "alice")
        val roomId = await<String> { session.createRoom(CreateRoomParams().apply { name = "Lounge" }, it) }
        // Waits until the room is known locally, because getRoom is forced non-null on the next
        // line.
        waitUntil { session.getRoom(roomId) != null }
        val room = session.getRoom(roomId)!!
        room.sendTextMessage("Hello")
        // Each call copies the server's current timeline, so every wait sees a fresh snapshot.
        val atServer = { server.state.room(roomId).timeline.toList() }
        waitUntil { atServer().any { it.type == "m.room.message" } }
        // single also checks that exactly one message event exists so far.
        val helloId = atServer().single { it.type == "m.room.message" }.id
        // The sheet is opened on this id only after the local copy of the event has reached
        // SYNCED.
        waitUntil { room.getTimeLineEvent(helloId)?.sendState == SendState.SYNCED }

        // A bare AppCompatActivity is used only to host the sheets' fragment manager.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = MessageActionsBottomSheet.newInstance(roomId, helloId)
        sheet.show(activity.supportFragmentManager, "actions")
        // Remove is awaited because it ends the action list checked below.
        waitUntil { sheet.view?.let { texts(it) }.orEmpty().contains("Remove") }
        val shown = texts(sheet.requireView())
        // The filter keeps only the sender and the body, in their order, so other header text does
        // not affect the check.
        assertEquals(listOf("alice", "Hello"), shown.filter { it == "alice" || it == "Hello" })
        // takeLast(5) fixes both which actions appear and their order; Edit and Remove are listed
        // for alice's own message.
        assertEquals(listOf("Add reaction", "Reply", "Edit", "Copy", "Remove"), shown.takeLast(5))

        val app = RuntimeEnvironment.getApplication() as VectorApplication
        // The screen component is built from the app's component and this activity, so the room
        // view model gets its injected dependencies.
        val screen = DaggerScreenComponent.factory().create(app.vectorComponent, activity) as DaggerScreenComponent
        // This view model is used only to send actions for the room; no room screen is shown.
        val roomViewModel = screen.roomDetailViewModelFactoryProvider.get().create(RoomDetailViewState(RoomDetailArgs(roomId)))
        roomViewModel.handle(RoomDetailAction.SendReaction(helloId, "👍"))
        // Entering edit mode first makes the following SendMessage an edit of helloId, so these
        // two calls must stay in this order.
        roomViewModel.handle(RoomDetailAction.EnterEditMode(helloId, "Hello"))
        roomViewModel.handle(RoomDetailAction.SendMessage("Hello there", autoMarkdown = false))
        // Three events are expected: the original message, the reaction, and the edit, which is
        // also an m.room.message.
        waitUntil { atServer().count { it.type == "m.reaction" || it.type == "m.room.message" } == 3 }
        // The edit is the latest message event, and its new text is read from m.new_content.
        val edit = atServer().last { it.type == "m.room.message" }.content
        assertEquals("Hello there", (edit["m.new_content"] as Map<*, *>)["body"])

        // Each sheet is shown on the same fragment manager under its own tag.
        val reactions = ViewReactionsBottomSheet.newInstance(roomId, helloId).also { it.show(activity.supportFragmentManager, "reactions") }
        waitUntil { reactions.view?.let { texts(it) }.orEmpty().containsAll(listOf("Reactions", "👍", "alice")) }
        val edits = ViewEditHistoryBottomSheet.newInstance(roomId, helloId).also { it.show(activity.supportFragmentManager, "edits") }
        // Both the original text and the edited text must be listed.
        waitUntil { edits.view?.let { texts(it) }.orEmpty().containsAll(listOf("Hello", "Hello there")) }

        roomViewModel.handle(RoomDetailAction.RedactAction(helloId, null))
        // The redaction is matched by its redacts field pointing at the original message.
        waitUntil { atServer().any { it.type == "m.room.redaction" && it.json["redacts"] == helloId } }
    }

    @Test
    fun anotherMembersMessageCanNeitherBeEditedNorRemoved() {
        val (roomId, bob) = roomWithBob()
        // Bob syncs first, because his getRoom result is forced non-null on the next line.
        bob.sync()
        bob.roomService.getRoom(roomId)!!.sendTextMessage("Hi")
        val atServer = { server.state.room(roomId).timeline.toList() }
        waitUntil { atServer().any { it.type == "m.room.message" } }
        val hiId = atServer().single { it.type == "m.room.message" }.id
        // Only presence in alice's timeline is awaited; this message was sent by bob.
        waitUntil { session.getRoom(roomId)?.getTimeLineEvent(hiId) != null }

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = MessageActionsBottomSheet.newInstance(roomId, hiId)
        sheet.show(activity.supportFragmentManager, "actions")
        // Copy is awaited instead of Remove, because Remove is not listed for another member's
        // message.
        waitUntil { sheet.view?.let { texts(it) }.orEmpty().contains("Copy") }
        // Report content comes last, and Edit and Remove are absent, for a message alice did not
        // send.
        assertEquals(listOf("Add reaction", "Reply", "Copy", "Report content"), texts(sheet.requireView()).takeLast(4))
        // Edit and Remove are included in the filter, so either one appearing would break the
        // equality.
        assertEquals(listOf("bob", "Hi"), texts(sheet.requireView()).filter { it == "bob" || it == "Hi" || it == "Edit" || it == "Remove" })
    }

    @Test
    fun aLongPressOnAMessagesTextOpensItsActions() {
        val (roomId, bob) = roomWithBob()
        bob.sendDirectly(roomId, "Hi")

        // newIntent needs a context, so a plain Activity is set up only to supply one.
        val room = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(
                Robolectric.setupActivity(android.app.Activity::class.java), RoomDetailArgs(roomId))).setup().get()
        val timeline = room.findViewById<RecyclerView>(R.id.timelineRecyclerView)
        // Searches only the rows currently laid out, so this returns null until the timeline has
        // bound the message.
        val text = { (0 until timeline.childCount).mapNotNull { timeline.getChildAt(it).findViewById<TextView>(R.id.messageTextView) }
                .firstOrNull { it.text.toString() == "Hi" } }
        waitUntil { text() != null }
        // Only a down event is sent and no up event, so the press stays held while the wait below
        // runs.
        text()!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // The sheet is looked up in the room fragment's child manager under its tag.
        val fragment = room.supportFragmentManager.findFragmentById(R.id.roomDetailFragmentContainer)!!
        // The chain is null until the sheet exists and has a view, so the result is compared with
        // true.
        waitUntil { fragment.childFragmentManager.findFragmentByTag("MESSAGE_ACTIONS")?.view?.let { "Reply" in texts(it) } == true }
    }
}
