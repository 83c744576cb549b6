/*
 * Session gathers twenty service interfaces through inheritance, so a Session can be passed
 * wherever any of them is expected. It reaches the rest (crypto, identity, calls, media, trackers)
 * through accessor methods. Its identity comes from sessionParams: myUserId and isOpenable have
 * default getters that read it again on each access. The lifecycle in its comments runs open, then
 * startSync, with stopSync and close to wind down. Sync state can be read once or observed, and
 * errors that affect the whole session reach the registered Listeners as GlobalError.
 */
package org.gallarel.android.sdk.api.session

import androidx.lifecycle.LiveData
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.pushrules.PushRuleService
import org.gallarel.android.sdk.api.session.account.AccountService
import org.gallarel.android.sdk.api.session.accountdata.AccountDataService
import org.gallarel.android.sdk.api.session.cache.CacheService
import org.gallarel.android.sdk.api.session.call.CallSignalingService
import org.gallarel.android.sdk.api.session.content.ContentUploadStateTracker
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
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
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.internal.network.GlobalError

/**
 * A signed-in session on a homeserver, as the app holds it: the services it offers over the
 * session's storage and homeserver, and its life (open, sync, close).
 */
interface Session :
        RoomService,
        RoomDirectoryService,
        GroupService,
        UserService,
        CacheService,
        SignOutService,
        FilterService,
        TermsService,
        SearchService,
        FileService,
        PermalinkService,
        SecureStorageService,
        ProfileService,
        WidgetService,
        PushRuleService,
        PushersService,
        InitialSyncProgressService,
        HomeServerCapabilitiesService,
        AccountDataService,
        AccountService {

    /**
     * The source that the default getters of myUserId and isOpenable read from on each access.
     */
    val sessionParams: SessionParams

    /**
     * The id of the session's storage, derived from the user and device ids.
     */
    val sessionId: String

    /**
     * This default getter delegates to sessionParams.userId, and an implementation may override
     * it.
     */
    val myUserId: String
        get() = sessionParams.userId

    /**
     * False once the homeserver has said the access token is no longer valid (soft logout): the
     * session's data stays but it has to sign in again before it can be opened.
     */
    val isOpenable: Boolean
        get() = sessionParams.isTokenValid

    /**
     * Opens the session's storage and starts its services; call once, before [startSync].
     */
    fun open()

    /**
     * Stops the sync and the services and closes the session's storage.
     */
    fun close()

    /**
     * Starts (or resumes) the sync loop with the homeserver.
     */
    fun startSync(fromForeground: Boolean)

    /**
     * The counterpart of startSync; per close's comment, close also stops the sync.
     */
    fun stopSync()

    /**
     * The observable form of the sync state, for UI that must react to changes; getSyncState below
     * gives only the current value.
     */
    fun getSyncStateLive(): LiveData<SyncState>

    /**
     * A one-off read of the same state that getSyncStateLive emits.
     */
    fun getSyncState(): SyncState

    /**
     * True once the session has done its first sync and stored its result.
     */
    fun hasAlreadySynced(): Boolean

    /**
     * Listeners get onGlobalError with the session as the first argument, so one listener can
     * serve several sessions and tell them apart.
     */
    fun addListener(listener: Listener)

    /**
     * Removal takes the same Listener instance that was added.
     */
    fun removeListener(listener: Listener)

    /**
     * Crypto is reached through an accessor rather than a supertype, so its calls go through
     * session.cryptoService() and are not members of Session itself.
     */
    fun cryptoService(): CryptoService

    /**
     * The identity service is also reached only through this accessor, not through inheritance.
     */
    fun identityService(): IdentityService

    fun integrationManagerService(): IntegrationManagerService

    /**
     * Calls are reached through this accessor; CallSignalingService is not a supertype of Session.
     */
    fun callSignalingService(): CallSignalingService

    fun contentUrlResolver(): ContentUrlResolver

    /**
     * Upload and download progress are tracked by two separate objects with different types:
     * uploads are keyed per local echo (see ContentUploadStateTracker), downloads go through
     * ContentDownloadStateTracker.
     */
    fun contentUploadProgressTracker(): ContentUploadStateTracker

    fun contentDownloadProgressTracker(): ContentDownloadStateTracker

    /**
     * Typing users are tracked by their own tracker, reached through this accessor rather than
     * through a room.
     */
    fun typingUsersTracker(): TypingUsersTracker

    fun mediaService(): MediaService

    /**
     * SharedSecretStorageService is reached through this accessor, apart from
     * SecureStorageService, which Session inherits directly.
     */
    fun sharedSecretStorageService(): SharedSecretStorageService

    /**
     * The HTTP client that reaches the homeserver without the session's token (for media).
     */
    fun getOkHttpClient(): OkHttpClient

    /**
     * Hears what concerns the whole session.
     */
    interface Listener {
        /**
         * A request failed in a way that concerns the whole session (an invalid token, consent
         * not given, …).
         */
        fun onGlobalError(session: Session, globalError: GlobalError)
    }
}
