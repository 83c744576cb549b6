/*
 * Signs alice in and opens the home screen, then posts to the homeserver's logout/all endpoint
 * with the session's token so that the server stops accepting it. A room creation is then
 * attempted only so that the session calls the server and meets the refusal. The test waits for
 * the home screen to finish and checks two things: that it started SignedOutActivity, and that no
 * session is active any more. Finally it clicks submit on that screen and expects MainActivity to
 * start and the signed-out screen to finish.
 */
package im.vector.app.features.signout

import android.view.View
import de.dvelop.communitychat.R
import im.vector.app.VectorApplication
import im.vector.app.await
import im.vector.app.features.MainActivity
import im.vector.app.features.home.HomeActivity
import im.vector.app.signIn
import im.vector.app.testHomeServer
import im.vector.app.waitUntil
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A session whose token the homeserver stand-in no longer takes (its devices were logged out elsewhere) is cleared,
 * and the screen in front gives way to the signed-out screen, which leads back to the start.
 */
@RunWith(RobolectricTestRunner::class)
class SignedOutActivityTest {

    private val server = testHomeServer()

    @After
    fun tearDown() = server.stop()

    @Test
    fun aSessionTheHomeserverDropsEndsOnTheSignedOutScreenWhichLeadsBackToTheStart() {
        val url = server.start()
        val session = signIn(url, "alice")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        OkHttpClient().newCall(Request.Builder().url("$url/_matrix/client/r0/logout/all")
                .header("Authorization", "Bearer ${session.sessionParams.credentials.accessToken}")
                .post("{}".toRequestBody()).build()).execute().close()

        // runCatching absorbs the rejected request; what matters is only that the server has
        // refused the token.
        runCatching { await<String> { session.createRoom(CreateRoomParams(), it) } }
        waitUntil { home.isFinishing }

        // nextStartedActivity hands back the intent the home screen started, and that same intent,
        // with any extras it carries, is used to build the signed-out screen.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SignedOutActivity::class.java.name, intent.component!!.className)
        assertFalse((RuntimeEnvironment.getApplication() as VectorApplication).vectorComponent.activeSessionHolder().hasActiveSession())
        val activity = Robolectric.buildActivity(SignedOutActivity::class.java, intent).setup().get()
        assertTrue(activity.findViewById<View>(R.id.signedOutSubmit).performClick())
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
