/*
 * Tests the room screen and the screens it starts. Each test prepares server content through bob's
 * SDK session, alice's session or direct writes to server.state, and opens RoomDetailActivity,
 * HomeActivity or SearchActivity under Robolectric. It then drives views by clicks, touches and
 * menu actions and waits with waitUntil until the views or the server state show the effect.
 * Robolectric only records activities that a screen starts, so tests take the next started intent
 * from the shadow and either build that activity themselves or just assert its arguments. The
 * helpers work as a chain: messageRows reads the timeline oldest first, messageItem finds one row
 * by its exact text, openActions long-clicks that row and waits for a fresh actions sheet, and
 * pick clicks one action in it.
 */
package im.vector.app.features.home.room.detail

import android.content.DialogInterface
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.MvRx
import de.dvelop.communitychat.R
import im.vector.app.VectorApplication
import im.vector.app.await
import im.vector.app.features.call.CallArgs
import im.vector.app.features.call.VectorCallActivity
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.home.room.detail.search.SearchActivity
import im.vector.app.features.home.room.detail.timeline.action.MessageActionsBottomSheet
import im.vector.app.features.reactions.EmojiReactionPickerActivity
import im.vector.app.features.reactions.widget.ReactionButton
import im.vector.app.signIn
import im.vector.app.testHomeServer
import im.vector.app.useWorkManagerOfThisTest
import im.vector.app.waitUntil
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.api.session.room.RoomSummaryQueryParams
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.internal.session.room.RoomsTestSession
import org.gallarel.android.sdk.internal.session.room.awaitResult
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.SimpleTimeZone
import java.util.TimeZone
import kotlin.concurrent.withLock

/**
 * The room screen for a room of an account signed in at the homeserver stand-in: it opens from the room list and
 * shows the room's messages in order with their senders, and older ones up to the room's creation as it scrolls up; its
 * state changes read as words there and in the room list; a room's link in a message opens it; the composer sends its
 * text, and sends nothing when empty; its search finds a message by a word and opens the room there, loading more
 * results at the end of its list; its drawer lists the rooms opened last; its menu calls the room's other member; a
 * long click on a message opens its actions, whose reply and quick reaction reach the room, and the reaction shows under
 * the message, where a click takes it back; a message that failed to send is resent from them, a file never uploaded
 * (which says so) only removed; a removal asks first and sends its reason, a report reaches the server; the composer's
 * emoji button adds an emoji.
 */
