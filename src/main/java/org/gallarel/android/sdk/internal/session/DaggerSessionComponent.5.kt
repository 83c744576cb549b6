package org.gallarel.android.sdk.internal.session

import com.zhuinden.monarchy.Monarchy

import dagger.internal.DoubleCheck

import io.realm.RealmConfiguration

import javax.inject.Provider

import okhttp3.OkHttpClient
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.gallarel.android.sdk.internal.crypto.api.CryptoApi
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSendToDeviceTask
import org.gallarel.android.sdk.internal.crypto.verification.DefaultVerificationService
import org.gallarel.android.sdk.internal.di.MatrixComponent
import org.gallarel.android.sdk.internal.di.WorkManagerProvider
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler
import org.gallarel.android.sdk.internal.network.RetrofitFactory
import org.gallarel.android.sdk.internal.session.filter.DefaultFilterRepository
import org.gallarel.android.sdk.internal.session.homeserver.CapabilitiesAPI
import org.gallarel.android.sdk.internal.session.homeserver.DefaultGetHomeServerCapabilitiesTask
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManagerConfigExtractor
import org.gallarel.android.sdk.internal.session.media.MediaAPI
import org.gallarel.android.sdk.internal.session.notification.DefaultProcessEventForPushTask
import org.gallarel.android.sdk.internal.session.notification.DefaultPushRuleService
import org.gallarel.android.sdk.internal.session.pushers.DefaultConditionResolver
import org.gallarel.android.sdk.internal.session.room.DefaultRoomGetter
import org.gallarel.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource
import org.gallarel.android.sdk.internal.session.room.membership.RoomMemberEventHandler
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineInput
import org.gallarel.android.sdk.internal.session.sync.CryptoSyncHandler
import org.gallarel.android.sdk.internal.session.sync.DefaultSyncTask
import org.gallarel.android.sdk.internal.session.sync.GroupSyncHandler
import org.gallarel.android.sdk.internal.session.sync.ReadReceiptHandler
import org.gallarel.android.sdk.internal.session.sync.RoomFullyReadHandler
import org.gallarel.android.sdk.internal.session.sync.RoomSyncHandler
import org.gallarel.android.sdk.internal.session.sync.RoomTagHandler
import org.gallarel.android.sdk.internal.session.sync.RoomTypingUsersHandler
import org.gallarel.android.sdk.internal.session.sync.SyncAPI
import org.gallarel.android.sdk.internal.session.sync.SyncResponseHandler
import org.gallarel.android.sdk.internal.session.sync.SyncTaskSequencer
import org.gallarel.android.sdk.internal.session.sync.UserAccountDataSyncHandler
import org.gallarel.android.sdk.internal.session.typing.DefaultTypingUsersTracker
import org.gallarel.android.sdk.internal.session.user.RealmUserStore
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataAPI
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultUpdateUserAccountDataTask
import org.gallarel.android.sdk.internal.session.user.accountdata.DirectChatsHelper
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.internal.wellknown.DefaultGetWellknownTask

import retrofit2.Retrofit

/**
 * Hand-wired component. Every lateinit field below must be assigned before any method runs.
 * Reading one that is still unset throws UninitializedPropertyAccessException at the first get()
 * rather than when the component is built, so a missing assignment only shows up on the code path
 * that needs it.
 */
internal class DaggerSessionComponent : SessionComponent {
    /**
     * Source of process-wide objects shared with other sessions: coroutine dispatchers, Moshi and
     * the Android context.
     */
    lateinit var matrixComponent: MatrixComponent

    /**
     * Holds the credentials and the homeserver connection config for this session. Both are read
     * directly from this field, with no Provider in between.
     */
    lateinit var sessionParams: SessionParams

    /**
     * Read several times while building one sync task. Each handler gets its own get() result.
     */
    lateinit var providesUserIdProvider: Provider<String>

