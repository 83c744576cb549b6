/*
 * Checks what the room screen shows of other members' activity and of several message kinds. Each
 * test first prepares the server side: bob sends through his SDK room API or sendDirectly, media
 * goes straight into server.state.media, and alice's session changes room state. It then opens the
 * room screen or the home screen under Robolectric and polls with waitUntil until the views show
 * the expected result. Views are found by walking the view tree: texts gathers visible text, rows
 * lists the attached children of a RecyclerView, and item picks the timeline row whose message
 * text equals a body exactly.
 */
package im.vector.app.features.home.room.detail

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import de.dvelop.communitychat.R
import homeserver.Media
import im.vector.app.await
import im.vector.app.core.platform.ButtonStateView
import im.vector.app.features.home.HomeActivity
import im.vector.app.signIn
import im.vector.app.testHomeServer
import im.vector.app.waitUntil
import io.noties.markwon.core.spans.StrongEmphasisSpan
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.internal.session.room.RoomsTestSession
import org.gallarel.android.sdk.internal.session.room.awaitResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * The room screen of an account signed in at the homeserver stand-in, with what others do in the room: their read
 * receipts under a message, the room read once opened (and all rooms from the home screen's menu), an edit shown in the
 * message it edits and in the room list, an invite answered from the room screen, a message's avatar (and a pill's) from the server's media, a file message opened, a video and a sticker, a link's
 * preview, a formatted message and the folded membership notices.
 */
@RunWith(RobolectricTestRunner::class)
class RoomDetailReceiptsAndContentTest {

    /**
     * Gives the member sessions, including ones created inside a test, their own files that JUnit
     * deletes afterwards.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val server = testHomeServer()
    /**
     * Kept as a field because tests create further sessions from it and build a media download
     * link on it.
     */
    private lateinit var url: String
    private lateinit var session: Session
    private lateinit var bob: RoomsTestSession
    private lateinit var roomId: String

    @Before
    fun setUp() {
        url = server.start()
        session = signIn(url, "alice")
        bob = RoomsTestSession(url, "bob", folder.root)
        roomId = await { session.createRoom(CreateRoomParams().apply { name = "Lounge"; invitedUserIds += bob.userId }, it) }
        awaitResult<Unit> { bob.roomService.joinRoom(roomId, callback = it) }.getOrThrow()
        // Waits until alice's session knows the room, so the getRoom(roomId)!! calls in the tests
        // cannot fail on a room not yet synced.
        waitUntil { session.getRoom(roomId) != null }
    }

    @After
    fun tearDown() {
        await<Unit> { session.signOut(true, it) }
        server.stop()
    }

