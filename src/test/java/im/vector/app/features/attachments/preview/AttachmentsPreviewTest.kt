/*
 * Runs the attachment path through real activities chained by hand. Each started intent is read
 * from an activity's shadow, the next activity is built from it, and results go back through
 * receiveResult. The second test skips the screens and calls the room's send methods directly.
 * Each test signs in a fresh account and then points WorkManager at its own application; tearDown
 * signs out and stops the server.
 */
package im.vector.app.features.attachments.preview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import de.dvelop.communitychat.R
import im.vector.app.await
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.home.room.detail.RoomDetailArgs
import im.vector.app.signIn
import im.vector.app.testHomeServer
import im.vector.app.useWorkManagerOfThisTest
import im.vector.app.waitUntil
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The room screen's attachment button: the file the content picker gives shows in the attachments preview, and its
 * send uploads the file to the homeserver stand-in and sends the room a file message with the file's mxc:// URL.
 */
@RunWith(RobolectricTestRunner::class)
class AttachmentsPreviewTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val server = testHomeServer()
    /**
     * Assigned as each test's first step; tearDown signs it out.
     */
    private lateinit var session: Session

    @After
    fun tearDown() {
        await<Unit> { session.signOut(true, it) }
        server.stop()
    }

    @Test
    fun aPickedFileIsPreviewedThenUploadedAndSentToTheRoom() {
        session = signIn(server.start(), "alice")
        // Called once a session exists and before anything is sent, so the test's sends run on
        // this test's WorkManager.
        useWorkManagerOfThisTest()
        val roomId = await<String> { session.createRoom(CreateRoomParams().apply { name = "Lounge" }, it) }
        // The room is only found locally once a sync brings it, so the screen opens after that.
        waitUntil { session.getRoom(roomId) != null }
        val file = folder.newFile("notes.txt").apply { writeText("Meeting notes") }
        // A plain set-up activity serves as the context for the room screen's intent.
        val room = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(
                Robolectric.setupActivity(Activity::class.java), RoomDetailArgs(roomId))).setup().get()

        room.findViewById<View>(R.id.attachmentButton).performClick()
        // The file option sits in the dialog that the attachment button just opened, which is the
        // latest one.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.attachmentFileButton).performClick()
        val picker = shadowOf(room).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        // The picker is answered as a content picker would answer, with a file Uri of the
        // temporary file.
        shadowOf(room).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The room screen answers the picked file by starting the preview for a result.
        val previewIntent = shadowOf(room).nextStartedActivityForResult.intent
        val preview = Robolectric.buildActivity(AttachmentsPreviewActivity::class.java, previewIntent).setup().get()
        waitUntil { preview.findViewById<TextView>(R.id.attachmentBigName)?.text?.toString() == "notes.txt" }
        preview.findViewById<View>(R.id.attachmentPreviewerSendButton).performClick()
        assertEquals(true, preview.isFinishing)
        // The preview's result code and intent are handed back to the room screen by hand, and the
        // room screen then sends.
        shadowOf(room).receiveResult(previewIntent, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)

        val messages = { server.state.room(roomId).timeline.filter { it.type == "m.room.message" } }
        waitUntil { messages().isNotEmpty() }
        val content = messages().single().content
        assertEquals("m.file", content["msgtype"])
        assertEquals("notes.txt", content["body"])
        val url = content["url"] as String
        assertEquals(true, url.startsWith("mxc://localhost/"))
        // The media id is the URL's last path segment, and the bytes stored under it must be the
        // file's.
        assertArrayEquals("Meeting notes".toByteArray(), server.state.media[url.substringAfterLast('/')]!!.data)
    }

    @Test
    fun aCancelledUploadIsUndeliveredAndTheRoomsNextTextAndUploadAreSent() {
        session = signIn(server.start(), "alice")
        useWorkManagerOfThisTest()
        val roomId = await<String> { session.createRoom(CreateRoomParams(), it) }
        val room = session.getRoom(roomId)!!
        // Each file holds its own name as text, and that name is the message body checked at the
        // server.
        fun attachment(name: String) = ContentAttachmentData(name = name, mimeType = "text/plain", type = ContentAttachmentData.Type.FILE,
                queryUri = Uri.fromFile(folder.newFile(name).apply { writeText(name) }))

        // The upload is cancelled right after it is queued, through the value sendMedia returns.
        room.sendMedia(attachment("draft.txt"), false).cancel()
        room.sendTextMessage("On my way", autoMarkdown = true)
        room.sendMedia(attachment("notes.txt"), false)
        // Both later sends reaching the server show that the queue moved past the cancelled
        // upload.
        waitUntil { server.state.room(roomId).timeline.map { it.content["body"] }.containsAll(listOf("On my way", "notes.txt")) }
        assertEquals(true, session.getRoomSummary(roomId)!!.hasFailedSending)
        assertEquals(false, server.state.room(roomId).timeline.any { it.content["body"] == "draft.txt" })
    }
}
