/*
 * Tests end-to-end encryption between two SDK sessions, Alice and Bob, both signed in at a
 * homeserver from testHomeServer, with the app's screens showing Bob's side. Alice creates a room,
 * turns on Megolm with a state event and Bob joins; tests then read the server's stored timeline,
 * media and keys backups to show that content is held encrypted, while Bob's room screen, room
 * list, image viewer and SDK read it decrypted. The property initializers start the server and
 * sign in both accounts, so each test instance gets fresh ones, and tearDown signs both out before
 * stopping the server.
 */
package im.vector.app.features.home.room.detail

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.piasy.biv.view.BigImageView
import de.dvelop.communitychat.R
import im.vector.app.await
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.media.BigImageViewerActivity
import im.vector.app.signIn
import im.vector.app.testHomeServer
import im.vector.app.useWorkManagerOfThisTest
import im.vector.app.waitUntil
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.api.session.crypto.ImportRoomKeysResult
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysVersionResult
import org.gallarel.android.sdk.api.session.crypto.keysbackup.MegolmBackupCreationInfo
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.internal.crypto.MXCRYPTO_ALGORITHM_MEGOLM
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A room with encryption on, between two accounts signed in at the homeserver stand-in, seen from the room screen of
 * the second (the active session): the first's message and reply show in clear, and a call of theirs rings, while the
 * homeserver holds them encrypted; their key goes to the reader's keys backup. An image reaches the media repository
 * as ciphertext, is listed in the room's uploads and opens decrypted in the image viewer. A message whose key the
 * reader lacks shows as encrypted until the key comes, which decrypts it and its edit even with its room closed. The room
 * list shows in clear a message that comes while its room is closed.
 */
@RunWith(RobolectricTestRunner::class)
class EncryptedRoomTest {

    /**
     * Files made here are deleted after each test; it holds the image sent in the media test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val server = testHomeServer()
    /**
     * The server starts before the sign-ins below, which need its url; Bob signs in after Alice.
     */
    private val url = server.start()
    private val alice = signIn(url, "alice")
    private val bob = signIn(url, "bob")

    @After
    fun tearDown() {
        // Both sign-outs complete through await before the server stops.
        listOf(bob, alice).forEach { session -> await<Unit> { session.signOut(true, it) } }
        server.stop()
    }

    /** A room of Alice's with encryption on. */
    private fun encryptedRoom(): String {
        // Waits until Alice's store holds the room, because sending the state event needs getRoom
        // to return it.
        val roomId = await<String> { alice.createRoom(CreateRoomParams(), it) }
        waitUntil { alice.getRoom(roomId) != null }
        // An encryption state event with an empty state key and the Megolm algorithm; the wait
        // after it makes sure later messages are encrypted.
        runBlocking { alice.getRoom(roomId)!!.sendStateEvent(EventType.STATE_ROOM_ENCRYPTION, "", mapOf("algorithm" to MXCRYPTO_ALGORITHM_MEGOLM)) }
        waitUntil { alice.cryptoService().isRoomEncrypted(roomId) }
        return roomId
    }

    private fun bobJoins(roomId: String) {
        // Alice invites Bob and he joins; the wait ends only once Alice sees him joined, so the
        // keys of her next messages are shared with him.
        runBlocking { alice.getRoom(roomId)!!.invite(bob.myUserId) }
        await<Unit> { bob.joinRoom(roomId, callback = it) }
        waitUntil { alice.getRoom(roomId)!!.getRoomMember(bob.myUserId)?.membership == Membership.JOIN }
    }

    /**
     * The server's copy of the room timeline, kept to events of the encrypted type.
     */
    private fun encryptedAtServer(roomId: String) = server.state.room(roomId).timeline.filter { it.type == EventType.ENCRYPTED }

