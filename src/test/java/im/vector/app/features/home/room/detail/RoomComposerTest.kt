/*
 * Drives the room screen's composer under Robolectric against a homeserver started for each test.
 * Alice is signed in through the app's session, and bob and dora are SDK sessions that join the
 * room during setUp. Each test opens RoomDetailActivity, types into the composer's EditText and
 * then checks results in three places: the completion popup, read through Robolectric's latest
 * popup window; the activity's views; and the server's own room state, read under its lock. Sync
 * and sending run asynchronously, so every effect is awaited with waitUntil polling rather than
 * asserted at once.
 */
package im.vector.app.features.home.room.detail

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.dvelop.communitychat.R
import im.vector.app.await
import im.vector.app.signIn
import im.vector.app.testHomeServer
import im.vector.app.waitUntil
import nl.dionsegijn.konfetti.KonfettiView
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.send.UserMentionSpan
import org.gallarel.android.sdk.internal.session.room.RoomsTestSession
import org.gallarel.android.sdk.internal.session.room.awaitResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import kotlin.concurrent.withLock

/**
 * The room screen's composer, in a room of alice (signed in) with bob and dora at the homeserver stand-in: what is typed
 * after `@` or a leading `/` is completed from the list shown over it, slash commands are carried out through the SDK (an
 * unknown one is refused, one the server refuses says why), typing shows both ways, and a message asking for confetti plays it.
 */
@RunWith(RobolectricTestRunner::class)
class RoomComposerTest {

    /**
     * Gives each member session its own files under a root that JUnit deletes after every test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * JUnit makes a new instance per test, so each test gets a fresh server and fresh room state.
     */
    private val server = testHomeServer()
    private lateinit var session: Session
    private lateinit var bob: RoomsTestSession
    private lateinit var dora: RoomsTestSession
    private lateinit var roomId: String

    @Before
    fun setUp() {
        // start returns the base URL that both the app session and the member sessions connect to.
        val url = server.start()
        session = signIn(url, "alice")
        bob = RoomsTestSession(url, "bob", folder.root)
        dora = RoomsTestSession(url, "dora", folder.root)
        // await blocks until the createRoom callback delivers the room id, with both members
        // already invited.
        roomId = await { session.createRoom(CreateRoomParams().apply { name = "Lounge"; invitedUserIds += listOf(bob.userId, dora.userId) }, it) }
        // getOrThrow makes setUp fail if either join fails, so no test runs in a half-joined room.
        listOf(bob, dora).forEach { member -> awaitResult<Unit> { member.roomService.joinRoom(roomId, callback = it) }.getOrThrow() }
    }

    @After
    fun tearDown() {
        // The sign-out is awaited while the server is still running; only after that is the server
        // stopped.
        await<Unit> { session.signOut(true, it) }
        server.stop()
    }