    /**
     * The plain Activity is only the context for newIntent; setup() runs the room activity through
     * to resumed.
     */
    private fun open(id: String) = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(
            Robolectric.setupActivity(android.app.Activity::class.java), RoomDetailArgs(id))).setup().get()

    /**
     * Visibility is checked first on every view, so a hidden group hides all the text inside it.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only rows attached to the list are returned, so rows scrolled out of view are never seen.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /** The timeline's item showing the message [body]. */
    private fun item(room: RoomDetailActivity, body: String): View? = rows(room.findViewById(R.id.timelineRecyclerView))
            .firstOrNull { it.findViewById<TextView>(R.id.messageTextView)?.text?.toString() == body }

    /**
     * Runs bob's room API call to completion on the test thread.
     */
    private fun send(content: Map<String, Any>) = kotlinx.coroutines.runBlocking {
        // nanoTime gives each send its own transaction id, so two sends in one test never share
        // one.
        bob.roomAPI.send("txn-${System.nanoTime()}", roomId, "m.room.message", content)
    }

    @Test
    fun theReadReceiptsOfTwoReadersShowUnderTheMessageAndAClickListsThem() {
        val carol = RoomsTestSession(url, "carol", folder.root)
        kotlinx.coroutines.runBlocking { session.getRoom(roomId)!!.invite(carol.userId) }
        awaitResult<Unit> { carol.roomService.joinRoom(roomId, callback = it) }.getOrThrow()
        bob.sendDirectly(roomId, "Lunch at noon?")
        // single() fails if the body appears more than once, which keeps the event id unambiguous.
        val lunchId = bob.messagesAtServer(roomId).single { it.content?.get("body") == "Lunch at noon?" }.eventId!!
        // Both readers send an m.read marker for the lunch message, so two receipts point at it.
        listOf(bob, carol).forEach { kotlinx.coroutines.runBlocking { it.roomAPI.sendReadMarker(roomId, mapOf("m.read" to lunchId)) } }
        val room = open(roomId)

        val receipts = { item(room, "Lunch at noon?")?.findViewById<ViewGroup>(R.id.readReceiptsView) }
        // Counts the visible children of the receipts view at index 1 and beyond (it is the index,
        // and index 0 is never counted); the wait ends at exactly two.
        waitUntil { receipts()?.let { r -> (0 until r.childCount).count { r.getChildAt(it).visibility == View.VISIBLE && it > 0 } } == 2 }
        receipts()!!.performClick()
        // The readers' sheet is the latest dialog; findList searches its decor view for the list.
        val sheet = findList(ShadowDialog.getLatestDialog().window!!.decorView)
        waitUntil { sheet.childCount == 2 }
        // Compared as a set, because the order of the readers' rows is not fixed.
        assertEquals(setOf("bob", "carol"), rows(sheet).map { texts(it).first() }.toSet())
    }

    /**
     * Searches depth-first. A child that is neither a RecyclerView nor a ViewGroup fails the cast,
     * and runCatching turns that into null so the search moves on. first() throws when nothing is
     * found, which a parent call's runCatching absorbs in the same way.
     */
    private fun findList(view: View): RecyclerView = (view as? RecyclerView)
            ?: (0 until (view as ViewGroup).childCount).asSequence().mapNotNull { runCatching { findList(view.getChildAt(it)) }.getOrNull() }.first()

    @Test
    fun openingTheRoomClearsItsBadgeAndTheHomeMenuMarksAllRoomsRead() {
        // A second unread room, so that opening Lounge alone can be told apart from marking every
        // room read.
        val cafe = await<String> { session.createRoom(CreateRoomParams().apply { name = "Cafe"; invitedUserIds += bob.userId }, it) }
        awaitResult<Unit> { bob.roomService.joinRoom(cafe, callback = it) }.getOrThrow()
        bob.sendDirectly(roomId, "Hi Alice")
        bob.sendDirectly(cafe, "Coffee?")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val list = { home.findViewById<RecyclerView>(R.id.genericStateViewListRecycler) }
        // Looks up the row again on each call, because rows are rebound as the list updates.
        val badge = { name: String -> list()?.let { rows(it) }?.firstOrNull { name in texts(it) }?.findViewById<TextView>(R.id.roomUnreadCounterBadgeView) }
        waitUntil { badge("Lounge")?.visibility == View.VISIBLE && badge("Cafe")?.visibility == View.VISIBLE }

        rows(list()).first { "Lounge" in texts(it) }.performClick()
        waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        // Robolectric only records the started intent, so the test builds the room activity from
        // it itself.
        val lounge = Robolectric.buildActivity(RoomDetailActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val hiId = bob.messagesAtServer(roomId).single { it.content?.get("body") == "Hi Alice" }.eventId
        // Reads alice's m.fully_read room account data at the server; the lambda rereads it on
        // every poll.
        val fullyRead = { server.state.room(roomId).dataOf(session.myUserId)["m.fully_read"]?.content }
        // Opening the room sends a read receipt for "Hi Alice" and clears Lounge's badge.
        waitUntil { server.state.room(roomId).receipts[session.myUserId]?.eventId == hiId && badge("Lounge")?.visibility == View.GONE }
        // While the room is still shown, the fully-read marker has not yet moved to that message.
        assertNotEquals(mapOf("event_id" to hiId), fullyRead())
        // Pausing the room activity is what moves the fully-read marker.
        lounge.pause()
        waitUntil { fullyRead() == mapOf("event_id" to hiId) }
        // Cafe was never opened, so its badge is still shown.
        assertEquals(View.VISIBLE, badge("Cafe")?.visibility)

        home.findViewById<Toolbar>(R.id.groupToolbar).menu.performIdentifierAction(R.id.menu_home_mark_all_as_read, 0)
        // Both the badge and the SDK summary's notification count must drop to zero.
        waitUntil { badge("Cafe")?.visibility == View.GONE && session.getRoom(cafe)!!.roomSummary()!!.notificationCount == 0 }
    }

    @Test
    fun anEditShowsInTheMessageItEditsAtOnceAndInTheRoomListsPreview() {
        bob.sendDirectly(roomId, "Roses at noon")
        val rosesId = bob.messagesAtServer(roomId).single { it.content?.get("body") == "Roses at noon" }.eventId!!
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val room = open(roomId)
        waitUntil { item(room, "Roses at noon") != null }

        // An edit event: the body has a "* " prefix, m.new_content holds the new text, and the
        // relation is m.replace pointing at the original message.
        send(mapOf("msgtype" to "m.text", "body" to "* Roses at one", "m.new_content" to mapOf("msgtype" to "m.text", "body" to "Roses at one"),
                "m.relates_to" to mapOf("rel_type" to "m.replace", "event_id" to rosesId)))
        val timeline = room.findViewById<RecyclerView>(R.id.timelineRecyclerView)
        // The original item now shows the new text with an " (edited)" suffix.
        waitUntil { "Roses at one (edited)" in texts(timeline) }
        // Only one text mentions Roses, so the edit is not shown as an item of its own.
        assertEquals(listOf("Roses at one (edited)"), texts(timeline).filter { "Roses" in it })
        // The room list's preview shows the new text after the sender's name, without the suffix.
        waitUntil { "bob: Roses at one" in texts(home.findViewById(R.id.genericStateViewListRecycler)) }
    }

    @Test
    fun anInviteIsAcceptedFromTheRoomScreenInPlaceOfTheComposer() {
        // Bob creates the room and invites alice, so alice is only invited when she opens it.
        val garden = awaitResult<String> { bob.roomService.createRoom(CreateRoomParams().apply { name = "Garden"; invitedUserIds += session.myUserId }, it) }
                .getOrThrow()
        waitUntil { session.getRoom(garden) != null }
        val room = open(garden)
        val invite = room.findViewById<View>(R.id.inviteView)
        waitUntil { invite.visibility == View.VISIBLE }
        // While alice is only invited, the invite view takes the composer's place.
        assertEquals(View.GONE, room.findViewById<View>(R.id.composerLayout).visibility)
        // The message passed first is the list of texts, shown if bob's id is missing.
        assertTrue(texts(invite).toString(), bob.userId in texts(invite))

        invite.findViewById<ButtonStateView>(R.id.inviteAcceptView).findViewById<View>(R.id.buttonStateButtonBig).performClick()
        // Accepting sets alice's membership state event at the server to "join".
        waitUntil { server.state.room(garden).stateEvent("m.room.member", session.myUserId)?.content?.get("membership") == "join" }
        waitUntil { invite.visibility == View.GONE && room.findViewById<View>(R.id.composerLayout).visibility == View.VISIBLE }
    }

    @Test
    fun aFileMessageOpensOnceDownloadedAndOneWhoseFileIsGoneShowsWhy() {
        // Serves "minutes" as a text file. No media is stored for "lost", so downloading it fails.
        server.state.media["minutes"] = Media("text/plain", "Agenda: lunch".toByteArray(), "minutes.txt")
        send(mapOf("msgtype" to "m.file", "body" to "minutes.txt", "url" to "mxc://localhost/minutes", "info" to mapOf("mimetype" to "text/plain")))
        send(mapOf("msgtype" to "m.file", "body" to "lost.txt", "url" to "mxc://localhost/lost", "info" to mapOf("mimetype" to "text/plain")))
        val room = open(roomId)

        waitUntil { item(room, "lost.txt") != null }
        val lost = item(room, "lost.txt")!!.findViewById<TextView>(R.id.messageTextView)
        item(room, "lost.txt")!!.performClick()
        // A click on the lost file shows a toast instead of starting an activity.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertNull(shadowOf(room).nextStartedActivity)
        // The item then adds the generic error as a second line and turns the text the destructive
        // colour.
        waitUntil { lost.text.toString() == "lost.txt\n" + room.getString(R.string.uicore_error_unknown) }
        assertEquals(room.getColor(R.color.uicore_destructive), lost.currentTextColor)

        item(room, "minutes.txt")!!.performClick()
        waitUntil { shadowOf(room).peekNextStartedActivity() != null }
        val opened = shadowOf(room).nextStartedActivity
        // The downloaded file opens through an ACTION_VIEW intent typed with the message's
        // mimetype.
        assertEquals(listOf(Intent.ACTION_VIEW, "text/plain"), listOf(opened.action, opened.type))
        // Reading the intent's content URI returns exactly the bytes served for "minutes".
        assertEquals("Agenda: lunch", room.contentResolver.openInputStream(opened.data!!)!!.reader().readText())
        // Once downloaded, the file's progress bar is gone.
        assertEquals(View.GONE, item(room, "minutes.txt")!!.findViewById<View>(R.id.messageFileProgressBar).visibility)
    }

    @Test
    fun aVideoShowsItsThumbnailToPlayAndAStickerItsImage() {
        // The video's info carries only a thumbnail URL and its mimetype.
        val thumbnail = mapOf("thumbnail_url" to "mxc://localhost/thumb", "thumbnail_info" to mapOf("mimetype" to "image/png"))
        send(mapOf("msgtype" to "m.video", "body" to "clip.mp4", "url" to "mxc://localhost/clip", "info" to thumbnail))
        // A fixed transaction id is enough here, since the sticker is sent only once.
        kotlinx.coroutines.runBlocking { bob.roomAPI.send("txn-sticker", roomId, "m.sticker", mapOf("body" to "cat", "url" to "mxc://localhost/cat")) }
        val room = open(roomId)

        // Both the video and the sticker rows have a thumbnail view, and text rows do not.
        val media = { rows(room.findViewById(R.id.timelineRecyclerView)).filter { it.findViewById<View>(R.id.messageThumbnailView) != null } }
        waitUntil { media().size == 2 }
        // The sticker, newest, first
        assertEquals(listOf(View.GONE, View.VISIBLE), media().map { it.findViewById<View>(R.id.messageMediaPlayView).visibility })
    }

    @Test
    fun aMessageWithALinkShowsThePreviewTheServerGives() {
        // An HTML page whose og:title and og:description meta tags are what the preview shows.
        server.state.media["menu"] = Media("text/html", ("<html><head><meta property=\"og:title\" content=\"Lunch menu\">" +
                "<meta property=\"og:description\" content=\"Soup of the day\"></head></html>").toByteArray(), "menu.html")
        // The link in the message is the download address of that page on the test server.
        val body = "Today: $url/_matrix/media/r0/download/localhost/menu"
        bob.sendDirectly(roomId, body)
        val room = open(roomId)

        val preview = { item(room, body)?.findViewById<View>(R.id.messageUrlPreview) }
        waitUntil { preview()?.visibility == View.VISIBLE }
        // The preview's visible texts come title first, then description.
        assertEquals(listOf("Lunch menu", "Soup of the day"), texts(preview()!!))
    }

    @Test
    fun aMessagesAvatarLoadsFromTheServersMedia() {
        // An 8×8 RGB image, black because a new BufferedImage starts zeroed, written as a PNG into
        // the temp folder.
        val face = File(folder.root, "face.png").apply { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", this) }
        // Uploads the image and sets it as alice's avatar before she sends anything.
        await<Unit> { session.updateAvatar(session.myUserId, Uri.fromFile(face), "face.png", it) }
        session.getRoom(roomId)!!.sendTextMessage("Hello")
        val room = open(roomId)

        // Waits until the avatar view holds a bitmap decoded from the server's media.
        waitUntil { item(room, "Hello")?.findViewById<ImageView>(R.id.messageAvatarImageView)?.drawable is BitmapDrawable }
        // a mention's pill shows it too
        send(mapOf("msgtype" to "m.text", "body" to "Hi alice", "format" to "org.matrix.custom.html",
                "formatted_body" to "Hi <a href=\"https://matrix.to/#/${session.myUserId}\">alice</a>"))
        // The pill's text is an object replacement character followed by the name; the single
        // ImageSpan on the message carries the avatar drawable.
        val pill = {
            (item(room, "Hi \uFFFCalice")?.findViewById<TextView>(R.id.messageTextView)?.text as? Spanned)
                    ?.let { it.getSpans(0, it.length, ImageSpan::class.java).single().drawable }
        }
        waitUntil { pill() is BitmapDrawable }
    }

    @Test
    fun aFormattedMessageShowsItsHtmlRenderedWithItsMentionsAsPills() {
        // Bold HTML plus a mention whose link label is "Bob".
        send(mapOf("msgtype" to "m.text", "body" to "Lunch with bob", "format" to "org.matrix.custom.html",
                "formatted_body" to "<b>Lunch</b> with <a href=\"https://matrix.to/#/${bob.userId}\">Bob</a>"))
        val room = open(roomId)

        // The rendered text reads "bob", the member's display name, and not the label "Bob" from
        // the HTML. An object replacement character sits before the name.
        waitUntil { item(room, "Lunch with \uFFFCbob") != null }
        val text = item(room, "Lunch with \uFFFCbob")!!.findViewById<TextView>(R.id.messageTextView).text as Spanned
        val bold = text.getSpans(0, text.length, StrongEmphasisSpan::class.java).single()
        // Only "Lunch", the text inside the b tag, carries the bold span.
        assertEquals("Lunch", text.substring(text.getSpanStart(bold), text.getSpanEnd(bold)))
        val pill = text.getSpans(0, text.length, BackgroundColorSpan::class.java).single()
        assertEquals("\uFFFCbob", text.substring(text.getSpanStart(pill), text.getSpanEnd(pill)))
        // the pill starts with the member's avatar
        val avatar = text.getSpans(0, text.length, ImageSpan::class.java).single()
        // The avatar image span starts at the same offset as the pill's background span.
        assertEquals(text.getSpanStart(pill), text.getSpanStart(avatar))
        // and keeps the mention's link, for a tap
        val link = text.getSpans(0, text.length, URLSpan::class.java).single()
        assertEquals(listOf("https://matrix.to/#/${bob.userId}", text.getSpanStart(pill)), listOf(link.url, text.getSpanStart(link)))
    }

    @Test
    fun aRunOfMembershipNoticesFoldsIntoOneItemThatExpandsAndAKickIsNamed() {
        // Kicking bob adds one more membership change to the ones made while the room was set up.
        kotlinx.coroutines.runBlocking { session.getRoom(roomId)!!.kick(bob.userId) }
        val room = open(roomId)
        val timeline = room.findViewById<RecyclerView>(R.id.timelineRecyclerView)

        waitUntil { "3 membership changes" in texts(timeline) }
        // While folded, none of the single membership notices is shown.
        assertTrue(texts(timeline).toString(), texts(timeline).none { "bob joined the room" in it })
        // Clicking the folded item expands it into its notices.
        rows(timeline).first { "3 membership changes" in texts(it) }.performClick()
        waitUntil { texts(timeline).any { "bob joined the room" in it } }
        assertTrue(texts(timeline).toString(), texts(timeline).any { it.startsWith("alice removed") })
        assertTrue(texts(timeline).toString(), texts(timeline).any { it.startsWith("alice invited") })
    }
}