    /**
     * newIntent needs a context, taken from a plain activity; the controller is returned so tests
     * can pause, stop and destroy the screen.
     */
    private fun openRoom(roomId: String) = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(
            Robolectric.setupActivity(Activity::class.java), RoomDetailArgs(roomId))).setup()

    /**
     * Keeps texts whether shown or not, including empty ones.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun timelineTexts(screen: Activity) = texts(screen.findViewById<RecyclerView>(R.id.timelineRecyclerView))

    @Test
    fun theOtherMembersMessageReplyAndCallComeEncryptedAndShowInClearAndTheirKeyIsBackedUp() {
        // Bob's backup version exists before the room does, so the room keys he receives are
        // backed up.
        val backups = bob.cryptoService().keysBackupService()
        val backup = await<MegolmBackupCreationInfo> { backups.prepareKeysBackupVersion(null, it) }
        await<KeysVersionResult> { backups.createKeysBackupVersion(backup, it) }
        val roomId = encryptedRoom()
        bobJoins(roomId)

        val room = alice.getRoom(roomId)!!
        room.sendTextMessage("Lunch at noon?")
        waitUntil { encryptedAtServer(roomId).size == 1 }
        val lunch = encryptedAtServer(roomId).single()
        // Alice's own timeline shows the event decrypted, which replyToMessage needs.
        waitUntil { room.getTimeLineEvent(lunch.id)?.getLastMessageContent()?.get("body") == "Lunch at noon?" }
        room.replyToMessage(room.getTimeLineEvent(lunch.id)!!, "Sure", false)
        waitUntil { encryptedAtServer(roomId).size == 2 }
        val call = alice.callSignalingService().createOutgoingCall(roomId, bob.myUserId, false).apply { offerSdp("v=0") }
        waitUntil { bob.callSignalingService().getCallWithId(call.callId) != null }
        // The call's offer is the third encrypted event, after the message and the reply.
        assertEquals(3, encryptedAtServer(roomId).size)

        val screen = openRoom(roomId).get()
        // The reply shows as a single text that starts with "In reply to" and ends with "Sure".
        waitUntil { timelineTexts(screen).let { "Lunch at noon?" in it && it.any { text -> text.startsWith("In reply to") && text.endsWith("Sure") } } }
        // The Megolm session id of the first message must appear under the room in Bob's one
        // backup on the server.
        waitUntil { server.state.accounts[bob.myUserId]!!.backups.values.single().rooms[roomId]?.containsKey(lunch.content["session_id"]) == true }
    }

    @Test
    fun theRoomListShowsInClearAMessageThatArrivesWhileItsRoomIsClosed() {
        val roomId = encryptedRoom()
        bobJoins(roomId)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Waits until the room list shows a row containing "alice" before the message is sent, so
        // it arrives while the list shows and the room is closed.
        waitUntil { home.findViewById<RecyclerView>(R.id.genericStateViewListRecycler)?.let { "alice" in texts(it) } == true }

        alice.getRoom(roomId)!!.sendTextMessage("Lunch at noon?")
        // The preview must show the message decrypted, with the sender's name before it.
        waitUntil { "alice: Lunch at noon?" in texts(home.findViewById<RecyclerView>(R.id.genericStateViewListRecycler)) }
    }

    @Test
    fun anImageGoesToTheMediaRepositoryEncryptedAndOpensInTheOtherMembersViewer() {
        useWorkManagerOfThisTest()
        val roomId = encryptedRoom()
        bobJoins(roomId)
        // Bytes 0 to 63, which the viewer must return unchanged after decryption.
        val image = ByteArray(64) { it.toByte() }
        val file = folder.newFile("cat.png").apply { writeBytes(image) }

        alice.getRoom(roomId)!!.sendMedia(ContentAttachmentData(size = 64, name = "cat.png", queryUri = Uri.fromFile(file),
                mimeType = "image/png", type = ContentAttachmentData.Type.IMAGE), false)
        waitUntil { encryptedAtServer(roomId).isNotEmpty() }
        val uploaded = server.state.media.values.single().data
        assertEquals(image.size, uploaded.size)
        // Encryption keeps the length, so equal size with different bytes shows the server stored
        // ciphertext.
        assertFalse(image.contentEquals(uploaded))

        val room = openRoom(roomId)
        val screen = room.get()
        waitUntil { screen.findViewById<View>(R.id.messageThumbnailView) != null }
        screen.findViewById<View>(R.id.messageThumbnailView).performClick()
        val viewer = Robolectric.buildActivity(BigImageViewerActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
                .findViewById<BigImageView>(R.id.bigImageViewerImageView)
        waitUntil { viewer.currentImageFile != null }
        // The viewer's file, decrypted, must match the original bytes exactly.
        assertArrayEquals(image, viewer.currentImageFile.readBytes())
        // closed before the sign-out, as the app closes its screens
        room.pause().stop().destroy()
        // The room's upload list, read through Bob's SDK, must name the one image by its body.
        val uploads = runBlocking { bob.getRoom(roomId)!!.getUploads(10, null) }.events
        assertEquals(listOf("cat.png"), uploads.map { it.getClearContent()?.get("body") })
    }

    @Test
    fun aMessageWhoseKeyTheReaderLacksShowsEncryptedUntilTheKeyComesEvenWithItsRoomClosed() {
        // Sent and edited before Bob joins: its key is not shared with him
        val roomId = encryptedRoom()
        val room = alice.getRoom(roomId)!!
        room.sendTextMessage("Before you came")
        waitUntil { encryptedAtServer(roomId).size == 1 }
        val message = encryptedAtServer(roomId).single()
        // The edit is the second encrypted event and is made before Bob joins, so its key is not
        // shared with him either.
        room.editTextMessage(message.id, MessageType.MSGTYPE_TEXT, "Before you joined", false)
        waitUntil { encryptedAtServer(roomId).size == 2 }
        bobJoins(roomId)

        val screen = openRoom(roomId)
        // The expected error text names the message's Megolm session id as the unknown inbound
        // session.
        val error = screen.get().getString(R.string.room_event_encrypted_error, "Unknown inbound session ${message.content["session_id"]}")
        waitUntil { error in timelineTexts(screen.get()) }
        // The screen closes before the keys come, so decryption must happen with no room screen
        // open.
        screen.pause().stop().destroy()
        // Alice exports her room keys under a passphrase and Bob imports them, bringing him the
        // missing key.
        val keys = await<ByteArray> { alice.cryptoService().exportRoomKeys("passphrase", it) }
        await<ImportRoomKeysResult> { bob.cryptoService().importRoomKeys(keys, "passphrase", it) }
        // Bob's SDK must now show the edited body, without the room being open.
        waitUntil { bob.getRoom(roomId)!!.getTimeLineEvent(message.id)?.getLastMessageContent()?.get("body") == "Before you joined" }
        val reopened = openRoom(roomId).get()
        // Reopened, the room shows the message decrypted with its edit applied and marked as
        // edited.
        waitUntil { "Before you joined (edited)" in timelineTexts(reopened) }
    }
}
