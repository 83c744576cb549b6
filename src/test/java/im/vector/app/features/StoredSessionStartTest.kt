/*
 * Tests the SDK against a local HomeServer that each test instance starts while its fields are
 * initialized and that tearDown stops, so every test has its own server. The first test logs in
 * through the app's Matrix instance and starts MainActivity. It then follows the restored session
 * through a room round trip and through a worker made by WorkManager's factory. The second test
 * builds two SDK components from DaggerMatrixComponent, one after the other: the first sends while
 * its tasks are cancelled, and the second reopens the stored session. Each test writes the session
 * it leaves open to session, which tearDown signs out.
 */
package im.vector.app.features

import im.vector.app.waitUntil
import im.vector.app.await
import android.net.Uri
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import homeserver.HomeServer
import im.vector.app.features.login.registerAccount
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.LoginFlowResult
import org.gallarel.android.sdk.api.auth.registration.RegistrationResult
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.internal.di.DaggerMatrixComponent
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.gallarel.android.sdk.internal.session.pushers.AddHttpPusherWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class StoredSessionStartTest {

    private val homeServer = HomeServer(serverName = "localhost")
    private val config = HomeServerConnectionConfig(Uri.parse(homeServer.start()))
    /**
     * This stays null until a test has a session to leave open; until then tearDown has nothing to
     * sign out.
     */
    private var session: Session? = null

    @After
    fun tearDown() {
        // The SDK outlives the test in this JVM: sign out, so that no stored session reaches the next test
        session?.let { s -> await<Unit> { s.signOut(true, it) } }
        homeServer.stop()
    }

    @Test
    fun aStoredSessionOpensAtStartAndItsComponentServesAndInjectsWorkers() {
        val auth = Matrix.getInstance(RuntimeEnvironment.getApplication()).authenticationService()
        await<LoginFlowResult> { auth.getLoginFlow(config, it) }
        auth.getRegistrationWizard().let { wizard ->
            await<RegistrationResult> { wizard.createAccount("erin", "secret", null, it) }
            // Registration is finished by dummy after createAccount, before the same credentials
            // log in.
            await<RegistrationResult> { wizard.dummy(it) }
        }
        val loggedIn = await<Session> { auth.getLoginWizard().login("erin", "secret", "Phone", it) }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // the launcher restored the stored session: it is the active one, open and syncing
        val session = activity.sessionHolder.getActiveSession().also { session = it }
        // The holder returns the very object the login produced, not a second session for the same
        // account.
        assertSame(loggedIn, session)
        assertEquals("@erin:localhost", session.myUserId)
        waitUntil { session.hasAlreadySynced() }

        // the component's services, by use: a room created through the room service comes back
        // from the homeserver with the next sync, as a room summary in the session's storage
        val roomId = await<String> { session.createRoom(CreateRoomParams().apply { name = "Garden" }, it) }
        // The summary only appears once a sync brings the room back, hence the wait rather than a
        // direct check.
        waitUntil { session.getRoomSummary(roomId)?.displayName == "Garden" }
        assertEquals("@erin:localhost", session.getUser("@erin:localhost")?.userId)

        // a worker that WorkManager's worker factory creates is injected by the session's component
        // and does its work (run here on the test thread, as WorkManager would on its executor)
        val pusher = mapOf("pushkey" to "key", "kind" to "http", "app_id" to "app", "app_display_name" to "App",
                "device_display_name" to "Phone", "lang" to "en", "data" to mapOf("url" to "https://push.example/"))
        // The worker reads the session id and the pusher, given as JSON of the map above.
        val data = Data.Builder()
                .putString(AddHttpPusherWorker.KEY_SESSION_ID, session.sessionId)
                .putString("pusher", MoshiProvider.providesMoshi().adapter(Map::class.java).toJson(pusher))
                .build()
        val app = RuntimeEnvironment.getApplication()
        val workerFactory = (WorkManager.getInstance(app) as WorkManagerImpl).configuration.workerFactory
        // This executor runs each task at once on the calling thread, so doWork and the executors'
        // work stay on the test thread.
        val executor = Executor { it.run() }
        // The worker gets no tags and run attempt 0. The progress and foreground updaters throw,
        // so a worker that calls either one fails the test.
        val parameters = WorkerParameters(UUID.randomUUID(), data, emptyList(), WorkerParameters.RuntimeExtras(), 0,
                executor, WorkManagerTaskExecutor(executor), workerFactory,
                ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("no foreground") })
        val worker = workerFactory.createWorkerWithDefaultFallback(app, AddHttpPusherWorker::class.java.name, parameters)
        // The cast fails the test if the factory built another class; after doWork, the pusher has
        // to be listed by the session.
        assertEquals(ListenableWorker.Result.success(), (worker as AddHttpPusherWorker).doWork())
        assertTrue(session.getPushers().any { it.pushKey == "key" })
    }

    @Test
    fun aTextStillQueuedWhenTheAppStoppedIsSentOnceItsSessionIsReopened() {
        // The app before it stopped: its SDK, with the account signed in, syncing, in a room
        val app = RuntimeEnvironment.getApplication()
        // This component is built directly from DaggerMatrixComponent, apart from the app's Matrix
        // instance, so it can be stopped and a fresh one built later.
        val before = DaggerMatrixComponent.factory().create(app, MatrixConfiguration())
        registerAccount(config.homeServerUri.toString(), "erin", "secret")
        await<LoginFlowResult> { before.authenticationService().getLoginFlow(config, it) }
        val stopped = await<Session> { before.authenticationService().getLoginWizard().login("erin", "secret", "Phone", it) }
        stopped.open()
        // The session is open and syncing, so the room is created and the first text reaches the
        // server.
        stopped.startSync(true)
        val roomId = await<String> { stopped.createRoom(CreateRoomParams(), it) }
        val room = stopped.getRoom(roomId)!!
        // This reads the server's stored timeline, so it sees delivery rather than the client's
        // local copy.
        val atServer = { body: String -> homeServer.state.room(roomId).timeline.any { it.content["body"] == body } }
        room.sendTextMessage("Hello")
        waitUntil { atServer("Hello") }
        // It stops, and its send queue with it, while a text waits there
        before.taskExecutor().cancelAll()
        room.sendTextMessage("Still there?")
        stopped.close()

        // Started again, the SDK reopens the stored session as the launcher does
        val reopened = DaggerMatrixComponent.factory().create(app, MatrixConfiguration()).authenticationService().getLastAuthenticatedSession()!!
        // The session is set before open, so tearDown signs it out even if the wait below times
        // out.
        session = reopened
        reopened.open()
        // Nothing is sent after reopening, so the text arriving can only come from the send left
        // queued.
        waitUntil { atServer("Still there?") }
    }
}
