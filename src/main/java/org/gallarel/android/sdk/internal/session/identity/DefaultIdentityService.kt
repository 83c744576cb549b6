/*
 * Manages the session's identity server. The chosen URL lives in the identity store, and
 * updateIdentityAPI builds from it the two Retrofit APIs held by the shared IdentityApiProvider,
 * which the identity tasks read. Changing or dropping the server disconnects from the old one,
 * then updates store, APIs and the "m.identity_server" account data before telling listeners.
 * While started, the service also watches that account data and adopts its URL when none is stored
 * locally. Lookups and binding calls first ensure a token, then run their task on the executor
 * scope and report through the callback.
 */
package org.gallarel.android.sdk.internal.session.identity

import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import dagger.Lazy
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilitiesService
import org.gallarel.android.sdk.api.session.identity.FoundThreePid
import org.gallarel.android.sdk.api.session.identity.IdentityService
import org.gallarel.android.sdk.api.session.identity.IdentityServiceListener
import org.gallarel.android.sdk.api.session.identity.ThreePid
import org.gallarel.android.sdk.api.util.Cancelable
import org.gallarel.android.sdk.internal.network.RetrofitFactory
import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore
import org.gallarel.android.sdk.internal.session.openid.GetOpenIdTokenTask
import org.gallarel.android.sdk.internal.session.profile.BindThreePidsTask
import org.gallarel.android.sdk.internal.session.profile.UnbindThreePidsTask
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataDataSource
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateUserAccountDataTask
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.task.launchToCallback
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers
import javax.inject.Inject
import org.gallarel.android.sdk.internal.session.SessionLifecycleObserver

/**
 * The identity service: the identity server chosen in the "m.identity_server" account data, its APIs,
 * its token and the user's consent.
 */
