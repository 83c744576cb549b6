/*
 * Checks the alert shown for incoming room key requests under Robolectric, with the settings
 * activity in the foreground. The first test fakes a second session with raw client API calls: it
 * logs in device OTHER and sends a to-device m.room_key_request for a session key the signed-in
 * user has just created. It then expects an alert naming OTHER, whose positive button opens the
 * verification sheet for that device. The second test logs a real second session in, which asks
 * for an earlier message's key. It is then verified by emoji from the alert's sheet and must
 * decrypt that message. The call helper sends JSON through Moshi and returns the parsed reply.
 */
package im.vector.app.features.crypto.keysrequest

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import im.vector.app.await
import im.vector.app.features.crypto.verification.VerificationBottomSheet
import im.vector.app.features.crypto.verification.verifyByEmoji
import im.vector.app.features.settings.VectorSettingsActivity
import im.vector.app.logIn
import im.vector.app.signIn
import im.vector.app.testHomeServer
import im.vector.app.useWorkManagerOfThisTest
import im.vector.app.waitUntil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.internal.crypto.model.MXEncryptEventContentResult
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * A room key request from another, unverified, session of the user shows an alert over the screen, which offers
 * to verify that session; once verified, the session gets the key it asked for.
 */
@RunWith(RobolectricTestRunner::class)
class KeyRequestPopupTest {
    private val server = testHomeServer()
    private lateinit var url: String
    private lateinit var session: Session
    /**
     * One HTTP client is shared by all calls of a test.
     */
    private val client = OkHttpClient()

    @Before
    fun setUp() {
        url = server.start()
        session = signIn(url, "alice")
    }

    @After
    fun tearDown() {
        await<Unit> { session.signOut(true, it) }
        server.stop()
    }

    /**
     * Serialises body to JSON for any method, adds a bearer header only when token is non-null,
     * and parses the reply as a map; use closes the response.
     */
    private fun call(method: String, path: String, token: String?, body: Map<String, Any>): Map<*, *> {
        val request = Request.Builder().url("$url/_matrix/client/r0/$path")
                .method(method, MoshiProvider.providesMoshi().adapter(Map::class.java).toJson(body).toRequestBody("application/json".toMediaType()))
        token?.let { request.header("Authorization", "Bearer $it") }
        return client.newCall(request.build()).execute().use { MoshiProvider.providesMoshi().adapter(Map::class.java).fromJson(it.body!!.string())!! }
    }

    @Test
    fun aKeyRequestFromAnotherSessionShowsAnAlertThatOffersToVerifyIt() {
        val activity = Robolectric.buildActivity(VectorSettingsActivity::class.java,
                VectorSettingsActivity.getIntent(RuntimeEnvironment.getApplication(), VectorSettingsActivity.EXTRA_DIRECT_ACCESS_ROOT)).setup().get()
        val roomId = await<String> { session.createRoom(CreateRoomParams(), it) }
        val myToken = session.sessionParams.credentials.accessToken
        call("PUT", "rooms/$roomId/state/m.room.encryption/", myToken, mapOf("algorithm" to "m.megolm.v1.aes-sha2"))
        waitUntil { session.cryptoService().isRoomEncrypted(roomId) }
        val encrypted = await<MXEncryptEventContentResult> {
            session.cryptoService().encryptEventContent(mapOf("msgtype" to "m.text", "body" to "hello"), EventType.MESSAGE, roomId, it)
        }.eventContent

        // A raw password login with device_id OTHER creates a second device of alice that uploads
        // no keys, so it stays unverified.
        val other = call("POST", "login", null, mapOf("type" to "m.login.password", "user" to "alice", "password" to "secret", "device_id" to "OTHER"))
        // The request names the megolm session created above by its sender_key and session_id, so
        // it asks for a key the signed-in session holds.
        val request = mapOf("action" to "request", "requesting_device_id" to "OTHER", "request_id" to "r1", "body" to mapOf(
                "algorithm" to "m.megolm.v1.aes-sha2", "room_id" to roomId, "sender_key" to encrypted["sender_key"]!!, "session_id" to encrypted["session_id"]!!))
        // The to-device message is addressed to the signed-in session's own device id, with t1 as
        // the transaction id in the path.
        call("PUT", "sendToDevice/m.room_key_request/t1", other["access_token"] as String,
                mapOf("messages" to mapOf(session.myUserId to mapOf(session.sessionParams.deviceId!! to request))))

        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The alert's message text must name the requesting device id.
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.contains("OTHER"))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("VERIF_KEY_REQUEST") != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("VERIF_KEY_REQUEST") as VerificationBottomSheet
        // The sheet opened from the alert must target the requesting device.
        assertEquals("OTHER", sheet.verificationArgs.otherDeviceId)
    }

    @Test
    fun aNewSessionVerifiedFromTheAlertGetsTheKeyItAskedForAndReadsAnEarlierMessage() {
        useWorkManagerOfThisTest() // for the trust update after the verification
        val activity = Robolectric.buildActivity(VectorSettingsActivity::class.java,
                VectorSettingsActivity.getIntent(RuntimeEnvironment.getApplication(), VectorSettingsActivity.EXTRA_DIRECT_ACCESS_ROOT)).setup().get()
        val roomId = await<String> { session.createRoom(CreateRoomParams(), it) }
        call("PUT", "rooms/$roomId/state/m.room.encryption/", session.sessionParams.credentials.accessToken,
                mapOf("algorithm" to "m.megolm.v1.aes-sha2"))
        waitUntil { session.cryptoService().isRoomEncrypted(roomId) }
        // The message is sent before the tablet exists, so the tablet lacks its key and only a key
        // request can supply it.
        session.getRoom(roomId)!!.sendTextMessage("Before the tablet")
        waitUntil { server.state.room(roomId).timeline.any { it.type == EventType.ENCRYPTED } }
        // single() checks that there is exactly one encrypted event on the server's timeline; its
        // id is used to look the message up on the tablet.
        val eventId = server.state.room(roomId).timeline.single { it.type == EventType.ENCRYPTED }.id

        // The new session lacks the message's key and asks the user's other sessions for it; it waits, unverified.
        val tablet = logIn(url, "alice", deviceName = "Tablet").apply { open() }
        tablet.startSync(true)
        // The alert shows once the tablet's key request reaches the signed-in session.
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // A lambda, so each call looks up the sheet afresh while the verification is still opening
        // it.
        val sheet = { activity.supportFragmentManager.findFragmentByTag("VERIF_KEY_REQUEST") as? VerificationBottomSheet }
        verifyByEmoji(sheet, tablet, session.myUserId)
        // The body becomes readable on the tablet only after the key is forwarded, once the
        // verification has made the tablet trusted.
        waitUntil { tablet.getRoom(roomId)?.getTimeLineEvent(eventId)?.getLastMessageContent()?.get("body") == "Before the tablet" }
        await<Unit> { tablet.signOut(true, it) }
    }
}
