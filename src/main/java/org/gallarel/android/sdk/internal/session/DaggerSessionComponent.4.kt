package org.gallarel.android.sdk.internal.session

import android.content.Context
import com.squareup.moshi.Moshi
import com.zhuinden.monarchy.Monarchy
import dagger.internal.DelegateFactory
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.SetFactory
import dagger.internal.SingleCheck

import io.realm.RealmConfiguration

import java.io.File

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

import okhttp3.OkHttpClient

import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.internal.auth.SessionParamsStore
import org.gallarel.android.sdk.internal.crypto.CryptoModule_ProvidesCryptoAPIFactory
import org.gallarel.android.sdk.internal.crypto.CryptoModule_ProvidesCryptoCoroutineScopeFactory
import org.gallarel.android.sdk.internal.crypto.CryptoModule_ProvidesRealmConfigurationFactory
import org.gallarel.android.sdk.internal.crypto.CryptoModule_ProvidesRoomKeysAPIFactory
import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider_Factory
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService_Factory
import org.gallarel.android.sdk.internal.crypto.DeviceListManager_Factory
import org.gallarel.android.sdk.internal.crypto.EventDecryptor_Factory
import org.gallarel.android.sdk.internal.crypto.GossipingWorkManager_Factory
import org.gallarel.android.sdk.internal.crypto.InboundGroupSessionStore
import org.gallarel.android.sdk.internal.crypto.InboundGroupSessionStore_Factory
import org.gallarel.android.sdk.internal.crypto.IncomingGossipingRequestManager_Factory
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice_Factory
import org.gallarel.android.sdk.internal.crypto.MyDeviceInfoHolder_Factory
import org.gallarel.android.sdk.internal.crypto.ObjectSigner_Factory
import org.gallarel.android.sdk.internal.crypto.OneTimeKeysUploader_Factory
import org.gallarel.android.sdk.internal.crypto.OutgoingGossipingRequestManager_Factory
import org.gallarel.android.sdk.internal.crypto.RoomDecryptorProvider_Factory
import org.gallarel.android.sdk.internal.crypto.RoomEncryptorsStore_Factory
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForDevicesAction_Factory
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForUsersAction_Factory
import org.gallarel.android.sdk.internal.crypto.actions.MegolmSessionDataImporter_Factory
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter_Factory
import org.gallarel.android.sdk.internal.crypto.actions.SetDeviceVerificationAction_Factory
import org.gallarel.android.sdk.internal.crypto.algorithms.megolm.MXMegolmDecryptionFactory_Factory
import org.gallarel.android.sdk.internal.crypto.algorithms.megolm.MXMegolmEncryptionFactory_Factory
import org.gallarel.android.sdk.internal.crypto.algorithms.olm.MXOlmDecryptionFactory
import org.gallarel.android.sdk.internal.crypto.algorithms.olm.MXOlmDecryptionFactory_Factory
import org.gallarel.android.sdk.internal.crypto.algorithms.olm.MXOlmEncryptionFactory_Factory
import org.gallarel.android.sdk.internal.crypto.crosssigning.DefaultCrossSigningService_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.DefaultKeysBackupService_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultCreateKeysBackupVersionTask_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteBackupTask_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteRoomSessionDataTask_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteRoomSessionsDataTask_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteSessionsDataTask_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetKeysBackupLastVersionTask_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetKeysBackupVersionTask_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetRoomSessionDataTask_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetRoomSessionsDataTask_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetSessionsDataTask_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultStoreRoomSessionDataTask_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultStoreRoomSessionsDataTask_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultStoreSessionsDataTask_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultUpdateKeysBackupVersionTask_Factory
import org.gallarel.android.sdk.internal.crypto.repository.WarnOnUnknownDeviceRepository_Factory
import org.gallarel.android.sdk.internal.crypto.secrets.DefaultSharedSecretStorageService_Factory
import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStore
import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStoreMigration
import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStoreMigration_Factory
import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStore_Factory
import org.gallarel.android.sdk.internal.crypto.store.db.mapper.CrossSigningKeysMapper
import org.gallarel.android.sdk.internal.crypto.store.db.mapper.CrossSigningKeysMapper_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultClaimOneTimeKeysForUsersDevice_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultDeleteDeviceTask_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultDeleteDeviceWithUserPasswordTask_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultDownloadKeysForUsers_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultEncryptEventTask_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultGetDeviceInfoTask_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultGetDevicesTask_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultInitializeCrossSigningTask_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultRedactEventTask_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSendEventTask_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSendToDeviceTask_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSetDeviceNameTask_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultUploadKeysTask_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultUploadSignaturesTask_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultUploadSigningKeysTask_Factory
import org.gallarel.android.sdk.internal.crypto.verification.DefaultVerificationService_Factory
import org.gallarel.android.sdk.internal.crypto.verification.VerificationMessageProcessor_Factory
import org.gallarel.android.sdk.internal.crypto.verification.VerificationTransportRoomMessageFactory_Factory
import org.gallarel.android.sdk.internal.crypto.verification.VerificationTransportToDeviceFactory_Factory
import org.gallarel.android.sdk.internal.database.EventInsertLiveObserver_Factory
import org.gallarel.android.sdk.internal.database.RealmKeysUtils
import org.gallarel.android.sdk.internal.database.RealmKeysUtils_Factory
import org.gallarel.android.sdk.internal.database.RealmSessionProvider_Factory
import org.gallarel.android.sdk.internal.database.RealmSessionStoreMigration_Factory
import org.gallarel.android.sdk.internal.database.SessionRealmConfigurationFactory
import org.gallarel.android.sdk.internal.database.SessionRealmConfigurationFactory_Factory
import org.gallarel.android.sdk.internal.database.mapper.AccountDataMapper_Factory
import org.gallarel.android.sdk.internal.database.mapper.ReadReceiptsSummaryMapper_Factory
import org.gallarel.android.sdk.internal.database.mapper.RoomSummaryMapper_Factory
import org.gallarel.android.sdk.internal.database.mapper.TimelineEventMapper_Factory
import org.gallarel.android.sdk.internal.di.MatrixComponent
import org.gallarel.android.sdk.internal.di.WorkManagerProvider
import org.gallarel.android.sdk.internal.di.WorkManagerProvider_Factory
import org.gallarel.android.sdk.internal.network.DefaultNetworkConnectivityChecker_Factory
import org.gallarel.android.sdk.internal.network.FallbackNetworkCallbackStrategy_Factory
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler_Factory
import org.gallarel.android.sdk.internal.network.NetworkInfoReceiver_Factory
import org.gallarel.android.sdk.internal.network.PreferredNetworkCallbackStrategy_Factory
import org.gallarel.android.sdk.internal.network.RetrofitFactory_Factory
import org.gallarel.android.sdk.internal.network.token.HomeserverAccessTokenProvider
import org.gallarel.android.sdk.internal.network.token.HomeserverAccessTokenProvider_Factory
import org.gallarel.android.sdk.internal.session.account.AccountModule_ProvidesAccountAPIFactory
import org.gallarel.android.sdk.internal.session.account.DefaultAccountService_Factory
import org.gallarel.android.sdk.internal.session.account.DefaultChangePasswordTask_Factory
import org.gallarel.android.sdk.internal.session.account.DefaultDeactivateAccountTask_Factory
import org.gallarel.android.sdk.internal.session.cache.DefaultCacheService
import org.gallarel.android.sdk.internal.session.call.ActiveCallHandler_Factory
import org.gallarel.android.sdk.internal.session.call.CallEventProcessor_Factory
import org.gallarel.android.sdk.internal.session.call.CallModule_ProvidesVoipApiFactory
import org.gallarel.android.sdk.internal.session.call.DefaultCallSignalingService_Factory
import org.gallarel.android.sdk.internal.session.call.DefaultGetTurnServerTask_Factory
import org.gallarel.android.sdk.internal.session.cleanup.CleanupSession
import org.gallarel.android.sdk.internal.session.content.DefaultContentUploadStateTracker_Factory
import org.gallarel.android.sdk.internal.session.content.DefaultContentUrlResolver_Factory
import org.gallarel.android.sdk.internal.session.content.FileUploader_Factory
import org.gallarel.android.sdk.internal.session.download.DefaultContentDownloadStateTracker
import org.gallarel.android.sdk.internal.session.filter.DefaultFilterRepository_Factory
import org.gallarel.android.sdk.internal.session.filter.DefaultFilterService
import org.gallarel.android.sdk.internal.session.group.DefaultGroupService
import org.gallarel.android.sdk.internal.session.homeserver.CapabilitiesAPI
import org.gallarel.android.sdk.internal.session.homeserver.DefaultGetHomeServerCapabilitiesTask_Factory
import org.gallarel.android.sdk.internal.session.homeserver.DefaultHomeServerCapabilitiesService
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerPinger_Factory
import org.gallarel.android.sdk.internal.session.identity.DefaultEnsureIdentityTokenTask_Factory
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityDisconnectTask
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityRegisterTask_Factory
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityService
import org.gallarel.android.sdk.internal.session.identity.IdentityAccessTokenProvider_Factory
import org.gallarel.android.sdk.internal.session.identity.IdentityApiProvider_Factory
import org.gallarel.android.sdk.internal.session.identity.IdentityModule_ProvidesIdentityRealmConfigurationFactory
import org.gallarel.android.sdk.internal.session.identity.db.RealmIdentityStoreMigration_Factory
import org.gallarel.android.sdk.internal.session.identity.db.RealmIdentityStore_Factory
import org.gallarel.android.sdk.internal.session.integrationmanager.DefaultIntegrationManagerService_Factory
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManagerConfigExtractor_Factory
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManager_Factory
import org.gallarel.android.sdk.internal.session.media.DefaultMediaService
import org.gallarel.android.sdk.internal.session.media.MediaAPI
import org.gallarel.android.sdk.internal.session.notification.DefaultPushRuleService
import org.gallarel.android.sdk.internal.session.openid.DefaultGetOpenIdTokenTask_Factory
import org.gallarel.android.sdk.internal.session.openid.OpenIdModule_ProvidesOpenIdAPIFactory
import org.gallarel.android.sdk.internal.session.permalinks.DefaultPermalinkService
import org.gallarel.android.sdk.internal.session.permalinks.PermalinkFactory_Factory
import org.gallarel.android.sdk.internal.session.profile.DefaultProfileService
import org.gallarel.android.sdk.internal.session.pushers.DefaultAddPushRuleTask_Factory
import org.gallarel.android.sdk.internal.session.pushers.DefaultPushersService
import org.gallarel.android.sdk.internal.session.pushers.DefaultRemovePushRuleTask_Factory
import org.gallarel.android.sdk.internal.session.pushers.PushersModule_ProvidesPushRulesApiFactory
import org.gallarel.android.sdk.internal.session.room.DefaultRoomDirectoryService
import org.gallarel.android.sdk.internal.session.room.DefaultRoomFactory_Factory
import org.gallarel.android.sdk.internal.session.room.DefaultRoomGetter_Factory
import org.gallarel.android.sdk.internal.session.room.DefaultRoomService
import org.gallarel.android.sdk.internal.session.room.EventRelationsAggregationProcessor
import org.gallarel.android.sdk.internal.session.room.EventRelationsAggregationProcessor_Factory
import org.gallarel.android.sdk.internal.session.room.RoomAvatarResolver_Factory
import org.gallarel.android.sdk.internal.session.room.RoomModule_ProvidesDirectoryAPIFactory
import org.gallarel.android.sdk.internal.session.room.RoomModule_ProvidesHtmlRendererFactory
import org.gallarel.android.sdk.internal.session.room.RoomModule_ProvidesParserFactory
import org.gallarel.android.sdk.internal.session.room.RoomModule_ProvidesRoomAPIFactory
import org.gallarel.android.sdk.internal.session.room.alias.DefaultAddRoomAliasTask_Factory
import org.gallarel.android.sdk.internal.session.room.alias.DefaultAliasService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.alias.DefaultGetRoomLocalAliasesTask_Factory
import org.gallarel.android.sdk.internal.session.room.alias.RoomAliasAvailabilityChecker_Factory
import org.gallarel.android.sdk.internal.session.room.call.DefaultRoomCallService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.create.RoomCreateEventProcessor_Factory
import org.gallarel.android.sdk.internal.session.room.draft.DefaultDraftService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.draft.DraftRepository_Factory
import org.gallarel.android.sdk.internal.session.room.membership.DefaultLoadRoomMembersTask_Factory
import org.gallarel.android.sdk.internal.session.room.membership.DefaultMembershipService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource_Factory
import org.gallarel.android.sdk.internal.session.room.membership.RoomDisplayNameResolver_Factory
import org.gallarel.android.sdk.internal.session.room.membership.RoomMemberEventHandler_Factory
import org.gallarel.android.sdk.internal.session.room.membership.admin.DefaultMembershipAdminTask_Factory
import org.gallarel.android.sdk.internal.session.room.membership.joining.DefaultInviteTask_Factory
import org.gallarel.android.sdk.internal.session.room.membership.joining.DefaultJoinRoomTask_Factory
import org.gallarel.android.sdk.internal.session.room.membership.leaving.DefaultLeaveRoomTask_Factory
import org.gallarel.android.sdk.internal.session.room.membership.threepid.DefaultInviteThreePidTask_Factory
import org.gallarel.android.sdk.internal.session.room.notification.DefaultRoomPushRuleService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.notification.DefaultSetRoomNotificationStateTask_Factory
import org.gallarel.android.sdk.internal.session.room.prune.RedactionEventProcessor_Factory
import org.gallarel.android.sdk.internal.session.room.read.DefaultReadService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.read.DefaultSetReadMarkersTask_Factory
import org.gallarel.android.sdk.internal.session.room.relation.DefaultFetchEditHistoryTask_Factory
import org.gallarel.android.sdk.internal.session.room.relation.DefaultFindReactionEventForUndoTask_Factory
import org.gallarel.android.sdk.internal.session.room.relation.DefaultRelationService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.reporting.DefaultReportContentTask_Factory
import org.gallarel.android.sdk.internal.session.room.reporting.DefaultReportingService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.send.CancelSendTracker_Factory
import org.gallarel.android.sdk.internal.session.room.send.DefaultSendService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoEventFactory_Factory
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository_Factory
import org.gallarel.android.sdk.internal.session.room.send.MarkdownParser_Factory
import org.gallarel.android.sdk.internal.session.room.send.pills.MentionLinkSpecComparator_Factory
import org.gallarel.android.sdk.internal.session.room.send.pills.TextPillsUtils_Factory
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor_Factory
import org.gallarel.android.sdk.internal.session.room.send.queue.QueueMemento_Factory
import org.gallarel.android.sdk.internal.session.room.send.queue.QueuedTaskFactory_Factory
import org.gallarel.android.sdk.internal.session.room.state.DefaultSendStateTask_Factory
import org.gallarel.android.sdk.internal.session.room.state.DefaultStateService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource_Factory
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource_Factory
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater_Factory
import org.gallarel.android.sdk.internal.session.room.tags.DefaultAddTagToRoomTask_Factory
import org.gallarel.android.sdk.internal.session.room.tags.DefaultDeleteTagFromRoomTask_Factory
import org.gallarel.android.sdk.internal.session.room.tags.DefaultTagsService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultFetchTokenAndPaginateTask_Factory
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultGetContextOfEventTask_Factory
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultPaginationTask_Factory
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultTimelineService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineEventDecryptor_Factory
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineInput_Factory
import org.gallarel.android.sdk.internal.session.room.timeline.TokenChunkEventPersistor_Factory
import org.gallarel.android.sdk.internal.session.room.tombstone.RoomTombstoneEventProcessor_Factory
import org.gallarel.android.sdk.internal.session.room.typing.DefaultSendTypingTask_Factory
import org.gallarel.android.sdk.internal.session.room.typing.DefaultTypingService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.uploads.DefaultGetUploadsTask_Factory
import org.gallarel.android.sdk.internal.session.room.uploads.DefaultUploadsService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.search.DefaultSearchService
import org.gallarel.android.sdk.internal.session.search.DefaultSearchTask_Factory
import org.gallarel.android.sdk.internal.session.search.SearchModule_ProvidesSearchAPIFactory
import org.gallarel.android.sdk.internal.session.securestorage.DefaultSecureStorageService
import org.gallarel.android.sdk.internal.session.securestorage.SecretStoringUtils
import org.gallarel.android.sdk.internal.session.securestorage.SecretStoringUtils_Factory
import org.gallarel.android.sdk.internal.session.signout.DefaultSignOutService
import org.gallarel.android.sdk.internal.session.sync.DefaultSyncTask_Factory
import org.gallarel.android.sdk.internal.session.sync.ReadReceiptHandler_Factory
import org.gallarel.android.sdk.internal.session.sync.RoomFullyReadHandler_Factory
import org.gallarel.android.sdk.internal.session.sync.SyncAPI
import org.gallarel.android.sdk.internal.session.sync.SyncResponseHandler
import org.gallarel.android.sdk.internal.session.sync.SyncTaskSequencer_Factory
import org.gallarel.android.sdk.internal.session.sync.SyncTokenStore
import org.gallarel.android.sdk.internal.session.sync.SyncTokenStore_Factory
import org.gallarel.android.sdk.internal.session.sync.UserAccountDataSyncHandler
import org.gallarel.android.sdk.internal.session.sync.job.SyncThread_Factory
import org.gallarel.android.sdk.internal.session.terms.DefaultTermsService
import org.gallarel.android.sdk.internal.session.typing.DefaultTypingUsersTracker_Factory
import org.gallarel.android.sdk.internal.session.user.DefaultUserService
import org.gallarel.android.sdk.internal.session.user.RealmUserStore
import org.gallarel.android.sdk.internal.session.user.UserDataSource_Factory
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataDataSource_Factory
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataModule_ProvidesAccountDataAPIFactory
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultAccountDataService_Factory
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultUpdateUserAccountDataTask_Factory
import org.gallarel.android.sdk.internal.session.widgets.DefaultWidgetService
import org.gallarel.android.sdk.internal.session.widgets.DefaultWidgetURLFormatter_Factory
import org.gallarel.android.sdk.internal.session.widgets.WidgetsAPIProvider_Factory
import org.gallarel.android.sdk.internal.session.widgets.helper.WidgetFactory_Factory
import org.gallarel.android.sdk.internal.session.widgets.token.DefaultGetScalarTokenTask_Factory
import org.gallarel.android.sdk.internal.session.widgets.token.ScalarTokenStore_Factory
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.internal.util.StringProvider_Factory
import org.gallarel.android.sdk.internal.wellknown.DefaultGetWellknownTask_Factory