internal class DefaultIdentityService @Inject constructor(
        private val identityStore: IdentityStore,
        private val ensureIdentityTokenTask: EnsureIdentityTokenTask,
        private val getOpenIdTokenTask: GetOpenIdTokenTask,
        private val identityBulkLookupTask: IdentityBulkLookupTask,
        private val identityRegisterTask: IdentityRegisterTask,
        private val identityPingTask: IdentityPingTask,
        private val identityDisconnectTask: IdentityDisconnectTask,
        private val identityRequestTokenForBindingTask: IdentityRequestTokenForBindingTask,
        private val unauthenticatedOkHttpClient: Lazy<OkHttpClient>,
        private val okHttpClient: Lazy<OkHttpClient>,
        private val retrofitFactory: RetrofitFactory,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val updateUserAccountDataTask: UpdateUserAccountDataTask,
        private val bindThreePidsTask: BindThreePidsTask,
        private val submitTokenForBindingTask: IdentitySubmitTokenForBindingTask,
        private val unbindThreePidsTask: UnbindThreePidsTask,
        private val identityApiProvider: IdentityApiProvider,
        private val accountDataDataSource: AccountDataDataSource,
        private val homeServerCapabilitiesService: HomeServerCapabilitiesService,
        private val sessionParams: SessionParams,
        private val taskExecutor: TaskExecutor
) : IdentityService, SessionLifecycleObserver {

    private val listeners = mutableSetOf<IdentityServiceListener>()

    /** The identity server of the account data, which another session of the account may have set. */
    private val accountIdentityServer = Transformations.distinctUntilChanged(Transformations.map(
            accountDataDataSource.getLiveAccountDataEvent(IDENTITY_SERVER_ACCOUNT_DATA)) { it.getOrNull()?.content?.get("base_url") as? String })

    /**
     * An account data URL never overrides one stored locally. distinctUntilChanged means this runs
     * only when the URL differs from the last one seen, and store, APIs and listeners are updated
     * in that order so listeners see the new state.
     */
    private val accountIdentityServerObserver = Observer<String?> { url ->
        // Taken when none is stored, as in a new session of the account
        if (url != null && getCurrentIdentityServerUrl() == null) {
            identityStore.setUrl(url)
            updateIdentityAPI(url)
            notifyListeners()
        }
    }

    /**
     * Builds the APIs for the stored URL first; observeForever may deliver the current account
     * data at once, and the observer only acts when no URL is stored.
     */
    override fun onStart() {
        start()
        accountIdentityServer.observeForever(accountIdentityServerObserver)
    }

    /**
     * Detaches the observer attached in onStart, so it stops receiving account data changes after
     * stop.
     */
    override fun onStop() = accountIdentityServer.removeObserver(accountIdentityServerObserver)

    /** Sets up the APIs of the stored identity server. */
    fun start() {
        // With nothing stored this passes null, leaving both APIs unset.
        updateIdentityAPI(identityStore.getIdentityData()?.identityServerUrl)
    }

    /**
     * The connection config's URI wins; otherwise the default from the stored capabilities, which
     * may be null.
     */
    override fun getDefaultIdentityServer(): String? =
            sessionParams.homeServerConnectionConfig.identityServerUri?.toString()
                    ?: homeServerCapabilitiesService.getHomeServerCapabilities().defaultIdentityServerUrl

    override fun getCurrentIdentityServerUrl(): String? = identityStore.getIdentityData()?.identityServerUrl

    override fun setNewIdentityServer(url: String, callback: MatrixCallback<String>): Cancelable {
        return taskExecutor.executorScope.launchToCallback(coroutineDispatchers.main, callback) {
            val urlCandidate = url.trim().trimEnd('/').let { if (it.startsWith("http")) it else "https://$it" }
            // An unchanged URL skips every step below and is just returned.
            if (urlCandidate != getCurrentIdentityServerUrl()) {
                val authApi = retrofitFactory.create(unauthenticatedOkHttpClient, urlCandidate).create(IdentityAuthAPI::class.java)
                // A throwing ping ends the block here, before the store, APIs or account data
                // change.
                identityPingTask.execute(IdentityPingTask.Params(authApi))
                // Runs before updateIdentityAPI, so the APIs identityApiProvider holds still
                // belong to the old server; a failure here is ignored and the switch goes on.
                runCatching { identityDisconnectTask.execute(Unit) }
                identityStore.setUrl(urlCandidate)
                updateIdentityAPI(urlCandidate)
                // Other sessions of the account see the change through this account data; this
                // session's observer ignores it because a URL is now stored.
                updateAccountData(urlCandidate)
                notifyListeners()
            }
            // The normalized URL is the callback's result, whether or not it changed.
            urlCandidate
        }
    }

    override fun disconnect(callback: MatrixCallback<Unit>): Cancelable {
        return taskExecutor.executorScope.launchToCallback(coroutineDispatchers.main, callback) {
            // Same order as a change with a null URL: disconnect failure ignored, then store, APIs
            // and account data cleared.
            runCatching { identityDisconnectTask.execute(Unit) }
            identityStore.setUrl(null)
            updateIdentityAPI(null)
            updateAccountData(null)
            notifyListeners()
        }
    }

    private suspend fun updateAccountData(url: String?) {
        // The observer reads base_url back, and a missing or non-string value maps to no server.
        updateUserAccountDataTask.execute(UpdateUserAccountDataTask.Params(IDENTITY_SERVER_ACCOUNT_DATA, mapOf("base_url" to url)))
    }

    private fun updateIdentityAPI(url: String?) {
        // The auth API uses the unauthenticated client and the other API the session's client; a
        // null URL sets both to null.
        identityApiProvider.identityAuthApi = url?.let { retrofitFactory.create(unauthenticatedOkHttpClient, it).create(IdentityAuthAPI::class.java) }
        identityApiProvider.identityApi = url?.let { retrofitFactory.create(okHttpClient, it).create(IdentityAPI::class.java) }
    }

    /**
     * False when no identity data is stored.
     */
    override fun getUserConsent(): Boolean = identityStore.getIdentityData()?.userConsent.orFalse()

    override fun setUserConsent(newValue: Boolean) = identityStore.setUserConsent(newValue)

    override fun addListener(listener: IdentityServiceListener) {
        synchronized(listeners) { listeners.add(listener) }
    }

    override fun removeListener(listener: IdentityServiceListener) {
        synchronized(listeners) { listeners.remove(listener) }
    }

    /**
     * Copies the set under the lock and calls listeners outside it, so a listener may add or
     * remove listeners during its callback without a concurrent-modification failure.
     */
    private fun notifyListeners() = synchronized(listeners) { listeners.toList() }.forEach { it.onIdentityServerChange() }

    override fun lookUp(threePids: List<ThreePid>, callback: MatrixCallback<List<FoundThreePid>>) = withToken(callback) {
        identityBulkLookupTask.execute(IdentityBulkLookupTask.Params(threePids))
    }

    override fun startBindThreePid(threePid: ThreePid, callback: MatrixCallback<Unit>) = withToken(callback) {
        identityRequestTokenForBindingTask.execute(IdentityRequestTokenForBindingTask.Params(threePid, false))
    }

    override fun finalizeBindThreePid(threePid: ThreePid, callback: MatrixCallback<Unit>) = withToken(callback) {
        bindThreePidsTask.execute(BindThreePidsTask.Params(threePid))
    }

    override fun unbindThreePid(threePid: ThreePid, callback: MatrixCallback<Unit>) = withToken(callback) {
        unbindThreePidsTask.execute(UnbindThreePidsTask.Params(threePid))
        // The explicit Unit makes the block's result Unit whatever the task returns, matching the
        // callback type.
        Unit
    }

    /** Runs [block] once the identity server has given the session its token. */
    private fun <T> withToken(callback: MatrixCallback<T>, block: suspend () -> T): Cancelable =
            taskExecutor.executorScope.launchToCallback(coroutineDispatchers.main, callback) {
                // If ensuring the token throws, block never runs.
                ensureIdentityTokenTask.execute(Unit)
                block()
            }

    private fun Boolean?.orFalse() = this ?: false

    companion object {
        /**
         * Key the account data observer reads and updateAccountData writes.
         */
        const val IDENTITY_SERVER_ACCOUNT_DATA = "m.identity_server"
    }
}
