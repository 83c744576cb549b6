/*
 * Implements Session by forwarding each service interface to an injected implementation, and adds
 * the session's lifecycle around them. Every `by x.get()` delegate is evaluated when the object is
 * constructed, so each of those Lazy services is resolved then, and the SearchService cast throws
 * if that object is not one. open takes a Realm instance, becomes the global error listener,
 * starts the observers and crypto and restores queued sends; close undoes these after stopping
 * sync. Sync runs on one SyncThread at a time, kept in syncThread and replaced by a fresh one from
 * the provider after stopSync.
 */
package org.gallarel.android.sdk.internal.session

import androidx.lifecycle.LiveData
import dagger.Lazy
import io.realm.Realm
import io.realm.RealmConfiguration
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.pushrules.PushRuleService
import org.gallarel.android.sdk.api.session.InitialSyncProgressService
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.account.AccountService
import org.gallarel.android.sdk.api.session.accountdata.AccountDataService
import org.gallarel.android.sdk.api.session.cache.CacheService
import org.gallarel.android.sdk.api.session.call.CallSignalingService
import org.gallarel.android.sdk.api.session.content.ContentUploadStateTracker
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.api.session.file.ContentDownloadStateTracker
import org.gallarel.android.sdk.api.session.file.FileService
import org.gallarel.android.sdk.api.session.group.GroupService
import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilitiesService
import org.gallarel.android.sdk.api.session.identity.IdentityService
import org.gallarel.android.sdk.api.session.integrationmanager.IntegrationManagerService
import org.gallarel.android.sdk.api.session.media.MediaService
import org.gallarel.android.sdk.api.session.permalinks.PermalinkService
import org.gallarel.android.sdk.api.session.profile.ProfileService
import org.gallarel.android.sdk.api.session.pushers.PushersService
import org.gallarel.android.sdk.api.session.room.RoomDirectoryService
import org.gallarel.android.sdk.api.session.room.RoomService
import org.gallarel.android.sdk.api.session.search.SearchService
import org.gallarel.android.sdk.api.session.securestorage.SecureStorageService
import org.gallarel.android.sdk.api.session.securestorage.SharedSecretStorageService
import org.gallarel.android.sdk.api.session.signout.SignOutService
import org.gallarel.android.sdk.api.session.sync.FilterService
import org.gallarel.android.sdk.api.session.sync.SyncState
import org.gallarel.android.sdk.api.session.terms.TermsService
import org.gallarel.android.sdk.api.session.typing.TypingUsersTracker
import org.gallarel.android.sdk.api.session.user.UserService
import org.gallarel.android.sdk.api.session.widgets.WidgetService
import org.gallarel.android.sdk.internal.auth.SessionParamsStore
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.gallarel.android.sdk.internal.di.WorkManagerProvider
import org.gallarel.android.sdk.internal.network.GlobalError
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityService
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor
import org.gallarel.android.sdk.internal.session.sync.SyncTokenStore
import org.gallarel.android.sdk.internal.session.sync.job.SyncThread
import javax.inject.Inject
import javax.inject.Provider

/**
 * The session the session component builds: each service interface is answered by the service
 * the component wires, and open/close start and stop the session's storage, crypto and sync.
 */