    lateinit var providesSessionIdProvider: Provider<String>

    /**
     * The same Monarchy provider feeds the filter repository, the sync response handler, the
     * account-data handler, the capabilities task and the user store. If it is not scoped, these
     * could end up with different instances.
     */
    lateinit var providesMonarchyProvider: Provider<Monarchy>

    lateinit var providesRealmConfigurationProvider: Provider<RealmConfiguration>

    lateinit var providesCryptoAPIProvider: Provider<CryptoApi>

    lateinit var providesSyncAPIProvider: Provider<SyncAPI>

    /**
     * In defaultSyncTask this provider is wrapped in DoubleCheck.lazy. The OkHttpClient is then
     * requested only when the well-known task first uses it, and that task reuses the same client
     * afterwards.
     */
    lateinit var okHttpClientProvider: Provider<OkHttpClient>

    lateinit var providesRetrofitProvider: Provider<Retrofit>

    lateinit var providesCapabilitiesAPIProvider: Provider<CapabilitiesAPI>

    lateinit var providesMediaAPIProvider: Provider<MediaAPI>

    lateinit var globalErrorHandlerProvider: Provider<GlobalErrorHandler>

    lateinit var workManagerProvider: Provider<WorkManagerProvider>

    /**
     * Serves both as the initial-sync progress service for the response handler and as the status
     * service for the sync task.
     */
    lateinit var defaultInitialSyncProgressServiceProvider: Provider<DefaultInitialSyncProgressService>

    lateinit var timelineInputProvider: Provider<TimelineInput>

    lateinit var defaultPushRuleServiceProvider: Provider<DefaultPushRuleService>

    lateinit var defaultVerificationServiceProvider: Provider<DefaultVerificationService>

    /**
     * One handler receives the crypto service three times over, in the room sync, crypto sync and
     * response handlers. Whether those are the same object depends on this provider.
     */
    lateinit var defaultCryptoServiceProvider: Provider<DefaultCryptoService>

    lateinit var defaultTypingUsersTrackerProvider: Provider<DefaultTypingUsersTracker>

    lateinit var defaultRoomGetterProvider: Provider<DefaultRoomGetter>

    lateinit var roomChangeMembershipStateDataSourceProvider: Provider<RoomChangeMembershipStateDataSource>

    /**
     * Passed to DefaultSyncTask. Sharing a single sequencer across tasks depends on this provider
     * returning one instance.
     */
    lateinit var syncTaskSequencerProvider: Provider<SyncTaskSequencer>

    /**
     * Builds a new task on each call. Only the crypto API and the error handler come from
     * providers.
     */
    fun defaultSendToDeviceTask(): DefaultSendToDeviceTask {
        return DefaultSendToDeviceTask(
            cryptoApi = providesCryptoAPIProvider.get(),
            globalErrorReceiver = globalErrorHandlerProvider.get(),
        )
    }

    /**
     * Delegates to the parent component, so every session uses the same dispatcher set.
     */
    override fun coroutineDispatchers(): MatrixCoroutineDispatchers {
        return matrixComponent.matrixCoroutineDispatchers()
    }

    /**
     * Reads sessionParams on every call. It throws if sessionParams has not been assigned yet.
     */
    fun credentials(): Credentials {
        return sessionParams.credentials
    }

