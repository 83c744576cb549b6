/*
 * Helpers shared by the app's Robolectric tests. signIn and logIn get sessions from a homeserver
 * at a given URL, await turns an SDK callback into a return value or a thrown failure, and
 * useWorkManagerOfThisTest points WorkManager at the calling test's application. All waiting goes
 * through waitUntil, which drives the main looper from the test thread, so every helper fails with
 * "Timed out" after 30 s of real time.
 */
package im.vector.app

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import homeserver.HomeServer
import im.vector.app.features.login.registerAccount
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.LoginFlowResult
import org.gallarel.android.sdk.api.session.Session
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import java.time.Instant

/**
 * An account [user] made at the homeserver stand-in at [url] and signed in as the login screen signs in: the
 * session becomes the app's active one, opens and has synced once. Sign it out at the end of the test
 * (`await<Unit> { session.signOut(true, it) }`), so that no stored session reaches the next test.
 */
fun signIn(url: String, user: String, password: String = "secret"): Session {
    registerAccount(url, user, password)
    // Registration comes first because logIn only logs in to an account that already exists.
    val session = logIn(url, user, password)
    (RuntimeEnvironment.getApplication() as VectorApplication).vectorComponent.activeSessionHolder().openActiveSession(session)
    // Because this waits for the first sync, callers find the session's storage filled when signIn
    // returns.
    waitUntil { session.hasAlreadySynced() }
    return session
}

/** A new device's session of the existing account [user] at [url], logged in through the SDK's authentication service; not opened. */
fun logIn(url: String, user: String, password: String = "secret", deviceName: String = "Phone"): Session {
    val auth = (RuntimeEnvironment.getApplication() as VectorApplication).vectorComponent.authenticationService()
    // The homeserver's login flow is fetched before the login wizard is asked for; its value is
    // dropped, and only its completion counts.
    await<LoginFlowResult> { auth.getLoginFlow(HomeServerConnectionConfig(Uri.parse(url)), it) }
    return await { auth.getLoginWizard().login(user, password, deviceName, it) }
}

/** A stand-in homeserver on the loopback address; `start()` gives its URL. */
fun testHomeServer() = HomeServer(serverName = "localhost")

/**
 * Runs the main looper and its clock (frames, posted work) until [condition] holds, for 30 s at most. The 30 s are
 * real time: under Robolectric, System.currentTimeMillis() in the app's packages reads the looper's clock, which the
 * app's posted work can move on.
 */
fun waitUntil(condition: () -> Boolean) {
    val deadline = Instant.now().plusSeconds(30)
    // Each round moves the looper clock on 20 ms and sleeps 10 ms, giving other threads time to
    // post; the condition is read before every round.
    while (!condition() && Instant.now().isBefore(deadline)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
    // The condition is checked once more after the loop, so one met on the last round passes;
    // otherwise the test fails with an AssertionError.
    assertTrue("Timed out", condition())
}

/** Runs an SDK call whose callback comes on the main looper, idling the looper until it comes. */
fun <T> await(block: (MatrixCallback<T>) -> Unit): T {
    // Null means no callback has run yet; if both callbacks ran, the later one's outcome would be
    // kept.
    var result: Result<T>? = null
    block(object : MatrixCallback<T> {
        override fun onSuccess(data: T) {
            result = Result.success(data)
        }

        override fun onFailure(failure: Throwable) {
            result = Result.failure(failure)
        }
    })
    waitUntil { result != null }
    // A failure comes back as the SDK's own Throwable, thrown into the caller.
    return result!!.getOrThrow()
}

/**
 * WorkManager and its constraint trackers outlive each test's application in this JVM: the work of the test that calls
 * this runs on ones made for its application, whose network is validated (as WorkManager wants it for network work).
 */
fun useWorkManagerOfThisTest() {
    val app = RuntimeEnvironment.getApplication()
    val connectivity = app.getSystemService(ConnectivityManager::class.java)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
    // Clearing the static Trackers instance by reflection makes its next use build new trackers
    // from this test's application, which sees the validated network set above.
    Trackers::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    Matrix.getInstance(app) // which initializes WorkManager, once in this JVM
    val configuration = (WorkManager.getInstance(app) as WorkManagerImpl).configuration
    // setDelegate makes WorkManager.getInstance return a new WorkManagerImpl for this application,
    // built from the existing configuration, with a task executor wrapped around the
    // configuration's one.
    WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
}
