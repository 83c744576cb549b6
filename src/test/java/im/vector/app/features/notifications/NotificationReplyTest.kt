/*
 * Checks room-message and invite notifications as alice's signed-in session posts them through the
 * shadowed NotificationManager. Bob is registered on demand and acts through call(), as raw HTTP
 * with his token. His messages therefore reach alice only through her sync. bobAsksAboutDinner
 * builds the shared setup: a named room with an uploaded avatar, bob joined, one message, and a
 * wait for the first notification. The tests then read the notification's extras, fire its reply
 * action, move alice's read marker, or open the intents stacked in its content intent.
 */
package im.vector.app.features.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import com.airbnb.mvrx.MvRx
import de.dvelop.communitychat.R
import im.vector.app.await
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.home.room.detail.RoomDetailArgs
import im.vector.app.features.login.registerAccount
import im.vector.app.signIn
import im.vector.app.testHomeServer
import im.vector.app.waitUntil
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.gallarel.android.sdk.api.session.Session
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.read.ReadService
import org.gallarel.android.sdk.api.session.room.send.SendState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class NotificationReplyTest {

    private val server = testHomeServer()
    private val url = server.start()
    private val session: Session = signIn(url, "alice")
    private val http = OkHttpClient()

    @After
    fun tearDown() {
        await<Unit> { session.signOut(true, it) }
        server.stop()
    }

    /** A request of another user, straight to the homeserver stand-in. */
    private fun call(method: String, path: List<String>, body: String, token: String? = null): String {
        // Each segment goes through addPathSegment, which percent-encodes it, so a room id's
        // characters can't break the path.
        val target = "$url/_matrix/client/r0".toHttpUrl().newBuilder().apply { path.forEach { addPathSegment(it) } }.build()
        // Every call carries a JSON body, which POST and PUT require in OkHttp.
        val request = Request.Builder().url(target).method(method, body.toRequestBody("application/json".toMediaType()))
        // With no token, as for login, no Authorization header is sent.
        token?.let { request.header("Authorization", "Bearer $it") }
        return http.newCall(request.build()).execute().use { it.body!!.string() }
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The shadow records every notification posted, keyed by tag and id.
     */
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** Bob's access token, a new account's. */
    private fun bob(): String {
        registerAccount(url, "bob", "secret")
        // The access token comes from bob's password login right after registration; the !! throws
        // when the reply has none.
        return Regex("\"access_token\":\"([^\"]+)\"")
                .find(call("POST", listOf("login"), """{"type":"m.login.password","user":"bob","password":"secret"}"""))!!.groupValues[1]
    }

    /**
     * Set by bobAsksAboutDinner and reused by the tests for bob's further messages.
     */
    private lateinit var bobToken: String

    /** Bob, in alice's room "Porch" (which has an avatar), asks her about dinner: the room's id, once the message's notification shows. */
    private fun bobAsksAboutDinner(): String {
        bobToken = bob()
        val roomId = await<String> { session.createRoom(CreateRoomParams().apply { name = "Porch"; invitedUserIds += "@bob:localhost" }, it) }
        // An 8×8 bitmap compressed to PNG in memory, used as the room's avatar.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val upload = http.newCall(Request.Builder().url("$url/_matrix/media/r0/upload?filename=porch.png").header("Authorization", "Bearer ${session.sessionParams.credentials.accessToken}")
                .post(png.toByteArray().toRequestBody("image/png".toMediaType())).build()).execute().use { it.body!!.string() }
        // The avatar state event has an empty state key and points to the upload's content_uri.
        runBlocking { session.getRoom(roomId)!!.sendStateEvent("m.room.avatar", "", mapOf("url" to Regex("\"content_uri\":\"([^\"]+)\"").find(upload)!!.groupValues[1])) }
        // Bob was invited at creation and must join before he can send.
        call("POST", listOf("join", roomId), "{}", bobToken)
        // Each message gets its own transaction id (t1, t2, t3) in the send path.
        call("PUT", listOf("rooms", roomId, "send", "m.room.message", "t1"), """{"msgtype":"m.text","body":"Dinner at eight?"}""", bobToken)
        waitUntil { notifications.allNotifications.isNotEmpty() }
        return roomId
    }

    @Test
    fun aNewMessageMakesANotificationWhoseReplyReachesTheRoom() {
        val roomId = bobAsksAboutDinner()
        val notification = notifications.allNotifications.single()
        assertEquals("Porch", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertTrue(notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString().contains("Dinner at eight?"))
        // the room's avatar
        assertNotNull(notification.getLargeIcon())

        // the reply typed in the notification goes through its action to the receiver, which sends it
        val reply = NotificationCompat.getAction(notification, 0)!!
        val fillIn = Intent()
        // The reply is stored under KEY_TEXT_REPLY, as a typed answer would be.
        RemoteInput.addResultsToIntent(reply.remoteInputs!!, fillIn, Bundle().apply { putCharSequence(NotificationUtils.KEY_TEXT_REPLY, "Yes!") })
        // Sending the action's PendingIntent with the fill-in intent delivers the reply text to
        // its receiver.
        reply.actionIntent!!.send(app, 0, fillIn)

        // SYNCED means the server accepted the reply, not only that it is queued locally.
        waitUntil {
            session.getRoomSummary(roomId)?.latestPreviewableEvent
                    ?.let { it.root.content?.get("body") == "Yes!" && it.sendState == SendState.SYNCED } == true
        }
        // answered: the room's notification is gone
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun aNotificationLosesItsMessagesOnceReadAndOnlyChangedOnesArePostedAgain() {
        val roomId = bobAsksAboutDinner()
        // The first message's event id, used later as the read marker.
        val dinner = session.getRoomSummary(roomId)!!.latestPreviewableEvent!!.eventId
        // Room notifications use the room id as tag and ROOM_MESSAGES_NOTIFICATION_ID as id.
        fun posted(roomId: String) = notifications.getNotification(roomId, NotificationDrawerManager.ROOM_MESSAGES_NOTIFICATION_ID)
        fun lines(roomId: String) = posted(roomId)?.extras?.getCharSequenceArray(NotificationCompat.EXTRA_TEXT_LINES)?.map { it.toString() }
        call("PUT", listOf("rooms", roomId, "send", "m.room.message", "t2"), """{"msgtype":"m.text","body":"Or nine?"}""", bobToken)
        // Lines read "sender: body" in arrival order.
        waitUntil { lines(roomId) == listOf("bob: Dinner at eight?", "bob: Or nine?") }
        // The result of and is compared with 0, so this tests the FLAG_ONLY_ALERT_ONCE bit.
        fun alertsOnlyOnce(roomId: String) = posted(roomId)!!.flags and Notification.FLAG_ONLY_ALERT_ONCE != 0
        // A post that adds a message must alert.
        assertFalse(alertsOnlyOnce(roomId))
        // a message in a second room posts that room's notification, not Porch's again
        val porch = posted(roomId)
        val gardenId = await<String> { session.createRoom(CreateRoomParams().apply { name = "Garden"; invitedUserIds += "@bob:localhost" }, it) }
        call("POST", listOf("join", gardenId), "{}", bobToken)
        call("PUT", listOf("rooms", gardenId, "send", "m.room.message", "t3"), """{"msgtype":"m.text","body":"Bring chairs"}""", bobToken)
        waitUntil { lines(gardenId) != null }
        // The same object means the Garden message didn't repost Porch's notification.
        assertSame(porch, posted(roomId))
        // read up to the first message, as on another device: Porch's is posted again without it, Garden's stays
        val garden = posted(gardenId)
        // Setting the read marker on the first message leaves only "Or nine?" unread.
        await<Unit> { session.getRoom(roomId)!!.setReadMarker(dinner, it) }
        waitUntil { lines(roomId) == listOf("bob: Or nine?") }
        // posted again with no new message, it doesn't alert again
        assertTrue(alertsOnlyOnce(roomId))
        assertSame(garden, posted(gardenId))
        // all read: Porch's notification and the summary go
        await<Unit> { session.getRoom(roomId)!!.markAsRead(ReadService.MarkAsReadParams.BOTH, it) }
        // Only Garden's notification remains, and it is still the same object as before.
        waitUntil { notifications.allNotifications.singleOrNull() === garden }
    }

    @Test
    fun anInviteShowsANotificationThatOpensHome() {
        // bob() registers bob and returns his token; his new room invites alice.
        call("POST", listOf("createRoom"), """{"name":"Book club","invite":["@alice:localhost"]}""", bob())
        waitUntil { notifications.allNotifications.isNotEmpty() }
        val notification = notifications.allNotifications.single()
        assertEquals("Book club", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("bob invited alice", notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        // An invite opens only HomeActivity.
        assertEquals(listOf(HomeActivity::class.java.name), shadowOf(notification.contentIntent).savedIntents.map { it.component!!.className })
    }

    @Test
    fun aNotificationOpensItsRoom() {
        val roomId = bobAsksAboutDinner()
        val stack = shadowOf(notifications.allNotifications.single().contentIntent).savedIntents
        // The stack puts HomeActivity under RoomDetailActivity, so leaving the room lands on home.
        assertEquals(listOf(HomeActivity::class.java.name, RoomDetailActivity::class.java.name), stack.map { it.component!!.className })
        val open = stack.last()
        val room = Robolectric.buildActivity(RoomDetailActivity::class.java, open).setup().get()
        waitUntil { room.findViewById<TextView>(R.id.roomToolbarTitleView).text.toString() == "Porch" }
        // The room id travels in RoomDetailArgs under MvRx.KEY_ARG.
        assertEquals(roomId, open.getParcelableExtra<RoomDetailArgs>(MvRx.KEY_ARG)!!.roomId)
        // the room shows: its notification is gone
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