internal class DefaultSession @Inject constructor(
        override val sessionParams: SessionParams,
        private val workManagerProvider: WorkManagerProvider,
        private val globalErrorHandler: GlobalErrorHandler,
        override val sessionId: String,
        private val realmConfiguration: RealmConfiguration,
        private val lifecycleObservers: Set<@JvmSuppressWildcards SessionLifecycleObserver>,
        private val sessionListeners: SessionListeners,
        private val roomService: Lazy<RoomService>,
        private val roomDirectoryService: Lazy<RoomDirectoryService>,
        private val groupService: Lazy<GroupService>,
        private val userService: Lazy<UserService>,
        private val filterService: Lazy<FilterService>,
        private val cacheService: Lazy<CacheService>,
        private val signOutService: Lazy<SignOutService>,
        private val pushRuleService: Lazy<PushRuleService>,
        private val pushersService: Lazy<PushersService>,
        private val termsService: Lazy<TermsService>,
        // The factory types this one as a plain object (see DefaultSession_Factory)
        private val searchService: Lazy<Any>,
        private val cryptoService: Lazy<DefaultCryptoService>,
        private val defaultFileService: Lazy<FileService>,
        private val permalinkService: Lazy<PermalinkService>,
        private val secureStorageService: Lazy<SecureStorageService>,
        private val profileService: Lazy<ProfileService>,
        private val mediaService: Lazy<MediaService>,
        private val widgetService: Lazy<WidgetService>,
        private val syncThreadProvider: Provider<SyncThread>,
        private val contentUrlResolver: ContentUrlResolver,
        private val syncTokenStore: SyncTokenStore,
        private val sessionParamsStore: SessionParamsStore,
        private val contentUploadProgressTracker: ContentUploadStateTracker,
        private val typingUsersTracker: TypingUsersTracker,
        private val contentDownloadStateTracker: ContentDownloadStateTracker,
        private val initialSyncProgressService: Lazy<InitialSyncProgressService>,
        private val homeServerCapabilitiesService: Lazy<HomeServerCapabilitiesService>,
        private val accountDataService: Lazy<AccountDataService>,
        private val _sharedSecretStorageService: Lazy<SharedSecretStorageService>,
        private val accountService: Lazy<AccountService>,
        private val defaultIdentityService: DefaultIdentityService,
        private val integrationManagerService: IntegrationManagerService,
        private val callSignalingService: Lazy<CallSignalingService>,
        private val unauthenticatedWithCertificateOkHttpClient: Lazy<OkHttpClient>,
        // The session's send queue, which the room services post to; it is restored when the session opens
        private val eventSenderProcessor: EventSenderProcessor
) : Session,
        RoomService by roomService.get(),
        RoomDirectoryService by roomDirectoryService.get(),
        GroupService by groupService.get(),
        UserService by userService.get(),
        CacheService by cacheService.get(),
        SignOutService by signOutService.get(),
        FilterService by filterService.get(),
        TermsService by termsService.get(),
        SearchService by searchService.get() as SearchService,
        FileService by defaultFileService.get(),
        PermalinkService by permalinkService.get(),
        SecureStorageService by secureStorageService.get(),
        ProfileService by profileService.get(),
        WidgetService by widgetService.get(),
        PushRuleService by pushRuleService.get(),
        PushersService by pushersService.get(),
        InitialSyncProgressService by initialSyncProgressService.get(),
        HomeServerCapabilitiesService by homeServerCapabilitiesService.get(),
        AccountDataService by accountDataService.get(),
        AccountService by accountService.get(),
        GlobalErrorHandler.Listener {

    // Makes a second open or a second close do nothing; open sets it before any start step, and
    // close clears it only after every step.
    private var isOpen = false

    // Held while the session is open, so that the session's storage stays open between queries
    private var realm: Realm? = null

    // Null until a thread is first needed, and null again after stopSync.
    private var syncThread: SyncThread? = null

    override fun open() {
        // The process keeps one session per id: a session that is open already stays as it is
        if (isOpen) return
        isOpen = true
        // Realm.getInstance counts references per configuration, and each one must be matched by
        // one close, which close() does.
        realm = Realm.getInstance(realmConfiguration)
        // From here on onGlobalError receives the handler's errors; close clears the listener
        // again.
        globalErrorHandler.listener = this
        lifecycleObservers.forEach { it.onStart() }
        // Crypto starts after the observers, and close stops it before them, in the reverse order.
        cryptoService.get().start()
        eventSenderProcessor.restoreTasks()
    }

    override fun close() {
        if (!isOpen) return
        // Sync is killed first, so the sync thread is gone before crypto, the observers and the
        // Realm are shut down.
        stopSync()
        cryptoService.get().close()
        lifecycleObservers.forEach { it.onStop() }
        globalErrorHandler.listener = null
        // Releases only the instance taken in open; other holders of the same configuration keep
        // their own.
        realm?.close()
        realm = null
        isOpen = false
    }

    // The same thread object is reused across calls until stopSync; setInitialForeground is
    // applied before it starts or restarts.
    override fun startSync(fromForeground: Boolean) {
        val thread = getSyncThread()
        thread.setInitialForeground(fromForeground)
        // A live thread is restarted rather than started, since Thread.start throws
        // IllegalThreadStateException on a thread that was already started.
        if (thread.isAlive) {
            thread.restart()
        } else {
            thread.start()
        }
    }

    override fun stopSync() {
        // Once killed the thread is forgotten, so the next startSync or state query gets a new one
        // from the provider.
        syncThread?.kill()
        syncThread = null
    }

    // Asking for the state creates an unstarted thread when none exists, and a later startSync
    // starts that same thread.
    override fun getSyncStateLive(): LiveData<SyncState> = getSyncThread().liveState()

    override fun getSyncState(): SyncState = getSyncThread().currentState()

    // Relies only on the token store, not on the sync thread, so it answers while sync is stopped.
    override fun hasAlreadySynced(): Boolean = syncTokenStore.getLastToken() != null

    // A killed sync thread is dropped: the next one comes from the provider
    private fun getSyncThread(): SyncThread {
        return syncThread ?: syncThreadProvider.get().also { syncThread = it }
    }

    override fun onGlobalError(globalError: GlobalError) {
        // The session itself is passed along, so a listener registered on several sessions can
        // tell which one raised the error.
        sessionListeners.dispatchGlobalError(this, globalError)
    }

    override fun addListener(listener: Session.Listener) = sessionListeners.addListener(listener)

    override fun removeListener(listener: Session.Listener) = sessionListeners.removeListener(listener)

    // Each Lazy getter in this class builds its service on the first get() and returns that same
    // one afterwards.
    override fun cryptoService(): CryptoService = cryptoService.get()

    // The identity and integration manager services are injected directly, so they exist from
    // construction on.
    override fun identityService(): IdentityService = defaultIdentityService

    override fun integrationManagerService(): IntegrationManagerService = integrationManagerService

    override fun callSignalingService(): CallSignalingService = callSignalingService.get()

    override fun contentUrlResolver(): ContentUrlResolver = contentUrlResolver

    override fun contentUploadProgressTracker(): ContentUploadStateTracker = contentUploadProgressTracker

    override fun contentDownloadProgressTracker(): ContentDownloadStateTracker = contentDownloadStateTracker

    override fun typingUsersTracker(): TypingUsersTracker = typingUsersTracker

    override fun mediaService(): MediaService = mediaService.get()

    override fun sharedSecretStorageService(): SharedSecretStorageService = _sharedSecretStorageService.get()

    // Built on the first call through the Lazy and shared after that.
    override fun getOkHttpClient(): OkHttpClient = unauthenticatedWithCertificateOkHttpClient.get()

    // Renders as "<user id> - <device id>".
    override fun toString(): String = "$myUserId - ${sessionParams.deviceId}"
}