    /**
     * Every call builds a fresh graph. The handlers created inline here (read receipts, tags,
     * fully-read, member events, group sync, filter repository, user store) are new instances each
     * time, so they must not hold state that has to outlive one sync task. Only what comes from
     * the Provider fields is shared, and only as far as each provider returns the same instance.
     */
    fun defaultSyncTask(): DefaultSyncTask {
        return DefaultSyncTask(
            syncApi = providesSyncAPIProvider.get(),
            userId = providesUserIdProvider.get(),
            filterRepository = DefaultFilterRepository(providesMonarchyProvider.get()),
            syncResponseHandler = SyncResponseHandler(
                monarchy = providesMonarchyProvider.get(),
                sessionId = providesSessionIdProvider.get(),
                workManagerProvider = workManagerProvider(),
                roomSyncHandler = RoomSyncHandler(
                    readReceiptHandler = ReadReceiptHandler(),
                    roomSummaryUpdater = roomSummaryUpdater(),
                    roomTagHandler = RoomTagHandler(),
                    roomFullyReadHandler = RoomFullyReadHandler(),
                    cryptoService = defaultCryptoServiceProvider.get(),
                    roomMemberEventHandler = RoomMemberEventHandler(),
                    roomTypingUsersHandler = RoomTypingUsersHandler(
                        userId = providesUserIdProvider.get(),
                        defaultTypingUsersTracker = defaultTypingUsersTrackerProvider.get(),
                    ),
                    membershipStateDataSource = roomChangeMembershipStateDataSourceProvider.get(),
                    userId = providesUserIdProvider.get(),
                    timelineInput = timelineInputProvider.get(),
                ),
                userAccountDataSyncHandler = UserAccountDataSyncHandler(
                    monarchy = providesMonarchyProvider.get(),
                    userId = providesUserIdProvider.get(),
                    directChatsHelper = DirectChatsHelper(providesRealmConfigurationProvider.get()),
                    moshi = matrixComponent.moshi(),
                    defaultUpdateUserAccountDataTask = DefaultUpdateUserAccountDataTask(
                        accountDataAPI = providesRetrofitProvider.get().create(AccountDataAPI::class.java),
                        userId = providesUserIdProvider.get(),
                        globalErrorReceiver = globalErrorHandlerProvider.get(),
                    ),
                ),
                groupSyncHandler = GroupSyncHandler(),
                cryptoSyncHandler = CryptoSyncHandler(
                    cryptoService = defaultCryptoServiceProvider.get(),
                    verificationService = defaultVerificationServiceProvider.get(),
                ),
                cryptoService = defaultCryptoServiceProvider.get(),
                syncTokenStore = syncTokenStore(),
                processEventForPush = DefaultProcessEventForPushTask(
                    defaultPushRuleService = defaultPushRuleServiceProvider.get(),
                    defaultConditionResolver = DefaultConditionResolver(
                        roomGetter = defaultRoomGetterProvider.get(),
                        userId = providesUserIdProvider.get(),
                    ),
                    userId = providesUserIdProvider.get(),
                ),
                pushRuleService = defaultPushRuleServiceProvider.get(),
                initialSyncProgressService = defaultInitialSyncProgressServiceProvider.get(),
            ),
            initialSyncStatusService = defaultInitialSyncProgressServiceProvider.get(),
            syncTokenStore = syncTokenStore(),
            defaultGetHomeServerCapabilitiesTask = DefaultGetHomeServerCapabilitiesTask(
                context = matrixComponent.context(),
                capabilitiesAPI = providesCapabilitiesAPIProvider.get(),
                mediaAPI = providesMediaAPIProvider.get(),
                monarchy = providesMonarchyProvider.get(),
                globalErrorReceiver = globalErrorHandlerProvider.get(),
                defaultGetWellknownTask = DefaultGetWellknownTask(
                    coreClientLazy = DoubleCheck.lazy(okHttpClientProvider),
                    retrofitFactory = RetrofitFactory(matrixComponent.moshi()),
                    context = matrixComponent.context(),
                ),
                integrationManagerConfigExtractor = IntegrationManagerConfigExtractor(),
                homeServerConnectionConfig = sessionParams.homeServerConnectionConfig,
                userId = providesUserIdProvider.get(),
            ),
            userStore = RealmUserStore(
                monarchy = providesMonarchyProvider.get(),
            ),
            syncTaskSequencer = syncTaskSequencerProvider.get(),
            globalErrorReceiver = globalErrorHandlerProvider.get(),
        )
    }

}