/**
 * Wires the providers for the crypto, room, call and account services and builds the default session provider.
 */
class DaggerSessionComponent(
        @JvmField val matrixComponent: MatrixComponent,
        @JvmField val sessionParams: SessionParams,
) : SessionComponent {
    lateinit var cleanupSessionProvider: Provider<CleanupSession>

    lateinit var defaultCacheServiceProvider: Provider<DefaultCacheService>

    lateinit var defaultContentDownloadStateTrackerProvider: Provider<DefaultContentDownloadStateTracker>

    lateinit var defaultFileServiceProvider: Provider<DefaultFileService>

    lateinit var defaultFilterServiceProvider: Provider<DefaultFilterService>

    lateinit var defaultGroupServiceProvider: Provider<DefaultGroupService>

    lateinit var defaultHomeServerCapabilitiesServiceProvider: Provider<DefaultHomeServerCapabilitiesService>

    lateinit var defaultIdentityDisconnectTaskProvider: Provider<DefaultIdentityDisconnectTask>

    lateinit var defaultIdentityServiceProvider: Provider<DefaultIdentityService>

    lateinit var defaultInitialSyncProgressServiceProvider: Provider<DefaultInitialSyncProgressService>

    lateinit var defaultMediaServiceProvider: Provider<DefaultMediaService>

    lateinit var defaultPermalinkServiceProvider: Provider<DefaultPermalinkService>

    lateinit var defaultProfileServiceProvider: Provider<DefaultProfileService>

    lateinit var defaultPushRuleServiceProvider: Provider<DefaultPushRuleService>

    lateinit var defaultPushersServiceProvider: Provider<DefaultPushersService>

    lateinit var defaultRoomDirectoryServiceProvider: Provider<DefaultRoomDirectoryService>

    lateinit var defaultRoomServiceProvider: Provider<DefaultRoomService>

    lateinit var defaultSearchServiceProvider: Provider<DefaultSearchService>

    lateinit var defaultSecureStorageServiceProvider: Provider<DefaultSecureStorageService>

    lateinit var defaultSignOutServiceProvider: Provider<DefaultSignOutService>

    lateinit var defaultTermsServiceProvider: Provider<DefaultTermsService>

    lateinit var defaultUserServiceProvider: Provider<DefaultUserService>

    lateinit var defaultWidgetServiceProvider: Provider<DefaultWidgetService>

    lateinit var providesCapabilitiesAPIProvider: Provider<CapabilitiesAPI>

    lateinit var providesMediaAPIProvider: Provider<MediaAPI>

    lateinit var providesSyncAPIProvider: Provider<SyncAPI>

    lateinit var realmUserStoreProvider: Provider<RealmUserStore>

    lateinit var setOfSessionLifecycleObserverProvider: Provider<MutableSet<SessionLifecycleObserver>>

    lateinit var syncResponseHandlerProvider: Provider<SyncResponseHandler>

    lateinit var userAccountDataSyncHandlerProvider: Provider<UserAccountDataSyncHandler>

    lateinit var sessionParamsProvider: Provider<SessionParams>

    lateinit var contextProvider: Provider<Context>

    lateinit var providesCredentialsProvider: Provider<Credentials>

    lateinit var providesSessionIdProvider: Provider<String>

    lateinit var workManagerProvider: Provider<WorkManagerProvider>

    lateinit var taskExecutorProvider: Provider<TaskExecutor>

    lateinit var sessionParamsStoreProvider: Provider<SessionParamsStore>

    lateinit var globalErrorHandlerProvider: Provider<GlobalErrorHandler>

    lateinit var secretStoringUtilsProvider: Provider<SecretStoringUtils>

    lateinit var realmKeysUtilsProvider: Provider<RealmKeysUtils>

    lateinit var providesUserIdProvider: Provider<String>

    lateinit var providesUserMd5Provider: Provider<String>

    lateinit var providesFilesDirProvider: Provider<File>

    lateinit var sessionRealmConfigurationFactoryProvider: Provider<SessionRealmConfigurationFactory>

    lateinit var providesRealmConfigurationProvider: Provider<RealmConfiguration>

    lateinit var eventRelationsAggregationProcessorProvider: Provider<EventRelationsAggregationProcessor>

    lateinit var providesCryptoCoroutineScopeProvider: Provider<CoroutineScope>

    lateinit var matrixCoroutineDispatchersProvider: Provider<MatrixCoroutineDispatchers>

    lateinit var moshiProvider: Provider<Moshi>

    lateinit var crossSigningKeysMapperProvider: Provider<CrossSigningKeysMapper>

    lateinit var realmCryptoStoreMigrationProvider: Provider<RealmCryptoStoreMigration>

    lateinit var providesRealmConfigurationProvider2: Provider<RealmConfiguration>

    lateinit var providesDeviceIdProvider: Provider<String>

    lateinit var realmCryptoStoreProvider: Provider<RealmCryptoStore>

    lateinit var inboundGroupSessionStoreProvider: Provider<InboundGroupSessionStore>

    lateinit var mXOlmDeviceProvider: Provider<MXOlmDevice>

    lateinit var mXOlmDecryptionFactoryProvider: Provider<MXOlmDecryptionFactory>

    lateinit var providesMonarchyProvider: Provider<Monarchy>

    lateinit var syncTokenStoreProvider: Provider<SyncTokenStore>

    lateinit var okHttpClientProvider: Provider<OkHttpClient>

    lateinit var providesHomeServerConnectionConfigProvider: Provider<HomeServerConnectionConfig?>

    lateinit var providesOkHttpClientWithCertificateProvider: Provider<OkHttpClient>

    lateinit var homeserverAccessTokenProvider: Provider<HomeserverAccessTokenProvider>

    lateinit var testInterceptorProvider: Provider<TestInterceptor?>

    /**
     * Every provider here is wired in dependency order. A lateinit field passed to a factory
     * before it is assigned throws UninitializedPropertyAccessException at construction time, so a
     * new binding must be assigned before its first use. The only exceptions are the
     * DelegateFactory placeholders, which exist to break cycles.
     */
    init {
        // The session params are fixed for the life of this component, so an instance provider
        // returns that same object on every call.
        this.sessionParamsProvider = InstanceFactory.create(sessionParams)
        this.contextProvider = org_gallarel_android_sdk_internal_di_MatrixComponent_context(matrixComponent)
        this.providesCredentialsProvider = SessionModule_ProvidesCredentialsFactory.create(sessionParamsProvider)
        // DoubleCheck memoizes the first value, so every consumer shares one session id. Providers
        // created with create() alone build a fresh object on each get().
        this.providesSessionIdProvider = DoubleCheck.provider(SessionModule_ProvidesSessionIdFactory.create(
                providesCredentialsProvider))
        this.workManagerProvider = WorkManagerProvider_Factory.create(contextProvider, providesSessionIdProvider)
        this.taskExecutorProvider = org_gallarel_android_sdk_internal_di_MatrixComponent_taskExecutor(matrixComponent)
        this.sessionParamsStoreProvider = org_gallarel_android_sdk_internal_di_MatrixComponent_sessionParamsStore(matrixComponent)
        this.globalErrorHandlerProvider = DoubleCheck.provider(GlobalErrorHandler_Factory.create(taskExecutorProvider,
                sessionParamsStoreProvider, providesSessionIdProvider))
        this.secretStoringUtilsProvider = SecretStoringUtils_Factory.create(contextProvider)
        this.realmKeysUtilsProvider = RealmKeysUtils_Factory.create(contextProvider, secretStoringUtilsProvider)
        // The user id is memoized because the md5 provider below derives from it, and many
        // factories read it.
        this.providesUserIdProvider = DoubleCheck.provider(SessionModule_ProvidesUserIdFactory.create(
                providesCredentialsProvider))
        this.providesUserMd5Provider = DoubleCheck.provider(SessionModule_ProvidesUserMd5Factory.create(
                providesUserIdProvider))
        this.providesFilesDirProvider = SessionModule_ProvidesFilesDirFactory.create(providesUserMd5Provider,
                providesSessionIdProvider, contextProvider)
        this.sessionRealmConfigurationFactoryProvider = SessionRealmConfigurationFactory_Factory.create(
                realmKeysUtilsProvider, providesFilesDirProvider, providesSessionIdProvider, providesUserMd5Provider,
                RealmSessionStoreMigration_Factory.InstanceHolder.INSTANCE, contextProvider)
        // The session Realm configuration is memoized so that the Monarchy, the timeline
        // decryptor, the join task and the live event observer all open the same configuration.
        this.providesRealmConfigurationProvider = DoubleCheck.provider(SessionModule_ProvidesRealmConfigurationFactory.create(
                sessionRealmConfigurationFactoryProvider))
        this.eventRelationsAggregationProcessorProvider = EventRelationsAggregationProcessor_Factory.create(
                providesUserIdProvider)
        // There is one crypto coroutine scope per session. Every crypto component below receives
        // this same memoized scope.
        this.providesCryptoCoroutineScopeProvider = DoubleCheck.provider(CryptoModule_ProvidesCryptoCoroutineScopeFactory.InstanceHolder.INSTANCE)
        this.matrixCoroutineDispatchersProvider = org_gallarel_android_sdk_internal_di_MatrixComponent_matrixCoroutineDispatchers(matrixComponent)
        this.moshiProvider = org_gallarel_android_sdk_internal_di_MatrixComponent_moshi(matrixComponent)
        this.crossSigningKeysMapperProvider = CrossSigningKeysMapper_Factory.create(moshiProvider)
        this.realmCryptoStoreMigrationProvider = RealmCryptoStoreMigration_Factory.create(crossSigningKeysMapperProvider)
        // This is a second RealmConfiguration binding, separate from the session one, and it backs
        // the crypto store. The two must not be swapped, since both have the same type.
        this.providesRealmConfigurationProvider2 = DoubleCheck.provider(CryptoModule_ProvidesRealmConfigurationFactory.create(
                providesFilesDirProvider, providesUserMd5Provider, realmCryptoStoreMigrationProvider,
                realmKeysUtilsProvider))
        this.providesDeviceIdProvider = SessionModule_ProvidesDeviceIdFactory.create(providesCredentialsProvider)
        // The crypto store is memoized and shared by the device list, gossiping, backup and
        // verification services. Many of them receive it through rawProvider as an unchecked
        // provider type.
        this.realmCryptoStoreProvider = DoubleCheck.provider(RealmCryptoStore_Factory.create(
                providesRealmConfigurationProvider2, crossSigningKeysMapperProvider, providesUserIdProvider,
                providesDeviceIdProvider))
        this.inboundGroupSessionStoreProvider = InboundGroupSessionStore_Factory.create(realmCryptoStoreProvider,
                providesCryptoCoroutineScopeProvider, matrixCoroutineDispatchersProvider)
        this.mXOlmDeviceProvider = DoubleCheck.provider(MXOlmDevice_Factory.create(realmCryptoStoreProvider,
                inboundGroupSessionStoreProvider))
        this.mXOlmDecryptionFactoryProvider = MXOlmDecryptionFactory_Factory.create(mXOlmDeviceProvider,
                providesUserIdProvider)
        this.providesMonarchyProvider = DoubleCheck.provider(SessionModule_ProvidesMonarchyFactory.create(
                providesRealmConfigurationProvider))
        this.syncTokenStoreProvider = SyncTokenStore_Factory.create(providesMonarchyProvider)
        this.okHttpClientProvider = org_gallarel_android_sdk_internal_di_MatrixComponent_okHttpClient(matrixComponent)
        this.providesHomeServerConnectionConfigProvider = SessionModule_ProvidesHomeServerConnectionConfigFactory.create(
                sessionParamsProvider)
        this.providesOkHttpClientWithCertificateProvider = DoubleCheck.provider(SessionModule_ProvidesOkHttpClientWithCertificateFactory.create(
                okHttpClientProvider, providesHomeServerConnectionConfigProvider))
        this.homeserverAccessTokenProvider = HomeserverAccessTokenProvider_Factory.create(providesSessionIdProvider,
                sessionParamsStoreProvider)
        this.testInterceptorProvider = org_gallarel_android_sdk_internal_di_MatrixComponent_testInterceptor(matrixComponent)
        // The authenticated client is built on top of the certificate-aware client. Identity tasks
        // and the DefaultSession receive the certificate-aware one directly, without the session
        // access token provider.
        this.providesOkHttpClientProvider = DoubleCheck.provider(SessionModule_ProvidesOkHttpClientFactory.create(
                providesOkHttpClientWithCertificateProvider, rawProvider(homeserverAccessTokenProvider),
                providesSessionIdProvider, testInterceptorProvider))
        this.retrofitFactoryProvider = RetrofitFactory_Factory.create(moshiProvider)
        // Retrofit depends on the session client and params. Every API provider below is derived
        // from this memoized instance, so all of them share one client.
        this.providesRetrofitProvider = DoubleCheck.provider(SessionModule_ProvidesRetrofitFactory.create(
                providesOkHttpClientProvider, sessionParamsProvider, retrofitFactoryProvider))
        this.providesCryptoAPIProvider = DoubleCheck.provider(CryptoModule_ProvidesCryptoAPIFactory.create(
                providesRetrofitProvider))
        this.defaultDownloadKeysForUsersProvider = DefaultDownloadKeysForUsers_Factory.create(providesCryptoAPIProvider,
                rawProvider(globalErrorHandlerProvider))
        // The device list manager is memoized so that the megolm decryption and encryption
        // factories, the cross-signing service, verification and crypto all observe the same
        // device state.
        this.deviceListManagerProvider = DoubleCheck.provider(DeviceListManager_Factory.create(
                rawProvider(realmCryptoStoreProvider), mXOlmDeviceProvider, syncTokenStoreProvider,
                providesCredentialsProvider, rawProvider(defaultDownloadKeysForUsersProvider),
                matrixCoroutineDispatchersProvider, taskExecutorProvider))
        this.gossipingWorkManagerProvider = DoubleCheck.provider(GossipingWorkManager_Factory.create(workManagerProvider))
        this.outgoingGossipingRequestManagerProvider = DoubleCheck.provider(OutgoingGossipingRequestManager_Factory.create(
                providesSessionIdProvider, rawProvider(realmCryptoStoreProvider), matrixCoroutineDispatchersProvider,
                providesCryptoCoroutineScopeProvider, gossipingWorkManagerProvider))
        this.messageEncrypterProvider = MessageEncrypter_Factory.create(providesUserIdProvider, providesDeviceIdProvider,
                mXOlmDeviceProvider)
        this.defaultClaimOneTimeKeysForUsersDeviceProvider = DefaultClaimOneTimeKeysForUsersDevice_Factory.create(
                providesCryptoAPIProvider, rawProvider(globalErrorHandlerProvider))
        this.ensureOlmSessionsForDevicesActionProvider = EnsureOlmSessionsForDevicesAction_Factory.create(
                mXOlmDeviceProvider, rawProvider(defaultClaimOneTimeKeysForUsersDeviceProvider))
        this.defaultSendToDeviceTaskProvider = DefaultSendToDeviceTask_Factory.create(providesCryptoAPIProvider,
                rawProvider(globalErrorHandlerProvider))
        this.mXMegolmDecryptionFactoryProvider = MXMegolmDecryptionFactory_Factory.create(providesUserIdProvider,
                mXOlmDeviceProvider, deviceListManagerProvider, outgoingGossipingRequestManagerProvider,
                messageEncrypterProvider, ensureOlmSessionsForDevicesActionProvider, rawProvider(realmCryptoStoreProvider),
                rawProvider(defaultSendToDeviceTaskProvider), matrixCoroutineDispatchersProvider,
                providesCryptoCoroutineScopeProvider)
        this.roomDecryptorProvider = DoubleCheck.provider(RoomDecryptorProvider_Factory.create(mXOlmDecryptionFactoryProvider,
                mXMegolmDecryptionFactoryProvider))
        this.eventDecryptorProvider = DoubleCheck.provider(EventDecryptor_Factory.create(providesCryptoCoroutineScopeProvider,
                matrixCoroutineDispatchersProvider, roomDecryptorProvider, messageEncrypterProvider,
                rawProvider(defaultSendToDeviceTaskProvider), ensureOlmSessionsForDevicesActionProvider,
                rawProvider(realmCryptoStoreProvider)))
        this.matrixConfigurationProvider = org_gallarel_android_sdk_internal_di_MatrixComponent_matrixConfiguration(matrixComponent)
        this.providesMxCryptoConfigProvider = DoubleCheck.provider(SessionModule_ProvidesMxCryptoConfigFactory.create(
                matrixConfigurationProvider))
        // There is a single store of room encryptors per session, shared by incoming gossiping and
        // the crypto service.
        this.roomEncryptorsStoreProvider = DoubleCheck.provider(RoomEncryptorsStore_Factory.InstanceHolder.INSTANCE)
        this.incomingGossipingRequestManagerProvider = DoubleCheck.provider(IncomingGossipingRequestManager_Factory.create(
                providesSessionIdProvider, providesCredentialsProvider, rawProvider(realmCryptoStoreProvider),
                providesMxCryptoConfigProvider, gossipingWorkManagerProvider, roomEncryptorsStoreProvider,
                roomDecryptorProvider, matrixCoroutineDispatchersProvider, providesCryptoCoroutineScopeProvider))
        this.myDeviceInfoHolderProvider = DoubleCheck.provider(MyDeviceInfoHolder_Factory.create(providesCredentialsProvider,
                rawProvider(realmCryptoStoreProvider), mXOlmDeviceProvider))
        this.objectSignerProvider = ObjectSigner_Factory.create(providesCredentialsProvider, mXOlmDeviceProvider)
        this.megolmSessionDataImporterProvider = MegolmSessionDataImporter_Factory.create(mXOlmDeviceProvider,
                roomDecryptorProvider, outgoingGossipingRequestManagerProvider, rawProvider(realmCryptoStoreProvider))
        this.providesRoomKeysAPIProvider = DoubleCheck.provider(CryptoModule_ProvidesRoomKeysAPIFactory.create(
                providesRetrofitProvider))
        this.defaultCreateKeysBackupVersionTaskProvider = DefaultCreateKeysBackupVersionTask_Factory.create(
                providesRoomKeysAPIProvider, rawProvider(globalErrorHandlerProvider))
        this.defaultDeleteBackupTaskProvider = DefaultDeleteBackupTask_Factory.create(providesRoomKeysAPIProvider,
                rawProvider(globalErrorHandlerProvider))
        this.defaultDeleteRoomSessionDataTaskProvider = DefaultDeleteRoomSessionDataTask_Factory.create(
                providesRoomKeysAPIProvider, rawProvider(globalErrorHandlerProvider))
        this.defaultDeleteRoomSessionsDataTaskProvider = DefaultDeleteRoomSessionsDataTask_Factory.create(
                providesRoomKeysAPIProvider, rawProvider(globalErrorHandlerProvider))
        this.defaultDeleteSessionsDataTaskProvider = DefaultDeleteSessionsDataTask_Factory.create(
                providesRoomKeysAPIProvider, rawProvider(globalErrorHandlerProvider))
        this.defaultGetKeysBackupLastVersionTaskProvider = DefaultGetKeysBackupLastVersionTask_Factory.create(
                providesRoomKeysAPIProvider, rawProvider(globalErrorHandlerProvider))
        this.defaultGetKeysBackupVersionTaskProvider = DefaultGetKeysBackupVersionTask_Factory.create(
                providesRoomKeysAPIProvider, rawProvider(globalErrorHandlerProvider))
        this.defaultGetRoomSessionDataTaskProvider = DefaultGetRoomSessionDataTask_Factory.create(
                providesRoomKeysAPIProvider, rawProvider(globalErrorHandlerProvider))
        this.defaultGetRoomSessionsDataTaskProvider = DefaultGetRoomSessionsDataTask_Factory.create(
                providesRoomKeysAPIProvider, rawProvider(globalErrorHandlerProvider))
        this.defaultGetSessionsDataTaskProvider = DefaultGetSessionsDataTask_Factory.create(providesRoomKeysAPIProvider,
                rawProvider(globalErrorHandlerProvider))
        this.defaultStoreRoomSessionDataTaskProvider = DefaultStoreRoomSessionDataTask_Factory.create(
                providesRoomKeysAPIProvider, rawProvider(globalErrorHandlerProvider))
        this.defaultStoreRoomSessionsDataTaskProvider = DefaultStoreRoomSessionsDataTask_Factory.create(
                providesRoomKeysAPIProvider, rawProvider(globalErrorHandlerProvider))
        this.defaultStoreSessionsDataTaskProvider = DefaultStoreSessionsDataTask_Factory.create(
                providesRoomKeysAPIProvider, rawProvider(globalErrorHandlerProvider))
        this.defaultUpdateKeysBackupVersionTaskProvider = DefaultUpdateKeysBackupVersionTask_Factory.create(
                providesRoomKeysAPIProvider, rawProvider(globalErrorHandlerProvider))
        // The keys backup service takes its fourteen backup tasks as fresh-per-get providers. The
        // service itself is memoized, so those tasks are resolved through the single shared
        // instance.
        this.defaultKeysBackupServiceProvider = DoubleCheck.provider(DefaultKeysBackupService_Factory.create(
                providesUserIdProvider, providesCredentialsProvider, rawProvider(realmCryptoStoreProvider), mXOlmDeviceProvider,
                objectSignerProvider, megolmSessionDataImporterProvider, rawProvider(defaultCreateKeysBackupVersionTaskProvider),
                rawProvider(defaultDeleteBackupTaskProvider), rawProvider(defaultDeleteRoomSessionDataTaskProvider),
                rawProvider(defaultDeleteRoomSessionsDataTaskProvider), rawProvider(defaultDeleteSessionsDataTaskProvider),
                rawProvider(defaultGetKeysBackupLastVersionTaskProvider), rawProvider(defaultGetKeysBackupVersionTaskProvider),
                rawProvider(defaultGetRoomSessionDataTaskProvider), rawProvider(defaultGetRoomSessionsDataTaskProvider),
                rawProvider(defaultGetSessionsDataTaskProvider), rawProvider(defaultStoreRoomSessionDataTaskProvider),
                rawProvider(defaultStoreRoomSessionsDataTaskProvider), rawProvider(defaultStoreSessionsDataTaskProvider),
                rawProvider(defaultUpdateKeysBackupVersionTaskProvider), taskExecutorProvider, matrixCoroutineDispatchersProvider,
                providesCryptoCoroutineScopeProvider))
        this.setDeviceVerificationActionProvider = SetDeviceVerificationAction_Factory.create(rawProvider(realmCryptoStoreProvider),
                providesUserIdProvider, defaultKeysBackupServiceProvider)
        this.resourcesProvider = org_gallarel_android_sdk_internal_di_MatrixComponent_resources(matrixComponent)
        // SingleCheck memoizes without locking, so concurrent first calls may each build a string
        // provider. Consumers must not rely on identity here.
        this.stringProvider = SingleCheck.provider(StringProvider_Factory.create(resourcesProvider))
        this.textPillsUtilsProvider = TextPillsUtils_Factory.create(MentionLinkSpecComparator_Factory.InstanceHolder.INSTANCE)
        this.markdownParserProvider = MarkdownParser_Factory.create(RoomModule_ProvidesParserFactory.InstanceHolder.INSTANCE,
                RoomModule_ProvidesHtmlRendererFactory.InstanceHolder.INSTANCE, textPillsUtilsProvider)
        this.realmSessionProvider = DoubleCheck.provider(RealmSessionProvider_Factory.create(providesMonarchyProvider))
        this.roomDisplayNameResolverProvider = RoomDisplayNameResolver_Factory.create(stringProvider,
                providesUserIdProvider)
        this.roomAvatarResolverProvider = RoomAvatarResolver_Factory.create(providesUserIdProvider)
        this.defaultUploadSigningKeysTaskProvider = DefaultUploadSigningKeysTask_Factory.create(providesCryptoAPIProvider,
                rawProvider(globalErrorHandlerProvider))
        this.defaultUploadSignaturesTaskProvider = DefaultUploadSignaturesTask_Factory.create(providesCryptoAPIProvider,
                rawProvider(globalErrorHandlerProvider))
        this.defaultInitializeCrossSigningTaskProvider = DefaultInitializeCrossSigningTask_Factory.create(
                providesUserIdProvider, mXOlmDeviceProvider, myDeviceInfoHolderProvider,
                rawProvider(defaultUploadSigningKeysTaskProvider), rawProvider(defaultUploadSignaturesTaskProvider))
        this.defaultCrossSigningServiceProvider = DoubleCheck.provider(DefaultCrossSigningService_Factory.create(
                providesUserIdProvider, providesSessionIdProvider, rawProvider(realmCryptoStoreProvider),
                deviceListManagerProvider, rawProvider(defaultInitializeCrossSigningTaskProvider),
                rawProvider(defaultUploadSignaturesTaskProvider), taskExecutorProvider, matrixCoroutineDispatchersProvider,
                providesCryptoCoroutineScopeProvider, workManagerProvider))
        // The summary updater needs the cross-signing service, so it has to come after that
        // service is built.
        this.roomSummaryUpdaterProvider = RoomSummaryUpdater_Factory.create(providesUserIdProvider,
                roomDisplayNameResolverProvider, roomAvatarResolverProvider, eventDecryptorProvider,
                defaultCrossSigningServiceProvider)
        this.timelineInputProvider = DoubleCheck.provider(TimelineInput_Factory.InstanceHolder.INSTANCE)
        this.readReceiptsSummaryMapperProvider = ReadReceiptsSummaryMapper_Factory.create(realmSessionProvider)
        this.timelineEventMapperProvider = TimelineEventMapper_Factory.create(readReceiptsSummaryMapperProvider)
        this.localEchoRepositoryProvider = LocalEchoRepository_Factory.create(providesMonarchyProvider,
                taskExecutorProvider, realmSessionProvider, roomSummaryUpdaterProvider, timelineInputProvider,
                timelineEventMapperProvider)
        this.olmManagerProvider = org_gallarel_android_sdk_internal_di_MatrixComponent_olmManager(matrixComponent)
        this.defaultUploadKeysTaskProvider = DefaultUploadKeysTask_Factory.create(providesCryptoAPIProvider,
                rawProvider(globalErrorHandlerProvider))
        this.oneTimeKeysUploaderProvider = DoubleCheck.provider(OneTimeKeysUploader_Factory.create(mXOlmDeviceProvider,
                objectSignerProvider, rawProvider(defaultUploadKeysTaskProvider)))
        // A placeholder is created here because the verification service and the crypto service
        // depend on each other. The crypto service below receives this placeholder, and the real
        // provider is only set much later, once the room-message transport it needs exists.
        // Calling get() on it before that setDelegate call fails, so nothing built in this block
        // may resolve the verification service eagerly.
        this.defaultVerificationServiceProvider = DelegateFactory()
        this.warnOnUnknownDeviceRepositoryProvider = DoubleCheck.provider(WarnOnUnknownDeviceRepository_Factory.InstanceHolder.INSTANCE)
        this.mXMegolmEncryptionFactoryProvider = MXMegolmEncryptionFactory_Factory.create(mXOlmDeviceProvider,
                defaultKeysBackupServiceProvider, rawProvider(realmCryptoStoreProvider), deviceListManagerProvider,
                ensureOlmSessionsForDevicesActionProvider, providesCredentialsProvider,
                rawProvider(defaultSendToDeviceTaskProvider), messageEncrypterProvider, warnOnUnknownDeviceRepositoryProvider,
                taskExecutorProvider, matrixCoroutineDispatchersProvider, providesCryptoCoroutineScopeProvider)
        this.ensureOlmSessionsForUsersActionProvider = EnsureOlmSessionsForUsersAction_Factory.create(mXOlmDeviceProvider,
                rawProvider(realmCryptoStoreProvider), ensureOlmSessionsForDevicesActionProvider)
        this.mXOlmEncryptionFactoryProvider = MXOlmEncryptionFactory_Factory.create(mXOlmDeviceProvider,
                rawProvider(realmCryptoStoreProvider), messageEncrypterProvider, deviceListManagerProvider,
                matrixCoroutineDispatchersProvider, ensureOlmSessionsForUsersActionProvider)
        this.defaultDeleteDeviceTaskProvider = DefaultDeleteDeviceTask_Factory.create(providesCryptoAPIProvider,
                rawProvider(globalErrorHandlerProvider))
        this.defaultDeleteDeviceWithUserPasswordTaskProvider = DefaultDeleteDeviceWithUserPasswordTask_Factory.create(
                providesCryptoAPIProvider, providesUserIdProvider, rawProvider(globalErrorHandlerProvider))
        this.defaultGetDevicesTaskProvider = DefaultGetDevicesTask_Factory.create(providesCryptoAPIProvider,
                rawProvider(globalErrorHandlerProvider))
        this.defaultGetDeviceInfoTaskProvider = DefaultGetDeviceInfoTask_Factory.create(providesCryptoAPIProvider,
                rawProvider(globalErrorHandlerProvider))
        this.defaultSetDeviceNameTaskProvider = DefaultSetDeviceNameTask_Factory.create(providesCryptoAPIProvider,
                rawProvider(globalErrorHandlerProvider))
        this.providesRoomAPIProvider = DoubleCheck.provider(RoomModule_ProvidesRoomAPIFactory.create(providesRetrofitProvider))
        this.defaultLoadRoomMembersTaskProvider = DefaultLoadRoomMembersTask_Factory.create(providesRoomAPIProvider,
                providesMonarchyProvider, syncTokenStoreProvider, roomSummaryUpdaterProvider,
                RoomMemberEventHandler_Factory.InstanceHolder.INSTANCE, rawProvider(globalErrorHandlerProvider))
        this.cryptoSessionInfoProvider = CryptoSessionInfoProvider_Factory.create(providesMonarchyProvider)
        // The crypto service is memoized and built with the verification placeholder. Many later
        // task factories receive it through rawProvider, so they resolve it lazily on first use.
        this.defaultCryptoServiceProvider = DoubleCheck.provider(DefaultCryptoService_Factory.create(olmManagerProvider,
                providesUserIdProvider, providesDeviceIdProvider, myDeviceInfoHolderProvider, rawProvider(realmCryptoStoreProvider),
                roomEncryptorsStoreProvider, mXOlmDeviceProvider, providesMxCryptoConfigProvider,
                deviceListManagerProvider, defaultKeysBackupServiceProvider, objectSignerProvider,
                oneTimeKeysUploaderProvider, roomDecryptorProvider, defaultVerificationServiceProvider,
                defaultCrossSigningServiceProvider, incomingGossipingRequestManagerProvider,
                outgoingGossipingRequestManagerProvider, setDeviceVerificationActionProvider,
                megolmSessionDataImporterProvider, warnOnUnknownDeviceRepositoryProvider,
                mXMegolmEncryptionFactoryProvider, mXOlmEncryptionFactoryProvider, rawProvider(defaultDeleteDeviceTaskProvider),
                rawProvider(defaultDeleteDeviceWithUserPasswordTaskProvider), rawProvider(defaultGetDevicesTaskProvider),
                rawProvider(defaultGetDeviceInfoTaskProvider), rawProvider(defaultSetDeviceNameTaskProvider),
                rawProvider(defaultUploadKeysTaskProvider), rawProvider(defaultLoadRoomMembersTaskProvider),
                cryptoSessionInfoProvider, matrixCoroutineDispatchersProvider, taskExecutorProvider,
                providesCryptoCoroutineScopeProvider, eventDecryptorProvider))
        this.defaultTypingUsersTrackerProvider = DoubleCheck.provider(DefaultTypingUsersTracker_Factory.InstanceHolder.INSTANCE)
        this.roomSummaryMapperProvider = RoomSummaryMapper_Factory.create(timelineEventMapperProvider,
                defaultTypingUsersTrackerProvider)
        this.roomSummaryDataSourceProvider = RoomSummaryDataSource_Factory.create(providesMonarchyProvider,
                roomSummaryMapperProvider)
        this.defaultFilterRepositoryProvider = DefaultFilterRepository_Factory.create(providesMonarchyProvider)
        this.tokenChunkEventPersistorProvider = TokenChunkEventPersistor_Factory.create(providesMonarchyProvider)
        this.defaultGetContextOfEventTaskProvider = DefaultGetContextOfEventTask_Factory.create(providesRoomAPIProvider,
                rawProvider(defaultFilterRepositoryProvider), tokenChunkEventPersistorProvider,
                rawProvider(globalErrorHandlerProvider))
        this.timelineEventDecryptorProvider = TimelineEventDecryptor_Factory.create(providesRealmConfigurationProvider,
                rawProvider(defaultCryptoServiceProvider))
        this.defaultPaginationTaskProvider = DefaultPaginationTask_Factory.create(providesRoomAPIProvider,
                rawProvider(defaultFilterRepositoryProvider), tokenChunkEventPersistorProvider,
                rawProvider(globalErrorHandlerProvider))
        this.defaultFetchTokenAndPaginateTaskProvider = DefaultFetchTokenAndPaginateTask_Factory.create(
                providesRoomAPIProvider, providesMonarchyProvider, rawProvider(defaultFilterRepositoryProvider),
                rawProvider(defaultPaginationTaskProvider), rawProvider(globalErrorHandlerProvider))
        // Assisted factories receive lazily resolved task providers. Each room service created
        // through them therefore obtains its own task instance on each get().
        this.defaultTimelineService_AssistedFactoryProvider = DefaultTimelineService_AssistedFactory_Factory.create(providesMonarchyProvider,
                realmSessionProvider, timelineInputProvider, taskExecutorProvider,
                rawProvider(defaultGetContextOfEventTaskProvider), timelineEventDecryptorProvider,
                rawProvider(defaultPaginationTaskProvider), rawProvider(defaultFetchTokenAndPaginateTaskProvider),
                timelineEventMapperProvider, readReceiptsSummaryMapperProvider,
                rawProvider(defaultLoadRoomMembersTaskProvider))
        // A placeholder is needed because the local echo factory needs the permalink factory,
        // which needs the room getter, which needs the room factory. The room factory in turn
        // needs the send and relation services, and those already take this provider. The delegate
        // is set only after the permalink factory exists.
        this.localEchoEventFactoryProvider = DelegateFactory()
        this.defaultEncryptEventTaskProvider = DefaultEncryptEventTask_Factory.create(localEchoRepositoryProvider,
                rawProvider(defaultCryptoServiceProvider))
        this.defaultSendEventTaskProvider = DefaultSendEventTask_Factory.create(localEchoRepositoryProvider,
                defaultEncryptEventTaskProvider, rawProvider(defaultLoadRoomMembersTaskProvider), providesRoomAPIProvider,
                rawProvider(globalErrorHandlerProvider))
        this.defaultRedactEventTaskProvider = DefaultRedactEventTask_Factory.create(providesRoomAPIProvider,
                rawProvider(globalErrorHandlerProvider))
        this.cancelSendTrackerProvider = DoubleCheck.provider(CancelSendTracker_Factory.InstanceHolder.INSTANCE)
        this.queuedTaskFactoryProvider = QueuedTaskFactory_Factory.create(rawProvider(defaultSendEventTaskProvider),
                rawProvider(defaultCryptoServiceProvider), localEchoRepositoryProvider, rawProvider(defaultRedactEventTaskProvider),
                cancelSendTrackerProvider)
        this.queueMementoProvider = QueueMemento_Factory.create(contextProvider, providesSessionIdProvider,
                queuedTaskFactoryProvider, localEchoRepositoryProvider, rawProvider(defaultCryptoServiceProvider))
        // The event sender processor is memoized, so the send service, relation service, call
        // signaling and DefaultSession all enqueue into one queue.
        this.eventSenderProcessorProvider = DoubleCheck.provider(EventSenderProcessor_Factory.create(
                rawProvider(defaultCryptoServiceProvider), sessionParamsProvider, queuedTaskFactoryProvider,
                taskExecutorProvider, queueMementoProvider))
        this.defaultSendService_AssistedFactoryProvider = DefaultSendService_AssistedFactory_Factory.create(
                workManagerProvider, providesSessionIdProvider, localEchoEventFactoryProvider,
                cryptoSessionInfoProvider, taskExecutorProvider, localEchoRepositoryProvider,
                eventSenderProcessorProvider, cancelSendTrackerProvider)
        this.draftRepositoryProvider = DraftRepository_Factory.create(providesMonarchyProvider,
                realmSessionProvider)
        this.defaultDraftService_AssistedFactoryProvider = DefaultDraftService_AssistedFactory_Factory.create(
                draftRepositoryProvider, matrixCoroutineDispatchersProvider)
        this.stateEventDataSourceProvider = StateEventDataSource_Factory.create(providesMonarchyProvider,
                realmSessionProvider)
        this.defaultSendStateTaskProvider = DefaultSendStateTask_Factory.create(providesRoomAPIProvider,
                rawProvider(globalErrorHandlerProvider))
        this.defaultContentUrlResolverProvider = DefaultContentUrlResolver_Factory.create(providesHomeServerConnectionConfigProvider)
        this.fileUploaderProvider = FileUploader_Factory.create(providesOkHttpClientProvider,
                rawProvider(globalErrorHandlerProvider), contextProvider, rawProvider(defaultContentUrlResolverProvider),
                moshiProvider)
        this.defaultStateService_AssistedFactoryProvider = DefaultStateService_AssistedFactory_Factory.create(
                stateEventDataSourceProvider, rawProvider(defaultSendStateTaskProvider), fileUploaderProvider)
        this.defaultGetUploadsTaskProvider = DefaultGetUploadsTask_Factory.create(providesRoomAPIProvider,
                syncTokenStoreProvider, providesMonarchyProvider, rawProvider(globalErrorHandlerProvider))
        this.defaultUploadsService_AssistedFactoryProvider = DefaultUploadsService_AssistedFactory_Factory.create(
                rawProvider(defaultGetUploadsTaskProvider), rawProvider(defaultCryptoServiceProvider))
        this.defaultReportContentTaskProvider = DefaultReportContentTask_Factory.create(providesRoomAPIProvider,
                rawProvider(globalErrorHandlerProvider))
        this.defaultReportingService_AssistedFactoryProvider = DefaultReportingService_AssistedFactory_Factory.create(
                rawProvider(defaultReportContentTaskProvider))
        // A placeholder is needed because the room call service factory needs a room getter, but
        // the getter needs the room factory, which takes the call service factory as an input. The
        // delegate is set once the room factory is built.
        this.defaultRoomGetterProvider = DelegateFactory()
        this.defaultRoomCallService_AssistedFactoryProvider = DefaultRoomCallService_AssistedFactory_Factory.create(
                rawProvider(defaultRoomGetterProvider))
        this.defaultSetReadMarkersTaskProvider = DefaultSetReadMarkersTask_Factory.create(providesRoomAPIProvider,
                providesMonarchyProvider, RoomFullyReadHandler_Factory.InstanceHolder.INSTANCE,
                ReadReceiptHandler_Factory.InstanceHolder.INSTANCE, providesUserIdProvider,
                rawProvider(globalErrorHandlerProvider))
        this.defaultReadService_AssistedFactoryProvider = DefaultReadService_AssistedFactory_Factory.create(
                providesMonarchyProvider, taskExecutorProvider, rawProvider(defaultSetReadMarkersTaskProvider),
                readReceiptsSummaryMapperProvider, providesUserIdProvider)
        this.defaultSendTypingTaskProvider = DefaultSendTypingTask_Factory.create(providesRoomAPIProvider,
                providesUserIdProvider, rawProvider(globalErrorHandlerProvider))
        this.defaultTypingService_AssistedFactoryProvider = DefaultTypingService_AssistedFactory_Factory.create(
                taskExecutorProvider, rawProvider(defaultSendTypingTaskProvider))
        this.defaultGetRoomLocalAliasesTaskProvider = DefaultGetRoomLocalAliasesTask_Factory.create(
                providesRoomAPIProvider, rawProvider(globalErrorHandlerProvider))
        this.providesDirectoryAPIProvider = DoubleCheck.provider(RoomModule_ProvidesDirectoryAPIFactory.create(
                providesRetrofitProvider))
        this.roomAliasAvailabilityCheckerProvider = RoomAliasAvailabilityChecker_Factory.create(providesUserIdProvider,
                providesDirectoryAPIProvider, rawProvider(globalErrorHandlerProvider))
        this.defaultAddRoomAliasTaskProvider = DefaultAddRoomAliasTask_Factory.create(providesUserIdProvider,
                providesDirectoryAPIProvider, roomAliasAvailabilityCheckerProvider, rawProvider(globalErrorHandlerProvider))
        this.defaultAliasService_AssistedFactoryProvider = DefaultAliasService_AssistedFactory_Factory.create(
                rawProvider(defaultGetRoomLocalAliasesTaskProvider), rawProvider(defaultAddRoomAliasTaskProvider))
        this.defaultAddTagToRoomTaskProvider = DefaultAddTagToRoomTask_Factory.create(providesRoomAPIProvider,
                providesUserIdProvider, rawProvider(globalErrorHandlerProvider))
        this.defaultDeleteTagFromRoomTaskProvider = DefaultDeleteTagFromRoomTask_Factory.create(providesRoomAPIProvider,
                providesUserIdProvider, rawProvider(globalErrorHandlerProvider))
        this.defaultTagsService_AssistedFactoryProvider = DefaultTagsService_AssistedFactory_Factory.create(
                rawProvider(defaultAddTagToRoomTaskProvider), rawProvider(defaultDeleteTagFromRoomTaskProvider))
        this.defaultFindReactionEventForUndoTaskProvider = DefaultFindReactionEventForUndoTask_Factory.create(
                providesMonarchyProvider, providesUserIdProvider)
        this.defaultFetchEditHistoryTaskProvider = DefaultFetchEditHistoryTask_Factory.create(providesRoomAPIProvider,
                rawProvider(globalErrorHandlerProvider))
        this.defaultRelationService_AssistedFactoryProvider = DefaultRelationService_AssistedFactory_Factory.create(
                eventSenderProcessorProvider, localEchoEventFactoryProvider, cryptoSessionInfoProvider,
                rawProvider(defaultFindReactionEventForUndoTaskProvider), rawProvider(defaultFetchEditHistoryTaskProvider),
                timelineEventMapperProvider, providesMonarchyProvider, taskExecutorProvider)
        this.defaultInviteTaskProvider = DefaultInviteTask_Factory.create(providesRoomAPIProvider,
                rawProvider(globalErrorHandlerProvider))
        // Identity data lives in a third Realm configuration, derived from the same files dir and
        // user md5 as the session and crypto stores.
        this.providesIdentityRealmConfigurationProvider = DoubleCheck.provider(IdentityModule_ProvidesIdentityRealmConfigurationFactory.create(
                realmKeysUtilsProvider, providesFilesDirProvider,
                RealmIdentityStoreMigration_Factory.InstanceHolder.INSTANCE, providesUserMd5Provider))
        this.realmIdentityStoreProvider = DoubleCheck.provider(RealmIdentityStore_Factory.create(
                providesIdentityRealmConfigurationProvider))
        this.providesOpenIdAPIProvider = OpenIdModule_ProvidesOpenIdAPIFactory.create(providesRetrofitProvider)
        this.defaultGetOpenIdTokenTaskProvider = DefaultGetOpenIdTokenTask_Factory.create(providesUserIdProvider,
                providesOpenIdAPIProvider, rawProvider(globalErrorHandlerProvider))
        // Identity registration is passed as a shared instance holder, which a plain factory
        // recreates on each get().
        this.defaultEnsureIdentityTokenTaskProvider = DefaultEnsureIdentityTokenTask_Factory.create(
                realmIdentityStoreProvider, retrofitFactoryProvider, providesOkHttpClientWithCertificateProvider,
                rawProvider(defaultGetOpenIdTokenTaskProvider), rawProvider(DefaultIdentityRegisterTask_Factory.InstanceHolder.INSTANCE))
        this.identityAccessTokenProvider = IdentityAccessTokenProvider_Factory.create(realmIdentityStoreProvider)
        this.defaultInviteThreePidTaskProvider = DefaultInviteThreePidTask_Factory.create(providesRoomAPIProvider,
                rawProvider(globalErrorHandlerProvider), realmIdentityStoreProvider,
                rawProvider(defaultEnsureIdentityTokenTaskProvider), rawProvider(identityAccessTokenProvider))
        this.roomChangeMembershipStateDataSourceProvider = DoubleCheck.provider(RoomChangeMembershipStateDataSource_Factory.InstanceHolder.INSTANCE)
        this.defaultJoinRoomTaskProvider = DefaultJoinRoomTask_Factory.create(providesRoomAPIProvider,
                rawProvider(defaultSetReadMarkersTaskProvider), providesRealmConfigurationProvider,
                roomChangeMembershipStateDataSourceProvider, rawProvider(globalErrorHandlerProvider))
        this.defaultLeaveRoomTaskProvider = DefaultLeaveRoomTask_Factory.create(providesRoomAPIProvider,
                rawProvider(globalErrorHandlerProvider), stateEventDataSourceProvider, roomSummaryDataSourceProvider,
                roomChangeMembershipStateDataSourceProvider)
        this.defaultMembershipAdminTaskProvider = DefaultMembershipAdminTask_Factory.create(providesRoomAPIProvider)
        this.defaultMembershipService_AssistedFactoryProvider = DefaultMembershipService_AssistedFactory_Factory.create(
                providesMonarchyProvider, taskExecutorProvider, rawProvider(defaultLoadRoomMembersTaskProvider),
                rawProvider(defaultInviteTaskProvider), rawProvider(defaultInviteThreePidTaskProvider),
                rawProvider(defaultJoinRoomTaskProvider), rawProvider(defaultLeaveRoomTaskProvider),
                rawProvider(defaultMembershipAdminTaskProvider), providesUserIdProvider)
        this.providesPushRulesApiProvider = PushersModule_ProvidesPushRulesApiFactory.create(providesRetrofitProvider)
        this.defaultRemovePushRuleTaskProvider = DefaultRemovePushRuleTask_Factory.create(providesPushRulesApiProvider,
                rawProvider(globalErrorHandlerProvider))
        this.defaultAddPushRuleTaskProvider = DefaultAddPushRuleTask_Factory.create(providesPushRulesApiProvider,
                rawProvider(globalErrorHandlerProvider))
        this.defaultSetRoomNotificationStateTaskProvider = DefaultSetRoomNotificationStateTask_Factory.create(
                providesMonarchyProvider, rawProvider(defaultRemovePushRuleTaskProvider),
                rawProvider(defaultAddPushRuleTaskProvider))
        this.defaultRoomPushRuleService_AssistedFactoryProvider = DefaultRoomPushRuleService_AssistedFactory_Factory.create(
                rawProvider(defaultSetRoomNotificationStateTaskProvider), providesMonarchyProvider)
        this.providesSearchAPIProvider = DoubleCheck.provider(SearchModule_ProvidesSearchAPIFactory.create(
                providesRetrofitProvider))
        this.defaultSearchTaskProvider = DefaultSearchTask_Factory.create(providesSearchAPIProvider,
                rawProvider(globalErrorHandlerProvider))
        // The room factory takes every per-room assisted factory plus the crypto service. It must
        // be built before the room getter delegate is set.
        this.defaultRoomFactoryProvider = DoubleCheck.provider(DefaultRoomFactory_Factory.create(rawProvider(defaultCryptoServiceProvider),
                roomSummaryDataSourceProvider, rawProvider(defaultTimelineService_AssistedFactoryProvider),
                rawProvider(defaultSendService_AssistedFactoryProvider), rawProvider(defaultDraftService_AssistedFactoryProvider),
                rawProvider(defaultStateService_AssistedFactoryProvider), rawProvider(defaultUploadsService_AssistedFactoryProvider),
                rawProvider(defaultReportingService_AssistedFactoryProvider), rawProvider(defaultRoomCallService_AssistedFactoryProvider),
                rawProvider(defaultReadService_AssistedFactoryProvider), rawProvider(defaultTypingService_AssistedFactoryProvider),
                rawProvider(defaultAliasService_AssistedFactoryProvider), rawProvider(defaultTagsService_AssistedFactoryProvider),
                rawProvider(defaultRelationService_AssistedFactoryProvider), rawProvider(defaultMembershipService_AssistedFactoryProvider),
                rawProvider(defaultRoomPushRuleService_AssistedFactoryProvider), taskExecutorProvider,
                rawProvider(defaultSendStateTaskProvider), rawProvider(defaultSearchTaskProvider)))
        // This fills the room getter placeholder with a memoized getter over the room factory just
        // built. The permalink factory right after it reads this provider, so this line must stay
        // ahead of it.
        DelegateFactory.setDelegate(defaultRoomGetterProvider, DoubleCheck.provider(DefaultRoomGetter_Factory.create(
                realmSessionProvider, defaultRoomFactoryProvider)))
        this.permalinkFactoryProvider = PermalinkFactory_Factory.create(providesUserIdProvider,
                rawProvider(defaultRoomGetterProvider))
        // This fills the local echo factory placeholder. It must come after the permalink factory
        // and before any provider in this block calls get() on it. The call services and the
        // verification transport only hold the provider here, so they resolve it lazily.
        DelegateFactory.setDelegate(localEchoEventFactoryProvider, LocalEchoEventFactory_Factory.create(contextProvider,
                providesUserIdProvider, stringProvider, markdownParserProvider, textPillsUtilsProvider,
                localEchoRepositoryProvider, permalinkFactoryProvider))
        this.verificationTransportRoomMessageFactoryProvider = VerificationTransportRoomMessageFactory_Factory.create(
                workManagerProvider, stringProvider, providesSessionIdProvider, providesUserIdProvider,
                providesDeviceIdProvider, localEchoEventFactoryProvider, taskExecutorProvider)
        this.verificationTransportToDeviceFactoryProvider = VerificationTransportToDeviceFactory_Factory.create(
                rawProvider(defaultSendToDeviceTaskProvider), providesDeviceIdProvider, taskExecutorProvider)
        // This closes the cycle opened by the placeholder above. It must come after both
        // verification transport factories and after the local echo factory delegate is set, since
        // the room-message transport depends on that factory. A delegate can be set only once, so
        // it must not be assigned anywhere else.
        DelegateFactory.setDelegate(defaultVerificationServiceProvider, DoubleCheck.provider(DefaultVerificationService_Factory.create(
                providesUserIdProvider, providesDeviceIdProvider, rawProvider(realmCryptoStoreProvider),
                outgoingGossipingRequestManagerProvider, incomingGossipingRequestManagerProvider,
                myDeviceInfoHolderProvider, deviceListManagerProvider, setDeviceVerificationActionProvider,
                matrixCoroutineDispatchersProvider, verificationTransportRoomMessageFactoryProvider,
                verificationTransportToDeviceFactoryProvider, rawProvider(defaultCrossSigningServiceProvider),
                providesCryptoCoroutineScopeProvider, taskExecutorProvider)))
        this.verificationMessageProcessorProvider = VerificationMessageProcessor_Factory.create(eventDecryptorProvider,
                defaultVerificationServiceProvider, providesUserIdProvider, providesDeviceIdProvider)
        this.activeCallHandlerProvider = DoubleCheck.provider(ActiveCallHandler_Factory.InstanceHolder.INSTANCE)
        this.providesVoipApiProvider = DoubleCheck.provider(CallModule_ProvidesVoipApiFactory.create(
                providesRetrofitProvider))
        this.defaultGetTurnServerTaskProvider = DefaultGetTurnServerTask_Factory.create(providesVoipApiProvider,
                rawProvider(globalErrorHandlerProvider))
        this.defaultCallSignalingServiceProvider = DoubleCheck.provider(DefaultCallSignalingService_Factory.create(
                providesUserIdProvider, activeCallHandlerProvider, localEchoEventFactoryProvider,
                eventSenderProcessorProvider, taskExecutorProvider, rawProvider(defaultGetTurnServerTaskProvider)))
        this.callEventProcessorProvider = CallEventProcessor_Factory.create(providesUserIdProvider,
                defaultCallSignalingServiceProvider)
        // The set has a fixed capacity of six individual providers and no collection providers.
        // Adding a processor requires changing the first count; otherwise the builder's
        // preallocated list no longer matches what is added.
        this.setOfEventInsertLiveProcessorProvider = SetFactory.builder<EventInsertLiveProcessor>(6, 0).addProvider(
                RedactionEventProcessor_Factory.InstanceHolder.INSTANCE).addProvider(eventRelationsAggregationProcessorProvider).addProvider(
                RoomTombstoneEventProcessor_Factory.InstanceHolder.INSTANCE).addProvider(RoomCreateEventProcessor_Factory.InstanceHolder.INSTANCE).addProvider(
                verificationMessageProcessorProvider).addProvider(callEventProcessorProvider).build()
        this.eventInsertLiveObserverProvider = EventInsertLiveObserver_Factory.create(providesRealmConfigurationProvider,
                setOfEventInsertLiveProcessorProvider, eventDecryptorProvider)
        this.providesAccountDataAPIProvider = AccountDataModule_ProvidesAccountDataAPIFactory.create(
                providesRetrofitProvider)
        this.defaultUpdateUserAccountDataTaskProvider = DefaultUpdateUserAccountDataTask_Factory.create(
                providesAccountDataAPIProvider, providesUserIdProvider, rawProvider(globalErrorHandlerProvider))
        this.accountDataMapperProvider = AccountDataMapper_Factory.create(moshiProvider)
        this.accountDataDataSourceProvider = AccountDataDataSource_Factory.create(providesMonarchyProvider,
                realmSessionProvider, accountDataMapperProvider)
        this.userDataSourceProvider = UserDataSource_Factory.create(providesMonarchyProvider, realmSessionProvider)
        this.widgetFactoryProvider = WidgetFactory_Factory.create(userDataSourceProvider, realmSessionProvider,
                providesUserIdProvider)
        this.integrationManagerProvider = DoubleCheck.provider(IntegrationManager_Factory.create(matrixConfigurationProvider,
                taskExecutorProvider, providesMonarchyProvider, rawProvider(defaultUpdateUserAccountDataTaskProvider),
                accountDataDataSourceProvider, widgetFactoryProvider))
        // The widgets API is built from the base client, not the session client, so requests
        // through it do not go through the session access token provider.
        this.widgetsAPIProvider = DoubleCheck.provider(WidgetsAPIProvider_Factory.create(okHttpClientProvider,
                retrofitFactoryProvider))
        this.scalarTokenStoreProvider = ScalarTokenStore_Factory.create(providesMonarchyProvider)
        this.defaultGetScalarTokenTaskProvider = DefaultGetScalarTokenTask_Factory.create(widgetsAPIProvider,
                scalarTokenStoreProvider, rawProvider(defaultGetOpenIdTokenTaskProvider))
        this.defaultWidgetURLFormatterProvider = DoubleCheck.provider(DefaultWidgetURLFormatter_Factory.create(
                integrationManagerProvider, rawProvider(defaultGetScalarTokenTaskProvider), matrixConfigurationProvider))
        this.identityApiProvider = DoubleCheck.provider(IdentityApiProvider_Factory.InstanceHolder.INSTANCE)
        // Several lateinit providers read after this call, such as the capabilities, media and
        // sync APIs, the sync response handler, the initial sync progress service, the user store,
        // the cleanup session and the identity disconnect task, have no assignment in this block.
        // They must be set by this call. Reading an unassigned lateinit property throws, so code
        // that uses them must not move above this line.
        initialize3(matrixComponent)
        this.defaultGetWellknownTaskProvider = DefaultGetWellknownTask_Factory.create(okHttpClientProvider,
                retrofitFactoryProvider, contextProvider)
        this.defaultGetHomeServerCapabilitiesTaskProvider = DefaultGetHomeServerCapabilitiesTask_Factory.create(
                contextProvider, providesCapabilitiesAPIProvider, providesMediaAPIProvider,
                providesMonarchyProvider, rawProvider(globalErrorHandlerProvider), rawProvider(defaultGetWellknownTaskProvider),
                IntegrationManagerConfigExtractor_Factory.InstanceHolder.INSTANCE, providesHomeServerConnectionConfigProvider,
                providesUserIdProvider)
        this.syncTaskSequencerProvider = DoubleCheck.provider(SyncTaskSequencer_Factory.InstanceHolder.INSTANCE)
        // This reads providers assigned by initialize3, including the sync API, response handler,
        // progress service and user store, so it must stay below that call.
        this.defaultSyncTaskProvider = DefaultSyncTask_Factory.create(providesSyncAPIProvider, providesUserIdProvider,
                rawProvider(defaultFilterRepositoryProvider), syncResponseHandlerProvider, defaultInitialSyncProgressServiceProvider,
                syncTokenStoreProvider, rawProvider(defaultGetHomeServerCapabilitiesTaskProvider), rawProvider(realmUserStoreProvider),
                syncTaskSequencerProvider, rawProvider(globalErrorHandlerProvider))
        this.homeServerPingerProvider = HomeServerPinger_Factory.create(taskExecutorProvider,
                providesCapabilitiesAPIProvider)
        this.backgroundDetectionObserverProvider = org_gallarel_android_sdk_internal_di_MatrixComponent_backgroundDetectionObserver(matrixComponent)
        this.fallbackNetworkCallbackStrategyProvider = FallbackNetworkCallbackStrategy_Factory.create(contextProvider,
                NetworkInfoReceiver_Factory.InstanceHolder.INSTANCE)
        this.preferredNetworkCallbackStrategyProvider = PreferredNetworkCallbackStrategy_Factory.create(contextProvider)
        // The callback strategy is chosen once and then memoized, with the fallback and preferred
        // strategies offered as candidates.
        this.providesNetworkCallbackStrategyProvider = DoubleCheck.provider(SessionModule_ProvidesNetworkCallbackStrategyFactory.create(
                fallbackNetworkCallbackStrategyProvider, preferredNetworkCallbackStrategyProvider))
        this.defaultNetworkConnectivityCheckerProvider = DoubleCheck.provider(DefaultNetworkConnectivityChecker_Factory.create(
                homeServerPingerProvider, backgroundDetectionObserverProvider, providesNetworkCallbackStrategyProvider))
        this.syncThreadProvider = SyncThread_Factory.create(rawProvider(defaultSyncTaskProvider),
                defaultNetworkConnectivityCheckerProvider, backgroundDetectionObserverProvider,
                activeCallHandlerProvider)
        this.defaultContentUploadStateTrackerProvider = DoubleCheck.provider(DefaultContentUploadStateTracker_Factory.InstanceHolder.INSTANCE)
        this.defaultAccountDataServiceProvider = DefaultAccountDataService_Factory.create(providesMonarchyProvider,
                rawProvider(defaultUpdateUserAccountDataTaskProvider), userAccountDataSyncHandlerProvider,
                accountDataDataSourceProvider, taskExecutorProvider)
        this.defaultSharedSecretStorageServiceProvider = DefaultSharedSecretStorageService_Factory.create(
                providesUserIdProvider, rawProvider(defaultAccountDataServiceProvider), outgoingGossipingRequestManagerProvider,
                matrixCoroutineDispatchersProvider, providesCryptoCoroutineScopeProvider)
        this.providesAccountAPIProvider = DoubleCheck.provider(AccountModule_ProvidesAccountAPIFactory.create(
                providesRetrofitProvider))
        this.defaultChangePasswordTaskProvider = DefaultChangePasswordTask_Factory.create(providesAccountAPIProvider,
                rawProvider(globalErrorHandlerProvider), providesUserIdProvider)
        // The deactivate task receives the cleanup session and identity disconnect providers,
        // which are only available after initialize3 has run.
        this.defaultDeactivateAccountTaskProvider = DefaultDeactivateAccountTask_Factory.create(providesAccountAPIProvider,
                rawProvider(globalErrorHandlerProvider), providesUserIdProvider, rawProvider(defaultIdentityDisconnectTaskProvider),
                cleanupSessionProvider)
        this.defaultAccountServiceProvider = DefaultAccountService_Factory.create(rawProvider(defaultChangePasswordTaskProvider),
                rawProvider(defaultDeactivateAccountTaskProvider))
        this.defaultIntegrationManagerServiceProvider = DefaultIntegrationManagerService_Factory.create(
                integrationManagerProvider)
        // This is the root binding, built last because it consumes nearly every service above. It
        // is memoized, so one DefaultSession exists per component. Services whose fields are set
        // in initialize3 are passed as providers and are only read when requested.
        this.defaultSessionProvider = DoubleCheck.provider(DefaultSession_Factory.create(sessionParamsProvider,
                workManagerProvider, globalErrorHandlerProvider, providesSessionIdProvider,
                providesRealmConfigurationProvider, setOfSessionLifecycleObserverProvider,
                SessionListeners_Factory.InstanceHolder.INSTANCE, rawProvider(defaultRoomServiceProvider),
                rawProvider(defaultRoomDirectoryServiceProvider), rawProvider(defaultGroupServiceProvider),
                rawProvider(defaultUserServiceProvider), rawProvider(defaultFilterServiceProvider),
                rawProvider(defaultCacheServiceProvider), rawProvider(defaultSignOutServiceProvider),
                rawProvider(defaultPushRuleServiceProvider), rawProvider(defaultPushersServiceProvider),
                rawProvider(defaultTermsServiceProvider), rawProvider(defaultSearchServiceProvider),
                defaultCryptoServiceProvider, rawProvider(defaultFileServiceProvider),
                rawProvider(defaultPermalinkServiceProvider), rawProvider(defaultSecureStorageServiceProvider),
                rawProvider(defaultProfileServiceProvider), rawProvider(defaultMediaServiceProvider),
                rawProvider(defaultWidgetServiceProvider), syncThreadProvider,
                rawProvider(defaultContentUrlResolverProvider), syncTokenStoreProvider, sessionParamsStoreProvider,
                rawProvider(defaultContentUploadStateTrackerProvider), rawProvider(defaultTypingUsersTrackerProvider),
                rawProvider(defaultContentDownloadStateTrackerProvider),
                rawProvider(defaultInitialSyncProgressServiceProvider),
                rawProvider(defaultHomeServerCapabilitiesServiceProvider), rawProvider(defaultAccountDataServiceProvider),
                rawProvider(defaultSharedSecretStorageServiceProvider), rawProvider(defaultAccountServiceProvider),
                defaultIdentityServiceProvider, rawProvider(defaultIntegrationManagerServiceProvider),
                rawProvider(defaultCallSignalingServiceProvider), providesOkHttpClientWithCertificateProvider,
                eventSenderProcessorProvider))
    }

    /**
     * Unchecked view of a provider as the provider type a factory expects.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> rawProvider(provider: Provider<*>): Provider<T> = provider as Provider<T>
}
