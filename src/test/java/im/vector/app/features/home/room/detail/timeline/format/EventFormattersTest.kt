/*
 * Checks the text that the app's notice formatter and room-list preview formatter produce for
 * hand-written event JSON, parsed with the SDK's Moshi and wrapped as TimelineEvent. A real room
 * is created first so the formatters have a room and alice's membership to look up; the formatted
 * events themselves never go through the server. The state helper puts prev_content into unsigned,
 * and the expected notices name both the old and the new values. Sender display names come from
 * the SenderInfo built in timelineEvent.
 */
package im.vector.app.features.home.room.detail.timeline.format

import im.vector.app.VectorApplication
import im.vector.app.await
import im.vector.app.core.di.DaggerVectorComponent
import im.vector.app.signIn
import im.vector.app.testHomeServer
import im.vector.app.waitUntil
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.timeline.SenderInfo
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The words the app's formatters give for events as the sync brings them: the timeline's notices for power levels (a
 * member of the room by name, another by id), join rules, guest access, the room's avatar and a member's new display
 * name; the room list's preview of an emote, a deleted message and one that could not be decrypted.
 */
@RunWith(RobolectricTestRunner::class)
class EventFormattersTest {

    private fun timelineEvent(json: String) = MoshiProvider.providesMoshi().adapter(Event::class.java).fromJson(json)!!.let {
        TimelineEvent(it, 1, it.eventId!!, 1, SenderInfo(it.senderId!!, it.senderId!!.substring(1).substringBefore(':'), true, null))
    }

    private val server = testHomeServer()
    /**
     * Lazy, so the server starts and alice signs in on first access, which is the createRoom call
     * in the test.
     */
    private val session by lazy { signIn(server.start(), "alice") }

    @After
    fun tearDown() {
        await<Unit> { session.signOut(true, it) }
        server.stop()
    }

    @Test
    fun noticesAndPreviewsTellTheEventsInWords() {
        // The formatters come from the app's own component, so they use its string resources.
        val component = (RuntimeEnvironment.getApplication() as VectorApplication).vectorComponent as DaggerVectorComponent
        val roomId = await<String> { session.createRoom(CreateRoomParams().apply { name = "Lounge" }, it) }
        // Waits until alice is a member in the local copy of the room before events naming her are
        // formatted.
        waitUntil { session.getRoom(roomId)?.getRoomMember(session.myUserId) != null }
        // Each event id is '$' plus the type, where ${'$'} gives a literal dollar sign. stateKey
        // defaults to empty, as for state that applies to the whole room.
        fun state(type: String, content: String, prevContent: String = "{}", sender: String = "@alice:localhost", stateKey: String = "") =
                timelineEvent("""{"type":"$type","event_id":"${'$'}$type","sender":"$sender","state_key":"$stateKey","room_id":"$roomId",
                    "origin_server_ts":1600000000000,"content":$content,"unsigned":{"prev_content":$prevContent}}""")
        val notices = component.noticeEventFormatter()

        // Alice is a room member and is shown by name, while bob never joined and is shown by id.
        // Bob's old level is 0 from users_default, because he is absent from the old users map.
        assertEquals("alice changed the power level of alice from 100 to 50, @bob:localhost from 0 to 100",
                notices.format(state("m.room.power_levels", """{"users":{"@alice:localhost":50,"@bob:localhost":100},"users_default":0}""",
                        """{"users":{"@alice:localhost":100},"users_default":0}"""))?.toString())
        assertEquals("alice made the room public to whoever knows the link",
                notices.format(state("m.room.join_rules", """{"join_rule":"public"}""", """{"join_rule":"invite"}"""))?.toString())
        assertEquals("alice has prevented guests from joining the room",
                notices.format(state("m.room.guest_access", """{"guest_access":"forbidden"}""", """{"guest_access":"can_join"}"""))?.toString())
        // No prev_content is passed, so it defaults to {}.
        assertEquals("alice changed the room avatar", notices.format(state("m.room.avatar", """{"url":"mxc://localhost/garden"}"""))?.toString())
        // Sender and state key are both dora, so the notice reads as dora renaming herself; the
        // old name comes from prev_content.
        assertEquals("dora changed their display name from dora to Dora the explorer", notices.format(state("m.room.member",
                """{"membership":"join","displayname":"Dora the explorer"}""", """{"membership":"join","displayname":"dora"}""",
                "@dora:localhost", "@dora:localhost"))?.toString())

        val previews = component.displayableEventFormatterProvider.get()
        // Every preview event is sent by dora with id $m; unsigned is where the deleted case puts
        // redacted_because.
        fun message(content: String, type: String = "m.room.message", unsigned: String = "{}") = timelineEvent(
                """{"type":"$type","event_id":"${'$'}m","sender":"@dora:localhost","room_id":"$roomId","origin_server_ts":1600000000000,
                    "content":$content,"unsigned":$unsigned}""")
        // An emote is previewed as "* ", then the sender, then the body, with no colon.
        assertEquals("* dora waves", previews.format(message("""{"msgtype":"m.emote","body":"waves"}"""), true).toString())
        // Empty content together with redacted_because in unsigned gives the deleted label after
        // the sender prefix.
        assertEquals("dora: Message deleted", previews.format(message("{}", unsigned = """{"redacted_because":{"type":"m.room.redaction",
                "event_id":"${'$'}r","sender":"@dora:localhost","redacts":"${'$'}m","content":{}}}"""), true).toString())
        // An m.room.encrypted event that nothing decrypts is previewed with a fixed label.
        assertEquals("dora: Encrypted message", previews.format(message("""{"algorithm":"m.megolm.v1.aes-sha2","ciphertext":"AwgAEn",
                "sender_key":"q5V8","session_id":"Xtj7","device_id":"PHONE"}""", "m.room.encrypted"), true).toString())
    }
}
