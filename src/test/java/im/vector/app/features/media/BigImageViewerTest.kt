package im.vector.app.features.media

import android.net.Uri
import android.os.Looper
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.github.piasy.biv.view.BigImageView
import de.dvelop.communitychat.R
import homeserver.HomeServer
import im.vector.app.VectorApplication
import im.vector.app.core.glide.GlideRequests
import im.vector.app.features.login.registerAccount
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.LoginFlowResult
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.session.content.DefaultContentUrlResolver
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
import java.time.Duration

/**
 * An image uploaded to the homeserver stand-in opens in the big image viewer from its mxc:// URI,
 * loaded through the app's Glide requests.
 */
@RunWith(RobolectricTestRunner::class)
class BigImageViewerTest {

    private val homeServer = HomeServer(serverName = "localhost")

    private var restoreSessionFactory: () -> Unit = {}

    @After
    fun tearDown() {
        // The SDK instance outlives the test: later tests get real sessions again
        restoreSessionFactory()
        homeServer.stop()
    }

    @Test
    fun imageMessageOpensInTheViewer() {
        val url = homeServer.start()
        registerAccount(url, "erin", "secret")
        val app = RuntimeEnvironment.getApplication() as VectorApplication
        val authenticationService = app.vectorComponent.authenticationService()
        openSessionsWithTheirParams(authenticationService)
        await<LoginFlowResult> { authenticationService.getLoginFlow(HomeServerConnectionConfig(Uri.parse(url)), it) }
        val session = await<Session> { authenticationService.getLoginWizard().login("erin", "secret", "Phone", it) }
        app.vectorComponent.activeSessionHolder().setActiveSession(session)
        val image = ByteArray(64) { it.toByte() }
        val mxcUrl = upload(url, session.sessionParams.credentials.accessToken, image)

        val activity = Robolectric.buildActivity(BigImageViewerActivity::class.java,
                BigImageViewerActivity.newIntent(app, "cat.png", mxcUrl)).setup().get()

        assertEquals("cat.png", activity.findViewById<Toolbar>(R.id.bigImageViewerToolbar).title)
        val viewer = activity.findViewById<BigImageView>(R.id.bigImageViewerImageView)
        waitFor { viewer.currentImageFile != null }
        assertArrayEquals(image, viewer.currentImageFile.readBytes())
        assertTrue(Glide.with(activity) is GlideRequests)
    }

    private fun upload(url: String, accessToken: String, data: ByteArray): String {
        val body = OkHttpClient().newCall(Request.Builder().url("$url/_matrix/media/r0/upload?filename=cat.png")
                .header("Authorization", "Bearer $accessToken")
                .post(data.toRequestBody("image/png".toMediaType())).build()).execute().use { it.body!!.string() }
        return Regex("\"content_uri\":\"([^\"]+)\"").find(body)!!.groupValues[1]
    }

    /** Until the session component is in, the SDK's session manager opens sessions that only hold their params. */
    private fun openSessionsWithTheirParams(authenticationService: AuthenticationService) {
        val sessionManager = authenticationService.javaClass.getDeclaredField("sessionManager").apply { isAccessible = true }.get(authenticationService)
        val previous = sessionManager.javaClass.getMethod("getSessionFactory").invoke(sessionManager)
        restoreSessionFactory = { sessionManager.javaClass.getMethod("setSessionFactory", Function2::class.java).invoke(sessionManager, previous) }
        sessionManager.javaClass.getMethod("setSessionFactory", Function2::class.java).invoke(sessionManager, { _: Any, params: SessionParams ->
            val contentUrlResolver = DefaultContentUrlResolver(params.homeServerConnectionConfig)
            java.lang.reflect.Proxy.newProxyInstance(Session::class.java.classLoader, arrayOf(Session::class.java)) { _, method, _ ->
                when (method.name) {
                    "getSessionParams" -> params
                    "getMyUserId" -> params.userId
                    "contentUrlResolver" -> contentUrlResolver
                    else -> null
                }
            } as Session
        })
    }

    private fun <T> await(request: (MatrixCallback<T>) -> Unit): T {
        var result: Result<T>? = null
        request(object : MatrixCallback<T> {
            override fun onSuccess(data: T) {
                result = Result.success(data)
            }

            override fun onFailure(failure: Throwable) {
                result = Result.failure(failure)
            }
        })
        waitFor { result != null }
        return result!!.getOrThrow()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }
}
