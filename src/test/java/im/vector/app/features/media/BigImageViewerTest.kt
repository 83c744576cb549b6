package im.vector.app.features.media

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.github.piasy.biv.view.BigImageView
import de.dvelop.communitychat.R
import im.vector.app.await
import im.vector.app.core.glide.GlideRequests
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.home.room.detail.RoomDetailArgs
import im.vector.app.signIn
import im.vector.app.testHomeServer
import im.vector.app.waitUntil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * An image message of a room at the homeserver stand-in opens, on a click in the room, in the big image viewer,
 * which loads it from its mxc:// URI through the app's Glide requests; its share sends the image's file.
 */
@RunWith(RobolectricTestRunner::class)
class BigImageViewerTest {

    private val homeServer = testHomeServer()
    /**
     * Properties initialize in order: url needs homeServer, and session needs url.
     */
    private val url = homeServer.start()
    private val session: Session = signIn(url, "erin")

    @After
    fun tearDown() {
        await<Unit> { session.signOut(true, it) }
        homeServer.stop()
    }

    @Test
    fun imageMessageOpensInTheViewer() {
        val app = RuntimeEnvironment.getApplication()
        // Bytes 0 to 63, compared byte for byte after loading and after sharing.
        val image = ByteArray(64) { it.toByte() }
        val mxcUrl = upload(url, session.sessionParams.credentials.accessToken, image)
        val roomId = await<String> { session.createRoom(CreateRoomParams(), it) }
        // getRoom returns null until the created room is known to the session, and sendEvent needs
        // it.
        waitUntil { session.getRoom(roomId) != null }
        // w and h give the thumbnail a size before the image loads.
        session.getRoom(roomId)!!.sendEvent(EventType.MESSAGE, mapOf("msgtype" to MessageType.MSGTYPE_IMAGE, "body" to "cat.png", "url" to mxcUrl,
                "info" to mapOf("mimetype" to "image/png", "w" to 8, "h" to 8)))

        // The room shows the image message; a click on it opens the viewer
        val room = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(app, RoomDetailArgs(roomId))).setup().get()
        waitUntil { room.findViewById<View>(R.id.messageThumbnailView) != null }
        room.findViewById<View>(R.id.messageThumbnailView).performClick()
        val activity = Robolectric.buildActivity(BigImageViewerActivity::class.java, shadowOf(room).nextStartedActivity).setup().get()

        assertEquals("cat.png", activity.findViewById<Toolbar>(R.id.bigImageViewerToolbar).title)
        // The overlay text begins with the sender's name and a comma; what follows isn't checked.
        assertTrue(activity.findViewById<TextView>(R.id.overlayInfoText).text.startsWith("erin, "))
        val viewer = activity.findViewById<BigImageView>(R.id.bigImageViewerImageView)
        // currentImageFile stays null until the viewer has loaded the image.
        waitUntil { viewer.currentImageFile != null }
        assertArrayEquals(image, viewer.currentImageFile.readBytes())
        // Share sends the image's file
        activity.findViewById<View>(R.id.overlayShareButton).performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // Share starts a chooser whose EXTRA_INTENT holds the actual send intent.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared stream URI, read through the content resolver, must give back the uploaded
        // bytes.
        assertArrayEquals(image, activity.contentResolver.openInputStream(shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!)!!.readBytes())
        assertTrue(Glide.with(activity) is GlideRequests)
    }

    private fun upload(url: String, accessToken: String, data: ByteArray): String {
        // The raw bytes are posted with alice's bearer token and the file name cat.png.
        val body = OkHttpClient().newCall(Request.Builder().url("$url/_matrix/media/r0/upload?filename=cat.png")
                .header("Authorization", "Bearer $accessToken")
                .post(data.toRequestBody("image/png".toMediaType())).build()).execute().use { it.body!!.string() }
        return Regex("\"content_uri\":\"([^\"]+)\"").find(body)!!.groupValues[1]
    }
}