    /**
     * The plain Activity only serves as the context for newIntent. setup() then takes the room
     * activity through create, start and resume before it is returned.
     */
    private fun openRoom() = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(
            Robolectric.setupActivity(android.app.Activity::class.java), RoomDetailArgs(roomId))).setup().get()

    /**
     * Gathers non-empty texts depth-first. Visibility is checked only on each TextView itself, so
     * text inside a hidden group still counts.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() && view.visibility == View.VISIBLE }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The rows of the completion list shown over the composer; none while it is closed. */
    private fun offered(): List<View> {
        // Only the newest popup counts, and only while it is showing. A dismissed popup therefore
        // gives an empty list, which the assertFalse checks rely on.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing } ?: return emptyList()
        // childCount covers only rows attached to the list, which is all of them for a short
        // completion list.
        val list = popup.contentView as RecyclerView
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Copies the timeline under the server's lock, so the list is never read while the server
     * appends to it.
     */
    private fun atServer() = server.state.lock.withLock { server.state.room(roomId).timeline.toList() }

    @Test
    fun typingAnAtSignListsTheMatchingMembersAndTheOnePickedIsMentionedAsAPill() {
        val room = openRoom()
        val composer = room.findViewById<EditText>(R.id.composerEditText)
        // The '<' before the mention shows up escaped in the sent HTML. Among the members, only
        // dora matches "do".
        composer.text.append("a<b @do")
        // The first text of each row is the member's display name; the wait ends when dora is the
        // only one offered.
        waitUntil { offered().map { texts(it).first() } == listOf("dora") }

        // Picking replaces "@do" with "dora " and puts a UserMentionSpan holding dora's user id
        // over the name.
        offered().single().performClick()
        val pill = composer.text.getSpans(0, composer.length(), UserMentionSpan::class.java).single()
        assertEquals(listOf("a<b dora ", dora.userId), listOf(composer.text.toString(), pill.userId))
        assertFalse(offered().isNotEmpty())
        room.findViewById<View>(R.id.sendButton).performClick()
        // In the formatted body the '<' becomes "&lt;", the pill becomes an anchor to dora's
        // permalink, and the trailing space is kept.
        waitUntil { atServer().any { it.content["formatted_body"] == "a&lt;b <a href=\"https://matrix.to/#/${dora.userId}\">dora</a> " } }
    }

    @Test
    fun slashCommandsAreOfferedAtTheStartAndCarriedOutAndAnUnknownOneIsRefused() {
        val room = openRoom()
        val composer = room.findViewById<EditText>(R.id.composerEditText)
        val send = room.findViewById<View>(R.id.sendButton)
        // A slash in the middle of the text opens no list; commands are offered only when the
        // slash is the text's first character.
        composer.text.append("Say /to")
        assertFalse(offered().isNotEmpty())
        composer.setText("")
        composer.text.append("/to")
        waitUntil { offered().map { texts(it).first() } == listOf("/topic") }
        // Picking inserts "/topic " with a trailing space, so the appended "Roses" makes "/topic
        // Roses".
        offered().single().performClick()
        composer.text.append("Roses")
        send.performClick()
        // The composer empties once the command has been accepted.
        waitUntil { composer.text.isEmpty() }
        waitUntil { server.state.lock.withLock { server.state.room(roomId).content("m.room.topic")?.get("topic") } == "Roses" }

        composer.setText("/me waves")
        send.performClick()
        waitUntil { composer.text.isEmpty() }
        // /me is sent as an m.emote whose body is the text after the command.
        waitUntil { atServer().any { it.content["msgtype"] == "m.emote" && it.content["body"] == "waves" } }

        composer.setText("/nosuchcommand")
        send.performClick()
        // An unknown command shows a toast, keeps the text for correcting and sends nothing.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Unrecognized command: /nosuchcommand" }
        assertEquals("/nosuchcommand", composer.text.toString())
        // toString turns a missing body into "null", so events without a body never match here.
        assertFalse(atServer().any { "nosuchcommand" in it.content["body"].toString() })
        // one without its parameter too
        composer.setText("/nick")
        send.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Missing or unknown parameter for the command /nick" }
        assertEquals("/nick", composer.text.toString())
        // one the server refuses says why, in the server's words
        server.state.lock.withLock {
            // The map's plus replaces "users" with an empty map, so alice loses her own entry in
            // the power levels. The event is written at the server under its lock.
            val levels = server.state.room(roomId).content("m.room.power_levels")!!
            server.state.send(server.state.room(roomId), session.myUserId, "m.room.power_levels", levels + ("users" to emptyMap<String, Any>()), "")
        }
        composer.setText("/topic Notes and plans")
        send.performClick()
        // The toast carries the server's own error message, which names alice's user id.
        waitUntil { ShadowToast.getTextOfLatestToast() == "${session.myUserId} has too low a power level" }
    }

    @Test
    fun typingShowsBothWaysAndAConfettiMessagePlaysItsEffect() {
        val room = openRoom()
        val subtitle = room.findViewById<TextView>(R.id.roomToolbarSubtitleView)
        bob.roomService.getRoom(roomId)!!.userIsTyping()
        // Bob's typing notice reaches alice by sync, and the toolbar subtitle shows it.
        waitUntil { subtitle.visibility == View.VISIBLE && subtitle.text.toString() == "bob is typing…" }
        bob.roomService.getRoom(roomId)!!.userStopsTyping()
        // When typing stops the subtitle is set to GONE, not just emptied.
        waitUntil { subtitle.visibility == View.GONE }

        val composer = room.findViewById<EditText>(R.id.composerEditText)
        // A lambda, so that each poll reads the server's typing map afresh under the lock.
        val typing = { server.state.lock.withLock { server.state.room(roomId).typing.keys.toList() } }
        composer.text.append("Hel")
        // Typing a few characters makes the app tell the server that alice is typing.
        waitUntil { typing() == listOf(session.myUserId) }
        composer.setText("")
        // Clearing the composer makes the app send a stop, which empties the typing map at the
        // server.
        waitUntil { typing().isEmpty() }

        val konfetti = room.findViewById<KonfettiView>(R.id.viewKonfetti)
        // The effect is idle before the message arrives; bob's message with a party emoji starts
        // it.
        assertFalse(konfetti.isActive())
        bob.sendDirectly(roomId, "Happy birthday 🎉")
        waitUntil { konfetti.isActive() }
    }
}
