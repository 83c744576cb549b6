/*
 * Runs authentication against a local homeserver whose URL start() returns, with one server per
 * test instance. Each test builds the SDK's Dagger component over the Robolectric application. It
 * drives the login-flow, registration and login wizards through await, which turns their callbacks
 * into a returned value or a thrown failure. The first test checks that a password login persists
 * session params that a second, separately built Realm store reads back. The second checks that a
 * refused login surfaces the server's error and saves nothing. The third wires the global error
 * handler, token provider and OkHttp client through their generated factories, so a soft logout
 * reaches the listener and invalidates the stored token.
 */
package org.gallarel.android.sdk.internal.auth

import im.vector.app.await
import android.net.Uri
import homeserver.HomeServer
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.LoginFlowResult
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.auth.data.sessionId
import org.gallarel.android.sdk.api.auth.registration.RegistrationResult
import org.gallarel.android.sdk.api.auth.registration.Stage
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.failure.MatrixError
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.auth.db.RealmSessionParamsStore
import org.gallarel.android.sdk.internal.auth.db.SessionParamsMapper
import org.gallarel.android.sdk.internal.di.DaggerMatrixComponent
import org.gallarel.android.sdk.internal.di.MatrixComponent
import org.gallarel.android.sdk.internal.network.GlobalError
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler_Factory
import org.gallarel.android.sdk.internal.network.RetrofitFactory_Factory
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.network.token.HomeserverAccessTokenProvider_Factory
import org.gallarel.android.sdk.internal.session.SessionModule_ProvidesOkHttpClientFactory
import org.gallarel.android.sdk.internal.session.SessionModule_ProvidesRetrofitFactory
import org.gallarel.android.sdk.internal.session.TestInterceptor
import org.gallarel.android.sdk.internal.session.sync.SyncAPI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
class AuthenticationTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own homeserver, started
     * during construction and stopped in tearDown.
     */
    private val homeServer = HomeServer()
    /**
     * Every request in these tests goes to the URL that start() returned.
     */
    private val config = HomeServerConnectionConfig(Uri.parse(homeServer.start()))
    /**
     * The graph is built once per test instance, so the store and services the tests take from it
     * are shared within one test.
     */
    private val matrixComponent: MatrixComponent = DaggerMatrixComponent.factory()
            .create(RuntimeEnvironment.getApplication(), MatrixConfiguration())

    @After
    fun tearDown() = homeServer.stop()

    @Test
    fun passwordLoginStoresSessionParamsThatANewStoreReadsBack() {
        val service = matrixComponent.authenticationService()
        // The login flow is fetched before any wizard is requested, as in the refused-login test.
        // The cast fails the test unless the result is Success.
        val flow = await<LoginFlowResult> { service.getLoginFlow(config, it) } as LoginFlowResult.Success
        assertTrue("m.login.password" in flow.supportedLoginTypes)

        val wizard = service.getRegistrationWizard()
        // Creating the account only reports the stages still missing. This homeserver asks for one
        // mandatory dummy stage, Stage.Dummy(true), and dummy() then completes registration.
        val stages = await<RegistrationResult> { wizard.createAccount("alice", "secret", null, it) }
        assertEquals(listOf(Stage.Dummy(true)), (stages as RegistrationResult.FlowResponse).flowResult.missingStages)
        assertTrue(await<RegistrationResult> { wizard.dummy(it) } is RegistrationResult.Success)

        // The returned Session is not kept; the test only checks the params that the login left in
        // the store.
        await<Session> { service.getLoginWizard().login("alice", "secret", "Phone", it) }

        val stored = matrixComponent.sessionParamsStore().getLast()!!
        assertEquals("@alice:localhost", stored.userId)
        assertTrue(stored.isTokenValid)
        // This second store is built from its own mapper and the auth module's Realm
        // configuration. The equality below therefore shows the params were written to the Realm
        // and not only held by the component's store.
        val newStore = RealmSessionParamsStore(SessionParamsMapper(matrixComponent.moshi()),
                AuthModule.providesRealmConfiguration(RuntimeEnvironment.getApplication()))
        // Looking up by sessionId() checks the key the params were saved under. The last entry
        // must also carry the homeserver URI of config.
        assertEquals(stored, newStore.get(stored.credentials.sessionId()))
        assertEquals(config.homeServerUri, newStore.getLast()!!.homeServerConnectionConfig.homeServerUri)
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheServersError() {
        val service = matrixComponent.authenticationService()
        await<LoginFlowResult> { service.getLoginFlow(config, it) }
        // runCatching turns the failure thrown by await into a value, so the test can inspect it
        // instead of ending.
        val failure = runCatching { await<Session> { service.getLoginWizard().login("bob", "wrong", "Phone", it) } }
                .exceptionOrNull()
        // The cast fails the test unless the failure is a ServerError. M_FORBIDDEN with HTTP 403
        // is the server's own answer passed through.
        assertEquals(MatrixError.M_FORBIDDEN, ((failure as Failure.ServerError).error.code))
        assertEquals(403, failure.httpCode)
        // A refused login must leave no session params for bob in the store.
        assertTrue(matrixComponent.sessionParamsStore().getAll().none { it.userId == "@bob:localhost" })
    }

    @Test
    fun aSoftLogoutReachesTheListenerAndMarksTheStoredTokenInvalid() = runBlocking {
        // These params belong to a token the homeserver does not know. They are saved as valid so
        // that the handler's switch to invalid can be observed.
        val params = SessionParams(org.gallarel.android.sdk.api.auth.data.Credentials("@carol:localhost", "stale",
                deviceId = "D1"), config, isTokenValid = true)
        val store = matrixComponent.sessionParamsStore()
        store.save(params)
        // The generated factories take Providers. This one yields the id the params are stored
        // under, and the handler, token provider and client all share it.
        val sessionId = Provider { params.credentials.sessionId() }
        // The handler is built with the component's task executor and this same store, so it marks
        // the very params the test reads back.
        val handler: GlobalErrorHandler = GlobalErrorHandler_Factory(Provider { matrixComponent.taskExecutor() },
                Provider { store }, sessionId).get()
        val errors = mutableListOf<GlobalError>()
        // The listener collects every global error the handler reports, in order.
        handler.listener = object : GlobalErrorHandler.Listener {
            override fun onGlobalError(globalError: GlobalError) {
                errors += globalError
            }
        }
        // The stand-in answers an unknown token without soft logout; this homeserver logs the device out softly
        val softLogout = object : TestInterceptor {
            // The body can be read only once with string(), so a new body carrying the original
            // content type must replace it. Only the literal soft_logout false is rewritten.
            override fun intercept(chain: Interceptor.Chain): Response {
                val response = chain.proceed(chain.request())
                val body = response.body!!.string().replace("\"soft_logout\":false", "\"soft_logout\":true")
                return response.newBuilder().body(body.toResponseBody(response.body!!.contentType())).build()
            }
        }
        // The session module's client factory is given the token provider over this store, the
        // session id and the rewriting interceptor.
        val okHttpClient = SessionModule_ProvidesOkHttpClientFactory(Provider { matrixComponent.okHttpClient() },
                HomeserverAccessTokenProvider_Factory(sessionId, Provider { store }), sessionId, Provider { softLogout })
        // Retrofit built over that client and these params creates the SyncAPI that the failing
        // request goes through.
        val syncAPI = SessionModule_ProvidesRetrofitFactory(okHttpClient, Provider { params },
                RetrofitFactory_Factory(Provider { matrixComponent.moshi() })).get().create(SyncAPI::class.java)

        // Running the call through executeRequest with the handler routes the error to the global
        // handler. The failure is still thrown, and runCatching captures it.
        val failure = runCatching { executeRequest(handler) { syncAPI.sync(emptyMap()) } }.exceptionOrNull()

        assertEquals(MatrixError.M_UNKNOWN_TOKEN, (failure as Failure.ServerError).error.code)
        // Exactly one InvalidToken error must arrive, and its softLogout true comes from the
        // rewritten body.
        assertEquals(listOf(GlobalError.InvalidToken(softLogout = true)), errors)
        // The handler's store update is awaited by polling up to 100 times, 20 ms apart, about two
        // seconds in all. Polling stops early once the token reads invalid, and the next assertion
        // fails if it never does.
        repeat(100) { if (store.get(sessionId.get())!!.isTokenValid) Thread.sleep(20) }
        assertFalse(store.get(sessionId.get())!!.isTokenValid)
    }
}
