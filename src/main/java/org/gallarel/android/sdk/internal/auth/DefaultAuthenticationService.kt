/*
 * Keeps the state of one flow in three fields: the homeserver config, set only by a successful
 * getLoginFlow, and the login and registration wizards, created lazily against that config.
 * getLoginFlow resets everything, checks the server's versions, then lists its login types, and
 * neither wizard can be had before it succeeds. Async calls run on the executor scope, with
 * network work on the io dispatcher and results delivered to the callback on main. Other helpers
 * find a user id's homeserver through well-known discovery, restore the last stored session and
 * build a session from SSO credentials.
 */
package org.gallarel.android.sdk.internal.auth

import dagger.Lazy
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.LoginFlowResult
import org.gallarel.android.sdk.api.auth.login.LoginWizard
import org.gallarel.android.sdk.api.auth.registration.RegistrationWizard
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.util.Cancelable
import org.gallarel.android.sdk.internal.SessionManager
import org.gallarel.android.sdk.internal.auth.login.DefaultLoginWizard
import org.gallarel.android.sdk.internal.auth.registration.DefaultRegistrationWizard
import org.gallarel.android.sdk.internal.auth.version.Versions
import org.gallarel.android.sdk.internal.network.RetrofitFactory
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.task.launchToCallback
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.internal.wellknown.WellKnownAPI
import javax.inject.Inject

/**
 * The SDK's authentication service: reaches a homeserver, then logs in or registers there through
 * its wizards; the resulting session params go to the auth store.
 */
