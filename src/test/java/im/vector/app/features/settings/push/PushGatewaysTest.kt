/*
 * Registers an HTTP pusher for a newly signed-in account by posting straight to the homeserver's
 * pushers/set endpoint. It then opens the settings screen, moves to the push gateways page and
 * waits until that page shows the gateway URL from the pusher's data. The server, its URL and the
 * session are fields built in declaration order, so the server is started before alice signs in.
 * tearDown signs the session out first and stops the server last.
 */
package im.vector.app.features.settings.push

import android.os.Looper
import android.widget.TextView
import de.dvelop.communitychat.R
import im.vector.app.await
import im.vector.app.features.settings.VectorSettingsActivity
import im.vector.app.signIn
import im.vector.app.testHomeServer
import im.vector.app.waitUntil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The push gateways page over an account signed in at the homeserver stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PushGatewaysTest {
    private val server = testHomeServer()
    private val url = server.start()
    private val session = signIn(url, "alice")

    @After
    fun tearDown() {
        await<Unit> { session.signOut(true, it) }
        server.stop()
    }

    @Test
    fun thePushGatewaysPageShowsTheUrlOfTheAccountsPusher() {
        val gateway = "https://push.example.org/_matrix/push/v1/notify"
        val body = """{"pushkey":"KEY1","kind":"http","app_id":"im.example.app","app_display_name":"Chat","device_display_name":"Phone",
                "lang":"en","data":{"url":"$gateway"}}"""
        // The pusher is created over raw HTTP with the session's own access token, not through the
        // app, so the page can show the URL only by reading it back from the server. close()
        // releases the response, whose status is not checked.
        OkHttpClient().newCall(Request.Builder().url("$url/_matrix/client/r0/pushers/set")
                .header("Authorization", "Bearer ${session.sessionParams.credentials.accessToken}")
                .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()

        val intent = VectorSettingsActivity.getIntent(RuntimeEnvironment.getApplication(), VectorSettingsActivity.EXTRA_DIRECT_ACCESS_ROOT)
        val activity = Robolectric.buildActivity(VectorSettingsActivity::class.java, intent).setup().visible().get()
        activity.navigateTo(PushGatewaysFragment::class.java)
        // Each poll idles the main looper so that posted UI work runs before the field is read.
        // The safe calls keep the poll going while the view does not exist yet.
        waitUntil {
            shadowOf(Looper.getMainLooper()).idle()
            activity.window.decorView.findViewById<TextView>(R.id.pushGatewayURLValue)?.text?.toString() == gateway
        }
    }
}
