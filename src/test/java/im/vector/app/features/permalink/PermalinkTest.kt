/*
 * Runs permalink handling under Robolectric against a homeserver started by testHomeServer. The
 * fields start that server and sign a user in each time the class is created, and tearDown signs
 * the user out and stops it. open resolves a link through the package manager to
 * PermalinkHandlerActivity, builds that activity and waits until it finishes. Each test then reads
 * the activity the handler started. One test follows an alias link to the room screen and an
 * unknown alias to a toast. The other follows a room id link to the preview of a public room the
 * user has not joined, then joins from that preview.
 */
package im.vector.app.features.permalink

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.airbnb.mvrx.MvRx
import de.dvelop.communitychat.R
import im.vector.app.await
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.home.room.detail.RoomDetailArgs
import im.vector.app.features.roomdirectory.RoomDirectoryActivity
import im.vector.app.signIn
import im.vector.app.testHomeServer
import im.vector.app.waitUntil
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.permalinks.PermalinkService
import org.gallarel.android.sdk.api.session.room.model.RoomDirectoryVisibility
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.internal.session.room.RoomsTestSession
import org.gallarel.android.sdk.internal.session.room.awaitResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PermalinkTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * JUnit 4 creates a new instance for every test method, so each test gets its own server and
     * session from these initializers.
     */
    private val server = testHomeServer()
    private val url = server.start()
    private val session: Session = signIn(url, "dora")
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // Signing out comes before stopping the server, so the sign-out request still has a server
        // to answer it.
        await<Unit> { session.signOut(true, it) }
        server.stop()
    }

    private fun open(link: String): PermalinkHandlerActivity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        // This checks that the manifest routes this VIEW intent to the handler. A link that stops
        // matching the intent filter then fails here, rather than only when the handler
        // misbehaves.
        assertEquals(PermalinkHandlerActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        // buildActivity needs an explicit component, hence setClass. The handler resolves the link
        // asynchronously, so the test waits for it to finish before reading what it started.
        return Robolectric.buildActivity(PermalinkHandlerActivity::class.java, intent.setClass(app, PermalinkHandlerActivity::class.java))
                .setup().get().also { activity -> waitUntil { activity.isFinishing } }
    }

    @Test
    fun aPermalinkOpensItsRoomAndAnUnknownAliasNothing() {
        val roomId = await<String> { session.createRoom(CreateRoomParams().apply { name = "Attic"; roomAliasName = "attic" }, it) }

        val opened = shadowOf(open(PermalinkService.MATRIX_TO_URL_BASE + "#attic:localhost")).nextStartedActivity
        assertEquals(RoomDetailActivity::class.java.name, opened.component!!.className)
        // The test scans every extra value for the single RoomDetailArgs, so it does not depend on
        // the key the handler stores it under.
        assertEquals(roomId, opened.extras!!.keySet().map { opened.extras!!.get(it) }.filterIsInstance<RoomDetailArgs>().single().roomId)

        // No room has the alias cellar on the server, so the handler starts nothing and only shows
        // the toast checked below.
        assertNull(shadowOf(open(PermalinkService.MATRIX_TO_URL_BASE + "#cellar:localhost")).nextStartedActivity)
        assertEquals("Unknown link", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPermalinkToAPublicRoomTheUserIsNotInOpensItsPreviewWithItsNameWhichJoinsAndOpensIt() {
        val bob = RoomsTestSession(url, "bob", folder.root)
        val gardenId = awaitResult<String> {
            bob.roomService.createRoom(CreateRoomParams().apply { name = "Garden"; visibility = RoomDirectoryVisibility.PUBLIC }, it)
        }.getOrThrow()

        val preview = Robolectric.buildActivity(RoomDirectoryActivity::class.java,
                shadowOf(open(PermalinkService.MATRIX_TO_URL_BASE + gardenId)).nextStartedActivity).setup().get()
        // The stand-in refuses to show the state of a room one is not in: the name comes from the public room directory
        waitUntil { preview.findViewById<TextView>(R.id.roomPreviewNoPreviewName)?.text == "Garden" }
        // The big state button joins the room. The test relies on the preview finishing once the
        // join is done and then starting the room screen.
        preview.findViewById<View>(R.id.buttonStateButtonBig).performClick()
        waitUntil { preview.isFinishing }
        assertEquals(RoomDetailArgs(gardenId), shadowOf(preview).nextStartedActivity.getParcelableExtra<RoomDetailArgs>(MvRx.KEY_ARG))
    }
}