internal class DefaultAuthenticationService @Inject constructor(
        private val okHttpClient: Lazy<OkHttpClient>,
        private val retrofitFactory: RetrofitFactory,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val taskExecutor: TaskExecutor,
        private val sessionParamsStore: SessionParamsStore,
        private val sessionManager: SessionManager,
        private val sessionCreator: SessionCreator
) : AuthenticationService {

    /**
     * Set only by a successful getLoginFlow and cleared by reset; both wizards are built from it.
     */
    private var homeServerConnectionConfig: HomeServerConnectionConfig? = null
    /**
     * Cached so each getLoginWizard call returns the same instance until reset clears it.
     */
    private var currentLoginWizard: LoginWizard? = null
    /**
     * Cached the same way; isRegistrationStarted reads its state.
     */
    private var currentRegistrationWizard: DefaultRegistrationWizard? = null

    override fun getLoginFlow(homeServerConnectionConfig: HomeServerConnectionConfig,
                              callback: MatrixCallback<LoginFlowResult>): Cancelable {
        // Runs first and synchronously, so the old config and wizards are gone even if the lookup
        // that follows fails or is cancelled.
        reset()
        return taskExecutor.executorScope.launchToCallback(coroutineDispatchers.main, callback) {
            val result = withContext(coroutineDispatchers.io) { getLoginFlowInternal(homeServerConnectionConfig) }
            if (result is LoginFlowResult.Success) {
                // Only a Success stores the config; OutdatedHomeserver or an error leaves it null,
                // so both wizard getters keep throwing.
                this.homeServerConnectionConfig = homeServerConnectionConfig
            }
            result
        }
    }

    private suspend fun getLoginFlowInternal(homeServerConnectionConfig: HomeServerConnectionConfig): LoginFlowResult {
        val authAPI = buildAuthAPI(homeServerConnectionConfig)
        val versions = executeRequest(null) { authAPI.versions() }
        // Example: supported versions ["r0.6.1", "v1.1"] pass, since one starts with "r0.";
        // ["v1.1"] alone or a null list gives OutdatedHomeserver, and the login flows are never
        // asked for.
        return if (versions.isSupportedBySdk()) {
            val loginFlowResponse = executeRequest(null) { authAPI.getLoginFlows() }
            // Flows without a type are dropped and a missing flows list gives none;
            // isLoginAndRegistrationSupported is false only when the unstable features map
            // m.require_identity_server to true.
            LoginFlowResult.Success(
                    supportedLoginTypes = loginFlowResponse.flows.orEmpty().mapNotNull { it.type },
                    isLoginAndRegistrationSupported = versions.isLoginAndRegistrationSupportedBySdk(),
                    homeServerUrl = homeServerConnectionConfig.homeServerUri.toString())
        } else {
            LoginFlowResult.OutdatedHomeserver
        }
    }

    override fun getLoginWizard(): LoginWizard {
        // checkNotNull throws IllegalStateException with this message when no getLoginFlow has
        // succeeded since the last reset.
        val config = checkNotNull(homeServerConnectionConfig) { "Please call getLoginFlow() with success first" }
        // Otherwise builds a wizard with a new AuthAPI for the stored config and caches it.
        return currentLoginWizard
                ?: DefaultLoginWizard(buildAuthAPI(config), config, sessionCreator, coroutineDispatchers, taskExecutor)
                        .also { currentLoginWizard = it }
    }

    override fun getRegistrationWizard(): RegistrationWizard {
        val config = checkNotNull(homeServerConnectionConfig) { "Please call getLoginFlow() with success first" }
        return currentRegistrationWizard
                ?: DefaultRegistrationWizard(buildAuthAPI(config), config, sessionCreator, coroutineDispatchers, taskExecutor)
                        .also { currentRegistrationWizard = it }
    }

    /**
     * False while no registration wizard exists, since a null value compared to true is false.
     */
    override val isRegistrationStarted: Boolean
        get() = currentRegistrationWizard?.isRegistrationStarted == true

    /**
     * Only drops the references; wizard instances a caller already holds stay as they are.
     */
    override fun reset() {
        homeServerConnectionConfig = null
        currentLoginWizard = null
        currentRegistrationWizard = null
    }

    override fun getLastAuthenticatedSession(): Session? {
        // Null when the store holds no session params; otherwise SessionManager returns its cached
        // session for them or builds one.
        return sessionParamsStore.getLast()?.let { sessionManager.getOrCreateSession(it) }
    }

    override fun createSessionFromSso(homeServerConnectionConfig: HomeServerConnectionConfig,
                                      credentials: Credentials,
                                      callback: MatrixCallback<Session>): Cancelable {
        // Neither reads nor sets the stored config, so it needs no prior getLoginFlow.
        return taskExecutor.executorScope.launchToCallback(coroutineDispatchers.main, callback) {
            withContext(coroutineDispatchers.io) { sessionCreator.createSession(credentials, homeServerConnectionConfig) }
        }
    }

    override fun getHomeServerUrlOfUser(matrixId: String, callback: MatrixCallback<String>): Cancelable {
        return taskExecutor.executorScope.launchToCallback(coroutineDispatchers.main, callback) {
            // Example: "@sam:host" gives the domain "host"; an id with no colon gives an empty
            // domain, which the require rejects with IllegalArgumentException.
            val domain = matrixId.substringAfter(":", "")
            require(matrixId.startsWith("@") && domain.isNotEmpty()) { "Not a user id: $matrixId" }
            // A one-off Retrofit on https plus the domain, sharing the OkHttp client and
            // independent of any homeserver config.
            val wellknownAPI = retrofitFactory.create(okHttpClient, "https://$domain").create(WellKnownAPI::class.java)
            // Trailing slashes are trimmed from the base URL; a discovery answer with no
            // homeserver entry or no base URL throws IllegalStateException.
            executeRequest(null) { wellknownAPI.getWellknown() }.homeServer?.baseURL?.trimEnd('/')
                    ?: throw IllegalStateException("No homeserver in the discovery file of $domain")
        }
    }

    private fun buildAuthAPI(homeServerConnectionConfig: HomeServerConnectionConfig): AuthAPI {
        // Builds a new AuthAPI on every call; each wizard keeps the one made when it was created.
        return retrofitFactory.create(okHttpClient, homeServerConnectionConfig.homeServerUri.toString())
                .create(AuthAPI::class.java)
    }

    /**
     * The SDK speaks the r0 client-server API.
     */
    private fun Versions.isSupportedBySdk(): Boolean = supportedVersions.orEmpty().any { it.startsWith("r0.") }

    /**
     * Login and registration need no identity server here.
     */
    private fun Versions.isLoginAndRegistrationSupportedBySdk(): Boolean =
            unstableFeatures?.get("m.require_identity_server") != true
}