@RunWith(RobolectricTestRunner::class)
class RoomDetailScreenTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * JUnit makes a new test instance for each test, so each test gets its own server state.
     */
    private val server = testHomeServer()
    private lateinit var session: Session
    private lateinit var bob: RoomsTestSession
    private lateinit var roomId: String

    @Before
    fun setUp() {
        val url = server.start()
        session = signIn(url, "alice")
        bob = RoomsTestSession(url, "bob", folder.root)
        // await blocks until createRoom's callback gives the id of a room with bob invited.
        roomId = await { session.createRoom(CreateRoomParams().apply { name = "Lounge"; invitedUserIds += bob.userId }, it) }
        // getOrThrow fails setUp if bob cannot join.
        awaitResult<Unit> { bob.roomService.joinRoom(roomId, callback = it) }.getOrThrow()
    }

    @After
    fun tearDown() {
        // The sign-out is awaited while the server still runs, and only then is the server
        // stopped.
        await<Unit> { session.signOut(true, it) }
        server.stop()
    }

    /**
     * Visibility is checked only on each TextView, not on the groups above it.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() && view.visibility == View.VISIBLE }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of the timeline's messages, oldest first (the list shows the newest at the bottom). */
    private fun messageRows(activity: RoomDetailActivity): List<List<String>> {
        // Goes through adapter positions rather than attached children, then reverses them.
        // Position 0 holds the newest item, so the reversed order runs oldest first.
        val recycler = activity.findViewById<RecyclerView>(R.id.timelineRecyclerView)
        // Positions without a bound view holder give nothing. Items without a message text view,
        // such as notices, are skipped.
        return (0 until (recycler.adapter?.itemCount ?: 0)).reversed()
                .mapNotNull { recycler.findViewHolderForAdapterPosition(it)?.itemView?.takeIf { v -> v.findViewById<View>(R.id.messageTextView) != null } }
                .map { texts(it) }
    }

    /** The timeline's item showing the text message [body]. */
    private fun messageItem(activity: RoomDetailActivity, body: String): View? {
        val recycler = activity.findViewById<RecyclerView>(R.id.timelineRecyclerView)
        // Uses only attached children, so a message scrolled out of view is not found.
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.messageTextView)?.text?.toString() == body }
    }

    /** Long-clicks the message [body] and gives its actions sheet once it shows the action [expected]. */
    private fun openActions(activity: RoomDetailActivity, body: String, expected: String = "Reply"): View {
        // The actions sheet is a child fragment of the room fragment, looked up by its tag.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.roomDetailFragmentContainer)!!
        val sheet = { fragment.childFragmentManager.findFragmentByTag("MESSAGE_ACTIONS") as? MessageActionsBottomSheet }
        // The sheet from an earlier long click may still be registered. Remembering it lets the
        // wait below accept only a new sheet.
        val previous = sheet()
        waitUntil { messageItem(activity, body) != null }
        messageItem(activity, body)!!.performLongClick()
        // Also waits for the expected action, because the sheet's actions fill in after it shows.
        waitUntil { sheet()?.takeIf { it !== previous }?.view?.let { expected in texts(it) } == true }
        return sheet()!!.requireView()
    }

    /** Clicks the action [action] of an actions sheet. */
    private fun View.pick(action: String) = findViewById<RecyclerView>(R.id.bottomSheetRecyclerView).let { actions ->
        (0 until actions.childCount).map { actions.getChildAt(it) }.single { texts(it) == listOf(action) }.performClick()
    }

    private fun openRoom() = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(
            Robolectric.setupActivity(android.app.Activity::class.java), RoomDetailArgs(roomId))).setup().get()

    /**
     * The cast fails if the latest dialog is not an AlertDialog, which means the expected alert
     * never opened.
     */
    private fun latestAlert(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Depth-first search for the first TextView whose whole text equals the given text.
     */
    private fun View.find(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).find(text) }.firstOrNull()
        else -> null
    }

    @Test
    fun aMessagesActionsReplyToItAndReactToItAndItsReactionIsTakenBackFromUnderIt() {
        bob.sendDirectly(roomId, "Lunch at noon?")
        val room = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(
                Robolectric.setupActivity(android.app.Activity::class.java), RoomDetailArgs(roomId))).setup().get()
        val atServer = { server.state.room(roomId).timeline.toList() }
        waitUntil { atServer().any { it.type == "m.room.message" } }
        // single() works here because bob's message is the room's only m.room.message at the
        // server.
        val lunchId = atServer().single { it.type == "m.room.message" }.id

        openActions(room, "Lunch at noon?").pick("Reply")
        // Choosing Reply shows whom the composer now replies to.
        waitUntil { room.findViewById<TextView>(R.id.composerRelatedMessageTitle).text.toString() == "Replying to bob" }
        room.findViewById<TextView>(R.id.composerEditText).text = "Sure"
        room.findViewById<View>(R.id.sendButton).performClick()
        // The reply's plain body ends with a blank line and "Sure", after the quoted fallback
        // text.
        val isReply = { e: Any? -> ((e as? Map<*, *>)?.get("body") as? String)?.endsWith("\n\nSure") == true }
        waitUntil { atServer().any { isReply(it.content) } }
        val relatesTo = atServer().single { isReply(it.content) }.content["m.relates_to"] as Map<*, *>
        // The reply points at the lunch message through m.in_reply_to.
        assertEquals(lunchId, (relatesTo["m.in_reply_to"] as Map<*, *>)["event_id"])
        // Its HTML quotes the message under links to it and its sender, and shows so rather than as the plain-text fallback
        val formatted = atServer().single { isReply(it.content) }.content["formatted_body"] as String
        // The HTML quote links both to the event's permalink and to the sender's permalink.
        assertTrue(formatted, "https://matrix.to/#/$roomId/$lunchId" in formatted && "https://matrix.to/#/${bob.userId}" in formatted)
        // The newest row starts with the quote's "In reply to" header and ends with the reply's
        // text.
        waitUntil { messageRows(room).lastOrNull()?.last()?.let { it.startsWith("In reply to") && it.endsWith("Sure") } == true }

        // The thumbs-up is one of the sheet's quick reactions.
        openActions(room, "Lunch at noon?").find("👍")!!.performClick()
        val reactions = { messageItem(room, "Lunch at noon?")?.findViewById<ViewGroup>(R.id.reactionsContainer) }
        waitUntil { reactions()?.childCount == 1 }
        val button = reactions()!!.getChildAt(0) as ReactionButton
        // The count is 1, and the button is checked because the reaction is alice's own.
        assertEquals(listOf("👍", 1, true), listOf(button.reactionString, button.reactionCount, button.isChecked))
        waitUntil { atServer().any { it.type == "m.reaction" } }
        val reaction = atServer().single { it.type == "m.reaction" }
        // The reaction relates to the lunch message, with the emoji as its key.
        assertEquals(listOf(lunchId, "👍"), (reaction.content["m.relates_to"] as Map<*, *>).let { listOf(it["event_id"], it["key"]) })

        // Taken back once the app has the reaction from the server (a local echo has no id there yet)
        val reactionEvents = { session.getRoom(roomId)!!.getTimeLineEvent(lunchId)?.annotations?.reactionsSummary.orEmpty().flatMap { it.sourceEvents } }
        // Waits until the SDK's reaction summary holds exactly the server's reaction event, so the
        // click below can redact it by its real id.
        waitUntil { reactionEvents().map { it.eventId } == listOf(reaction.id) }
        waitUntil { reactions()?.childCount == 1 }
        reactions()!!.getChildAt(0).performClick()
        // Clicking the checked button sends a redaction of that reaction's id.
        waitUntil { atServer().any { it.type == "m.room.redaction" && it.json["redacts"] == reaction.id } }
        // Once the redaction comes back, the reaction button is removed.
        waitUntil { reactions()?.childCount == 0 }
    }

    @Test
    fun aMessageThatFailedToSendShowsItsStateAndIsResentAndAFileNeverUploadedIsRemoved() {
        // Nobody may send messages, then anyone may again
        fun messagesNeed(level: Long) = server.state.lock.withLock {
            val room = server.state.room(roomId)
            // The map's plus replaces events_default, the level needed to send ordinary events,
            // and the server applies the new power levels at once.
            server.state.send(room, session.myUserId, "m.room.power_levels", room.content("m.room.power_levels")!! + ("events_default" to level), "")
        }
        useWorkManagerOfThisTest()
        // Nothing is ever written to lost.txt in the temp folder, so the file cannot be uploaded
        // and its message fails.
        session.getRoom(roomId)!!.sendMedia(ContentAttachmentData(name = "lost.txt", mimeType = "text/plain", type = ContentAttachmentData.Type.FILE,
                queryUri = Uri.fromFile(File(folder.root, "lost.txt"))), false)
        val room = openRoom()
        // The composer shows; the server refuses the message it sends (the user's level was just lowered)
        waitUntil { room.findViewById<View>(R.id.composerLayout).visibility == View.VISIBLE }
        // The level is raised only after the composer shows, so the room opens normally and only
        // the send is refused.
        messagesNeed(101)
        room.findViewById<TextView>(R.id.composerEditText).text = "Anyone there?"
        room.findViewById<View>(R.id.sendButton).performClick()

        // The file that could not be uploaded says so
        val lost = openActions(room, "lost.txt\n" + room.getString(R.string.message_failed_to_send), "Remove")
        // A file that never uploaded offers only Remove and no Resend.
        assertEquals(listOf("Failed to send", "Remove"), texts(lost).takeLast(2))
        lost.pick("Remove")
        val actions = openActions(room, "Anyone there?", "Resend")
        // A failed text message offers Copy, Resend and Remove under its failed state.
        assertEquals(listOf("Failed to send", "Copy", "Resend", "Remove"), texts(actions).takeLast(4))
        // Messages are allowed again before resending, so the resend succeeds.
        messagesNeed(0)
        actions.pick("Resend")
        waitUntil { bob.messagesAtServer(roomId).any { it.content?.get("body") == "Anyone there?" } }
        // The only message row left is the resent one, which shows the file's removal too.
        waitUntil { messageRows(room).map { it.last() } == listOf("Anyone there?") }
    }

    @Test
    fun aRemovalAsksFirstAndReachesTheServerWithItsReason() {
        session.getRoom(roomId)!!.sendTextMessage("Tpyo")
        val room = openRoom()
        openActions(room, "Tpyo").pick("Remove")
        // Cancelling the first confirmation sends nothing; the single redaction checked below
        // proves it.
        latestAlert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        openActions(room, "Tpyo").pick("Remove")
        latestAlert().apply {
            // The reason is sent only while its check box is ticked.
            findViewById<CheckBox>(R.id.dialogReasonCheck)!!.isChecked = true
            findViewById<EditText>(R.id.dialogReasonInput)!!.setText("Typo")
        }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val atServer = { server.state.room(roomId).timeline.toList() }
        waitUntil { atServer().any { it.type == "m.room.redaction" } }
        val tpyoId = atServer().single { it.type == "m.room.message" }.id
        // Exactly one redaction reaches the server, for the message, carrying the typed reason.
        assertEquals(listOf(tpyoId to "Typo"), atServer().filter { it.type == "m.room.redaction" }.map { it.json["redacts"] to it.content["reason"] })
    }

    @Test
    fun aReportOfAnotherMembersMessageIsKeptByTheServer() {
        bob.sendDirectly(roomId, "Cheap watches here")
        val room = openRoom()
        openActions(room, "Cheap watches here").pick("Report content")
        // The typed text becomes the report's reason.
        latestAlert().apply { findViewById<EditText>(R.id.dialogReportContentInput)!!.setText("Spam") }
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The toast confirms the report once the server has answered.
        waitUntil { ShadowToast.getTextOfLatestToast() == "The content was reported" }
        val spamId = bob.messagesAtServer(roomId).single { it.content?.get("body") == "Cheap watches here" }.eventId
        // The server keeps exactly one report, with the reporter, the event, a score of -100 and
        // the reason.
        assertEquals(listOf(mapOf("user_id" to session.myUserId, "event_id" to spamId, "score" to -100L, "reason" to "Spam")),
                server.state.room(roomId).reports)
    }

    @Test
    fun anEmojiPickedFromTheComposersButtonIsSent() {
        val room = openRoom()
        room.findViewById<View>(R.id.composerEmojiButton).performClick()
        // The emoji button starts the picker for a result, which Robolectric records.
        val pick = shadowOf(room).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(EmojiReactionPickerActivity::class.java, pick).setup().get()
        // Selecting an emoji sets the picker's result, which the test hands back to the room
        // itself.
        picker.onReactionSelected("🎉")
        shadowOf(room).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The picked emoji sits in the composer, so sending posts it as the message body.
        room.findViewById<View>(R.id.sendButton).performClick()
        waitUntil { bob.messagesAtServer(roomId).any { it.content?.get("body") == "🎉" } }
    }

    @Test
    fun theRoomOpensFromTheRoomListWithItsMessagesInOrderAndTheirSenders() {
        bob.sendDirectly(roomId, "Hi Alice")
        session.getRoom(roomId)!!.sendTextMessage("Hello Bob")
        // Waits for alice's message at the server before bob sends again, which fixes the order as
        // Hi, Hello, Lunch.
        waitUntil { bob.messagesAtServer(roomId).any { it.content?.get("body") == "Hello Bob" } }
        bob.sendDirectly(roomId, "Lunch at noon?")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil { home.findViewById<RecyclerView>(R.id.genericStateViewListRecycler)?.let { r -> (0 until r.childCount).any { "Lounge" in texts(r.getChildAt(it)) } } == true }
        val list = home.findViewById<RecyclerView>(R.id.genericStateViewListRecycler)
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Lounge" in texts(it) }.performClick()
        waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        val intent = shadowOf(home).nextStartedActivity
        // Robolectric only records the started intent, so the room activity is built from it.
        val room = Robolectric.buildActivity(RoomDetailActivity::class.java, intent).setup().get()

        waitUntil { messageRows(room).size == 3 }
        assertEquals("Lounge", room.findViewById<TextView>(R.id.roomToolbarTitleView).text.toString())
        val rows = messageRows(room)
        assertEquals(listOf("Hi Alice", "Hello Bob", "Lunch at noon?"), rows.map { it.last() })
        // Each row's first text is the sender's name and its last is the body.
        assertEquals(listOf("bob", "alice", "bob"), rows.map { it.first() })
    }

    @Test
    fun scrollingToTheTopLoadsTheOlderMessagesUpToTheRoomsCreation() {
        // Enough messages that the creation notice is not among the rows shown at first.
        repeat(45) { bob.sendDirectly(roomId, "Message $it") }
        val room = openRoom()
        waitUntil { messageRows(room).lastOrNull()?.last() == "Message 44" }
        val timeline = room.findViewById<RecyclerView>(R.id.timelineRecyclerView)
        // The creation notice is not yet among the shown rows.
        assertTrue(texts(timeline).none { "created the room" in it })

        // Each poll scrolls to the last adapter position, which is the oldest item loaded. That
        // makes the timeline load older events, and this repeats until the creation notice shows.
        waitUntil { timeline.scrollToPosition(timeline.adapter!!.itemCount - 1); "alice created the room" in texts(timeline) }
    }

    @Test
    fun aNameAndAHistoryVisibilityChangeReadAsWordsInTheRoomListAndTheTimeline() {
        kotlinx.coroutines.runBlocking {
            session.getRoom(roomId)!!.updateName("Garden")
            // History visibility "joined" is what the notice below spells out in words.
            session.getRoom(roomId)!!.updateHistoryReadability("joined")
        }
        val visibility = "alice made future room history visible to all room members, from the point they joined"
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The room list shows the new name, and the visibility notice as the latest event's
        // preview.
        waitUntil { home.findViewById<RecyclerView>(R.id.genericStateViewListRecycler)?.let { texts(it).containsAll(listOf("Garden", visibility)) } == true }

        val timeline = openRoom().findViewById<RecyclerView>(R.id.timelineRecyclerView)
        waitUntil { texts(timeline).containsAll(listOf("alice changed the room name to: Garden", visibility)) }
    }

    @Test
    fun aTappedRoomLinkInAMessageOpensItsRoom() {
        // A room only alice is in, which bob's message links to.
        val cafe = await<String> { session.createRoom(CreateRoomParams().apply { name = "Cafe" }, it) }
        val body = "Coffee? https://matrix.to/#/$cafe"
        bob.sendDirectly(roomId, body)
        val room = openRoom()
        waitUntil { messageItem(room, body) != null }

        val text = messageItem(room, body)!!.findViewById<TextView>(R.id.messageTextView)
        // A point of the link, as the text's layout places it
        val y = text.height / 2f
        // Scans pixel columns from the left for the first character offset past the start of
        // "https". With "Coffee? " before it, the start is 8, so the first column whose offset
        // exceeds 8 lies inside the link.
        val x = (0 until text.width).first { text.getOffsetForPosition(it.toFloat(), y) > body.indexOf("https") }.toFloat()
        // A down and an up at the same point make a tap for the TextView's link handling.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { text.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }
        waitUntil { shadowOf(room).peekNextStartedActivity() != null }
        // The started room screen carries RoomDetailArgs for the linked room under MvRx's argument
        // key.
        assertEquals(RoomDetailArgs(cafe), shadowOf(room).nextStartedActivity.getParcelableExtra<RoomDetailArgs>(MvRx.KEY_ARG))
    }

    @Test
    fun theComposerSendsItsTextToTheRoomAndNothingWhenEmpty() {
        val room = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(
                Robolectric.setupActivity(android.app.Activity::class.java), RoomDetailArgs(roomId))).setup().get()
        val editText = room.findViewById<TextView>(R.id.composerEditText)
        val send = room.findViewById<View>(R.id.sendButton)

        editText.text = "   "
        // A text of only spaces sends nothing.
        send.performClick()
        editText.text = "Hello from the composer"
        send.performClick()

        // Only the second text shows as a message row.
        waitUntil { messageRows(room).map { it.last() } == listOf("Hello from the composer") }
        // The composer empties after a send.
        waitUntil { editText.text.isEmpty() }
        waitUntil { bob.messagesAtServer(roomId).any { it.type == "m.room.message" } }
        // The server also has only one message event, so the blank text never reached it.
        assertEquals(listOf("Hello from the composer"), bob.messagesAtServer(roomId).filter { it.type == "m.room.message" }.map { it.content?.get("body") })
    }

    @Test
    fun theCallMenuCallsTheOtherMemberAndTheTimelineShowsTheCallEventsAmongTheNotices() {
        val room = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(
                Robolectric.setupActivity(android.app.Activity::class.java), RoomDetailArgs(roomId))).setup().get()
        // The toolbar's menu, whose call items are shown only once the room's members are known.
        val menu = room.findViewById<Toolbar>(R.id.roomToolbar).menu
        // A room of two members can have a call
        waitUntil { menu.findItem(R.id.menu_room_detail_voice_call).isVisible }
        // Enough messages to push the room's notices off the screen: their views wait in the pool to be reused
        repeat(15) { bob.sendDirectly(roomId, "Message $it") }
        // The wait ends once the newest of bob's 15 messages shows.
        waitUntil { messageRows(room).lastOrNull()?.last() == "Message 14" }

        menu.performIdentifierAction(R.id.menu_room_detail_voice_call, 0)

        val app = RuntimeEnvironment.getApplication() as VectorApplication
        // The call screen is started from the application, so its intent is read from the
        // application's shadow.
        val call = shadowOf(app).nextStartedActivity
        assertEquals(VectorCallActivity::class.java.name, call.component!!.className)
        // The call's participant is the room's other member, bob.
        assertEquals(bob.userId, (call.getSerializableExtra(MvRx.KEY_ARG) as CallArgs).participantUserId)
        // Starting the call sends an m.call.invite to the room.
        waitUntil { bob.messagesAtServer(roomId).any { it.type == "m.call.invite" } }
        // Ending the call sends the hangup that shows in the timeline below.
        app.vectorComponent.webRtcPeerConnectionManager().endCall()
        bob.sendDirectly(roomId, "Call me later")
        // The call events' items reuse the notices' views, and the timeline goes on showing what comes
        val timeline = room.findViewById<RecyclerView>(R.id.timelineRecyclerView)
        waitUntil { messageRows(room).lastOrNull()?.last() == "Call me later" }
        // The call events show in the timeline with their event types in their text.
        assertTrue(texts(timeline).toString(), texts(timeline).any { "m.call.hangup" in it } && texts(timeline).any { "m.call.invite" in it })
    }

    @Test
    fun withTheDevicesTwentyFourHourSettingTheTimelineShowsTimesSo() {
        val app = RuntimeEnvironment.getApplication()
        // Sets the device's 24-hour time setting.
        android.provider.Settings.System.putString(app.contentResolver, android.provider.Settings.System.TIME_12_24, "24")
        bob.sendDirectly(roomId, "Tea at five past three?")
        // The message's server timestamp in milliseconds.
        val ts = bob.messagesAtServer(roomId).single { it.content?.get("body") == "Tea at five past three?" }.originServerTs!!
        // The default time zone is JVM-wide, so it is saved here and restored in finally;
        // otherwise it would leak into later tests.
        val zone = TimeZone.getDefault()
        try {
            // a time zone where the message came at 15:05
            val day = 24 * 3600_000L
            // The offset is the one in [-12h, 12h) that makes the timestamp's local time 15:05,
            // i.e. 54,300,000 ms past midnight. For example, with ts at 10:00 UTC of its day,
            // 54,300,000 - 36,000,000 + 43,200,000 = 61,500,000. Subtracting 43,200,000 gives
            // 18,300,000 ms, or UTC+5:05.
            TimeZone.setDefault(SimpleTimeZone((Math.floorMod((15 * 60 + 5) * 60_000L - ts + day / 2, day) - day / 2).toInt(), "Tea"))
            val room = openRoom()
            waitUntil { messageRows(room).any { "Tea at five past three?" in it } }
            // The single message row shows the time as 15:05, not in 12-hour form.
            assertTrue(messageRows(room).toString(), "15:05" in messageRows(room).single())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun theRoomsSearchFindsAMessageByAWord() {
        bob.sendDirectly(roomId, "Lunch at noon?")
        bob.sendDirectly(roomId, "See you there")
        val room = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(
                Robolectric.setupActivity(android.app.Activity::class.java), RoomDetailArgs(roomId))).setup().get()
        room.findViewById<Toolbar>(R.id.roomToolbar).menu.performIdentifierAction(R.id.menu_room_detail_search, 0)
        // The search screen is built from the intent that the search menu item started.
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(room).nextStartedActivity).setup().get()

        // The query is submitted at once, just as pressing search would.
        search.findViewById<SearchView>(R.id.searchView).setQuery("lunch", true)

        val results = search.findViewById<RecyclerView>(R.id.genericStateViewListRecycler)
        waitUntil { results.childCount > 0 }
        // Only bob's lunch message matches; "See you there" is not found.
        assertEquals(listOf("Lunch at noon?"), (0 until results.childCount).map { texts(results.getChildAt(it)) }.map { it.single { t -> "noon" in t } })

        // A result opens the room at its message
        results.getChildAt(0).performClick()
        val lunchId = bob.messagesAtServer(roomId).single { it.content?.get("body") == "Lunch at noon?" }.eventId
        // The result starts the room screen with the room id and the event id of the found
        // message.
        assertEquals(RoomDetailArgs(roomId, lunchId), shadowOf(search).nextStartedActivity.getParcelableExtra<RoomDetailArgs>(MvRx.KEY_ARG))
    }

    @Test
    fun theRoomsSearchLoadsMoreResultsAtTheEndOfItsList() {
        // Twenty-five messages, each containing the search word.
        repeat(25) { bob.sendDirectly(roomId, "Lunch $it") }
        val room = openRoom()
        room.findViewById<Toolbar>(R.id.roomToolbar).menu.performIdentifierAction(R.id.menu_room_detail_search, 0)
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(room).nextStartedActivity).setup().get()

        search.findViewById<SearchView>(R.id.searchView).setQuery("lunch", true)

        val results = search.findViewById<RecyclerView>(R.id.genericStateViewListRecycler)
        waitUntil { results.childCount > 0 }
        // Each poll scrolls to the end of the results, which makes the search load more. Polling
        // ends when all 25 matches are in the adapter.
        waitUntil { results.scrollToPosition(results.adapter!!.itemCount - 1); results.adapter!!.itemCount == 25 }
    }

    @Test
    fun theRoomsDrawerListsTheRoomsOpenedLastAndOpensOne() {
        // A second room of alice's, so the drawer has two rooms to list.
        val cafe = await<String> { session.createRoom(CreateRoomParams().apply { name = "Cafe" }, it) }
        fun open(id: String) = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(
                Robolectric.setupActivity(android.app.Activity::class.java), RoomDetailArgs(id))).setup().get()
        open(roomId)
        // Opening Lounge and then Cafe makes Cafe the room opened last.
        val room = open(cafe)

        val breadcrumbs = room.findViewById<ViewGroup>(R.id.roomListFragmentContainer).findViewById<RecyclerView>(R.id.genericRecyclerView)
        // The SDK's breadcrumbs run from the room opened last to the earliest, and the drawer
        // shows the same two rows.
        waitUntil { session.getBreadcrumbs(RoomSummaryQueryParams()).map { it.roomId } == listOf(cafe, roomId) && breadcrumbs.childCount == 2 }
        // Row 1 is Lounge, the room opened before Cafe.
        breadcrumbs.getChildAt(1).performClick()
        // Clicking it starts the room screen for Lounge.
        assertEquals(RoomDetailArgs(roomId), shadowOf(room).nextStartedActivity.getParcelableExtra<RoomDetailArgs>(MvRx.KEY_ARG))
    }
}
