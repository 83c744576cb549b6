package org.gallarel.android.sdk.internal.session

import io.realm.RealmConfiguration
import java.util.Set

import javax.inject.Provider
import org.gallarel.android.sdk.internal.crypto.secrets.DefaultSharedSecretStorageService
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultEncryptEventTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultRedactEventTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSendEventTask
import org.gallarel.android.sdk.internal.crypto.verification.VerificationMessageProcessor
import org.gallarel.android.sdk.internal.crypto.verification.VerificationTransportRoomMessageFactory
import org.gallarel.android.sdk.internal.crypto.verification.VerificationTransportToDeviceFactory
import org.gallarel.android.sdk.internal.database.EventInsertLiveObserver
import org.gallarel.android.sdk.internal.database.mapper.AccountDataMapper
import org.gallarel.android.sdk.internal.network.DefaultNetworkConnectivityChecker
import org.gallarel.android.sdk.internal.network.FallbackNetworkCallbackStrategy
import org.gallarel.android.sdk.internal.network.NetworkCallbackStrategy
import org.gallarel.android.sdk.internal.network.PreferredNetworkCallbackStrategy
import org.gallarel.android.sdk.internal.session.account.AccountAPI
import org.gallarel.android.sdk.internal.session.account.DefaultAccountService
import org.gallarel.android.sdk.internal.session.account.DefaultChangePasswordTask
import org.gallarel.android.sdk.internal.session.account.DefaultDeactivateAccountTask
import org.gallarel.android.sdk.internal.session.call.ActiveCallHandler
import org.gallarel.android.sdk.internal.session.call.CallEventProcessor
import org.gallarel.android.sdk.internal.session.call.DefaultCallSignalingService
import org.gallarel.android.sdk.internal.session.call.DefaultGetTurnServerTask
import org.gallarel.android.sdk.internal.session.call.VoipApi
import org.gallarel.android.sdk.internal.session.content.DefaultContentUploadStateTracker
import org.gallarel.android.sdk.internal.session.content.DefaultContentUrlResolver
import org.gallarel.android.sdk.internal.session.content.FileUploader
import org.gallarel.android.sdk.internal.session.directory.DirectoryAPI
import org.gallarel.android.sdk.internal.session.homeserver.DefaultGetHomeServerCapabilitiesTask
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerPinger
import org.gallarel.android.sdk.internal.session.identity.DefaultEnsureIdentityTokenTask
import org.gallarel.android.sdk.internal.session.identity.IdentityAccessTokenProvider
import org.gallarel.android.sdk.internal.session.identity.IdentityApiProvider
import org.gallarel.android.sdk.internal.session.identity.db.RealmIdentityStore
import org.gallarel.android.sdk.internal.session.integrationmanager.DefaultIntegrationManagerService
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManager
import org.gallarel.android.sdk.internal.session.openid.DefaultGetOpenIdTokenTask
import org.gallarel.android.sdk.internal.session.openid.OpenIdAPI
import org.gallarel.android.sdk.internal.session.permalinks.PermalinkFactory
import org.gallarel.android.sdk.internal.session.pushers.DefaultAddPushRuleTask
import org.gallarel.android.sdk.internal.session.pushers.DefaultRemovePushRuleTask
import org.gallarel.android.sdk.internal.session.pushers.PushRulesApi
import org.gallarel.android.sdk.internal.session.room.DefaultRoomFactory
import org.gallarel.android.sdk.internal.session.room.DefaultRoomGetter
import org.gallarel.android.sdk.internal.session.room.alias.DefaultAddRoomAliasTask
import org.gallarel.android.sdk.internal.session.room.alias.DefaultAliasService_AssistedFactory
import org.gallarel.android.sdk.internal.session.room.alias.DefaultGetRoomLocalAliasesTask
import org.gallarel.android.sdk.internal.session.room.alias.RoomAliasAvailabilityChecker
import org.gallarel.android.sdk.internal.session.room.call.DefaultRoomCallService_AssistedFactory
import org.gallarel.android.sdk.internal.session.room.draft.DefaultDraftService_AssistedFactory
import org.gallarel.android.sdk.internal.session.room.draft.DraftRepository
import org.gallarel.android.sdk.internal.session.room.membership.DefaultMembershipService_AssistedFactory
import org.gallarel.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource
import org.gallarel.android.sdk.internal.session.room.membership.admin.DefaultMembershipAdminTask
import org.gallarel.android.sdk.internal.session.room.membership.joining.DefaultInviteTask
import org.gallarel.android.sdk.internal.session.room.membership.joining.DefaultJoinRoomTask
import org.gallarel.android.sdk.internal.session.room.membership.leaving.DefaultLeaveRoomTask
import org.gallarel.android.sdk.internal.session.room.membership.threepid.DefaultInviteThreePidTask
import org.gallarel.android.sdk.internal.session.room.notification.DefaultRoomPushRuleService_AssistedFactory
import org.gallarel.android.sdk.internal.session.room.notification.DefaultSetRoomNotificationStateTask
import org.gallarel.android.sdk.internal.session.room.read.DefaultReadService_AssistedFactory
import org.gallarel.android.sdk.internal.session.room.read.DefaultSetReadMarkersTask
import org.gallarel.android.sdk.internal.session.room.relation.DefaultFetchEditHistoryTask
import org.gallarel.android.sdk.internal.session.room.relation.DefaultFindReactionEventForUndoTask
import org.gallarel.android.sdk.internal.session.room.relation.DefaultRelationService_AssistedFactory
import org.gallarel.android.sdk.internal.session.room.reporting.DefaultReportContentTask
import org.gallarel.android.sdk.internal.session.room.reporting.DefaultReportingService_AssistedFactory
import org.gallarel.android.sdk.internal.session.room.send.CancelSendTracker
import org.gallarel.android.sdk.internal.session.room.send.DefaultSendService_AssistedFactory
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoEventFactory
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor
import org.gallarel.android.sdk.internal.session.room.send.queue.QueueMemento
import org.gallarel.android.sdk.internal.session.room.send.queue.QueuedTaskFactory
import org.gallarel.android.sdk.internal.session.room.state.DefaultSendStateTask
import org.gallarel.android.sdk.internal.session.room.state.DefaultStateService_AssistedFactory
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource
import org.gallarel.android.sdk.internal.session.room.tags.DefaultAddTagToRoomTask
import org.gallarel.android.sdk.internal.session.room.tags.DefaultDeleteTagFromRoomTask
import org.gallarel.android.sdk.internal.session.room.tags.DefaultTagsService_AssistedFactory
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultTimelineService_AssistedFactory
import org.gallarel.android.sdk.internal.session.room.typing.DefaultSendTypingTask
import org.gallarel.android.sdk.internal.session.room.typing.DefaultTypingService_AssistedFactory
import org.gallarel.android.sdk.internal.session.room.uploads.DefaultGetUploadsTask
import org.gallarel.android.sdk.internal.session.room.uploads.DefaultUploadsService_AssistedFactory
import org.gallarel.android.sdk.internal.session.search.DefaultSearchTask
import org.gallarel.android.sdk.internal.session.search.SearchAPI
import org.gallarel.android.sdk.internal.session.sync.DefaultSyncTask
import org.gallarel.android.sdk.internal.session.sync.SyncTaskSequencer
import org.gallarel.android.sdk.internal.session.sync.job.SyncThread
import org.gallarel.android.sdk.internal.session.user.UserDataSource
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataAPI
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataDataSource
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultAccountDataService
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultUpdateUserAccountDataTask
import org.gallarel.android.sdk.internal.session.widgets.DefaultWidgetURLFormatter
import org.gallarel.android.sdk.internal.session.widgets.WidgetsAPIProvider
import org.gallarel.android.sdk.internal.session.widgets.helper.WidgetFactory
import org.gallarel.android.sdk.internal.session.widgets.token.DefaultGetScalarTokenTask
import org.gallarel.android.sdk.internal.session.widgets.token.ScalarTokenStore
import org.gallarel.android.sdk.internal.util.BackgroundDetectionObserver
import org.gallarel.android.sdk.internal.wellknown.DefaultGetWellknownTask

// Provider fields that give the component access to the factories, tasks and
// services it creates for a session.
internal class DaggerSessionComponent : SessionComponent {
    /**
     * Every field is lateinit with no initializer, so reading any of them before it has been
     * assigned throws UninitializedPropertyAccessException. All assignments have to happen before
     * the first read, including reads made while building other objects.
     */
    lateinit var defaultTimelineService_AssistedFactoryProvider:
            Provider<DefaultTimelineService_AssistedFactory>

    lateinit var localEchoEventFactoryProvider: Provider<LocalEchoEventFactory>

    lateinit var defaultEncryptEventTaskProvider: Provider<DefaultEncryptEventTask>

    lateinit var defaultSendEventTaskProvider: Provider<DefaultSendEventTask>

    lateinit var defaultRedactEventTaskProvider: Provider<DefaultRedactEventTask>

    lateinit var cancelSendTrackerProvider: Provider<CancelSendTracker>

    lateinit var queuedTaskFactoryProvider: Provider<QueuedTaskFactory>

    lateinit var queueMementoProvider: Provider<QueueMemento>

    lateinit var eventSenderProcessorProvider: Provider<EventSenderProcessor>

    lateinit var defaultSendService_AssistedFactoryProvider:
            Provider<DefaultSendService_AssistedFactory>

    lateinit var draftRepositoryProvider: Provider<DraftRepository>

    lateinit var defaultDraftService_AssistedFactoryProvider:
            Provider<DefaultDraftService_AssistedFactory>

    lateinit var stateEventDataSourceProvider: Provider<StateEventDataSource>

    lateinit var defaultSendStateTaskProvider: Provider<DefaultSendStateTask>

    lateinit var defaultContentUrlResolverProvider: Provider<DefaultContentUrlResolver>

    lateinit var fileUploaderProvider: Provider<FileUploader>

    lateinit var defaultStateService_AssistedFactoryProvider:
            Provider<DefaultStateService_AssistedFactory>

    lateinit var defaultGetUploadsTaskProvider: Provider<DefaultGetUploadsTask>

    lateinit var defaultUploadsService_AssistedFactoryProvider:
            Provider<DefaultUploadsService_AssistedFactory>

    lateinit var defaultReportContentTaskProvider: Provider<DefaultReportContentTask>

    lateinit var defaultReportingService_AssistedFactoryProvider:
            Provider<DefaultReportingService_AssistedFactory>

    lateinit var defaultRoomGetterProvider: Provider<DefaultRoomGetter>

    lateinit var defaultRoomCallService_AssistedFactoryProvider:
            Provider<DefaultRoomCallService_AssistedFactory>

    lateinit var defaultSetReadMarkersTaskProvider: Provider<DefaultSetReadMarkersTask>

    lateinit var defaultReadService_AssistedFactoryProvider:
            Provider<DefaultReadService_AssistedFactory>

    lateinit var defaultSendTypingTaskProvider: Provider<DefaultSendTypingTask>

    lateinit var defaultTypingService_AssistedFactoryProvider:
            Provider<DefaultTypingService_AssistedFactory>

    lateinit var defaultGetRoomLocalAliasesTaskProvider:
            Provider<DefaultGetRoomLocalAliasesTask>

    lateinit var providesDirectoryAPIProvider: Provider<DirectoryAPI>

    lateinit var roomAliasAvailabilityCheckerProvider: Provider<RoomAliasAvailabilityChecker>

    lateinit var defaultAddRoomAliasTaskProvider: Provider<DefaultAddRoomAliasTask>

    lateinit var defaultAliasService_AssistedFactoryProvider:
            Provider<DefaultAliasService_AssistedFactory>

    lateinit var defaultAddTagToRoomTaskProvider: Provider<DefaultAddTagToRoomTask>

    lateinit var defaultDeleteTagFromRoomTaskProvider: Provider<DefaultDeleteTagFromRoomTask>

    lateinit var defaultTagsService_AssistedFactoryProvider:
            Provider<DefaultTagsService_AssistedFactory>

    lateinit var defaultFindReactionEventForUndoTaskProvider:
            Provider<DefaultFindReactionEventForUndoTask>

    lateinit var defaultFetchEditHistoryTaskProvider: Provider<DefaultFetchEditHistoryTask>

    lateinit var defaultRelationService_AssistedFactoryProvider:
            Provider<DefaultRelationService_AssistedFactory>

    lateinit var defaultInviteTaskProvider: Provider<DefaultInviteTask>

    /**
     * The type alone is RealmConfiguration, so nothing in the field's type separates it from any
     * other Realm configuration. Only the field name ties it to the identity store.
     */
    lateinit var providesIdentityRealmConfigurationProvider: Provider<RealmConfiguration>

    lateinit var realmIdentityStoreProvider: Provider<RealmIdentityStore>

    lateinit var providesOpenIdAPIProvider: Provider<OpenIdAPI>

    lateinit var defaultGetOpenIdTokenTaskProvider: Provider<DefaultGetOpenIdTokenTask>

    lateinit var defaultEnsureIdentityTokenTaskProvider:
            Provider<DefaultEnsureIdentityTokenTask>

    /**
     * This field's name ends in the type's own name. It holds a Provider whose get() returns an
     * IdentityAccessTokenProvider instance, not a token.
     */
    lateinit var identityAccessTokenProvider: Provider<IdentityAccessTokenProvider>

    lateinit var defaultInviteThreePidTaskProvider: Provider<DefaultInviteThreePidTask>

    lateinit var roomChangeMembershipStateDataSourceProvider:
            Provider<RoomChangeMembershipStateDataSource>

    lateinit var defaultJoinRoomTaskProvider: Provider<DefaultJoinRoomTask>

    lateinit var defaultLeaveRoomTaskProvider: Provider<DefaultLeaveRoomTask>

    lateinit var defaultMembershipAdminTaskProvider:
            Provider<DefaultMembershipAdminTask>

    lateinit var defaultMembershipService_AssistedFactoryProvider:
            Provider<DefaultMembershipService_AssistedFactory>

    lateinit var providesPushRulesApiProvider: Provider<PushRulesApi>

    lateinit var defaultRemovePushRuleTaskProvider: Provider<DefaultRemovePushRuleTask>

    lateinit var defaultAddPushRuleTaskProvider: Provider<DefaultAddPushRuleTask>

    lateinit var defaultSetRoomNotificationStateTaskProvider:
            Provider<DefaultSetRoomNotificationStateTask>

    lateinit var defaultRoomPushRuleService_AssistedFactoryProvider:
            Provider<DefaultRoomPushRuleService_AssistedFactory>

    lateinit var providesSearchAPIProvider: Provider<SearchAPI>

    lateinit var defaultSearchTaskProvider: Provider<DefaultSearchTask>

    lateinit var defaultRoomFactoryProvider: Provider<DefaultRoomFactory>

    lateinit var permalinkFactoryProvider: Provider<PermalinkFactory>

    lateinit var verificationTransportRoomMessageFactoryProvider:
            Provider<VerificationTransportRoomMessageFactory>

    lateinit var verificationTransportToDeviceFactoryProvider:
            Provider<VerificationTransportToDeviceFactory>

    lateinit var verificationMessageProcessorProvider:
            Provider<VerificationMessageProcessor>

    lateinit var activeCallHandlerProvider: Provider<ActiveCallHandler>

    lateinit var providesVoipApiProvider: Provider<VoipApi>

    lateinit var defaultGetTurnServerTaskProvider: Provider<DefaultGetTurnServerTask>

    lateinit var defaultCallSignalingServiceProvider: Provider<DefaultCallSignalingService>

    lateinit var callEventProcessorProvider: Provider<CallEventProcessor>

    /**
     * The element type is java.util.Set, because of the import above, not Kotlin's read-only Set.
     * Removing or changing that import silently changes the declared type of this field and of
     * anything it is assigned from.
     */
    lateinit var setOfEventInsertLiveProcessorProvider:
            Provider<Set<EventInsertLiveProcessor>>

    lateinit var eventInsertLiveObserverProvider: Provider<EventInsertLiveObserver>

    lateinit var providesAccountDataAPIProvider: Provider<AccountDataAPI>

    lateinit var defaultUpdateUserAccountDataTaskProvider:
            Provider<DefaultUpdateUserAccountDataTask>

    lateinit var accountDataMapperProvider: Provider<AccountDataMapper>

    lateinit var accountDataDataSourceProvider: Provider<AccountDataDataSource>

    lateinit var userDataSourceProvider: Provider<UserDataSource>

    lateinit var widgetFactoryProvider: Provider<WidgetFactory>

    lateinit var integrationManagerProvider: Provider<IntegrationManager>

    /**
     * Like identityAccessTokenProvider, get() here returns a WidgetsAPIProvider object rather than
     * the widgets API itself.
     */
    lateinit var widgetsAPIProvider: Provider<WidgetsAPIProvider>

    lateinit var scalarTokenStoreProvider: Provider<ScalarTokenStore>

    lateinit var defaultGetScalarTokenTaskProvider: Provider<DefaultGetScalarTokenTask>

    lateinit var defaultWidgetURLFormatterProvider: Provider<DefaultWidgetURLFormatter>

    /**
     * Like identityAccessTokenProvider, get() here returns an IdentityApiProvider object rather
     * than the identity API itself.
     */
    lateinit var identityApiProvider: Provider<IdentityApiProvider>

    lateinit var defaultGetWellknownTaskProvider: Provider<DefaultGetWellknownTask>

    lateinit var defaultGetHomeServerCapabilitiesTaskProvider:
            Provider<DefaultGetHomeServerCapabilitiesTask>

    lateinit var syncTaskSequencerProvider: Provider<SyncTaskSequencer>

    lateinit var defaultSyncTaskProvider: Provider<DefaultSyncTask>

    lateinit var homeServerPingerProvider: Provider<HomeServerPinger>

    lateinit var backgroundDetectionObserverProvider: Provider<BackgroundDetectionObserver>

    /**
     * This provider is kept separate from providesNetworkCallbackStrategyProvider. Assigning one
     * does not assign the other.
     */
    lateinit var fallbackNetworkCallbackStrategyProvider:
            Provider<FallbackNetworkCallbackStrategy>

    lateinit var preferredNetworkCallbackStrategyProvider:
            Provider<PreferredNetworkCallbackStrategy>

    /**
     * This field is declared with the NetworkCallbackStrategy base type, unlike the two concrete
     * strategy providers above it. Its declared type does not fix which concrete strategy it
     * yields.
     */
    lateinit var providesNetworkCallbackStrategyProvider: Provider<NetworkCallbackStrategy>

    lateinit var defaultNetworkConnectivityCheckerProvider:
            Provider<DefaultNetworkConnectivityChecker>

    lateinit var syncThreadProvider: Provider<SyncThread>

    lateinit var defaultContentUploadStateTrackerProvider:
            Provider<DefaultContentUploadStateTracker>

    lateinit var defaultAccountDataServiceProvider: Provider<DefaultAccountDataService>

    lateinit var defaultSharedSecretStorageServiceProvider:
            Provider<DefaultSharedSecretStorageService>

    lateinit var providesAccountAPIProvider: Provider<AccountAPI>

    lateinit var defaultChangePasswordTaskProvider: Provider<DefaultChangePasswordTask>

    lateinit var defaultDeactivateAccountTaskProvider:
            Provider<DefaultDeactivateAccountTask>

    lateinit var defaultAccountServiceProvider: Provider<DefaultAccountService>

    lateinit var defaultIntegrationManagerServiceProvider:
            Provider<DefaultIntegrationManagerService>

    /**
     * The provider for the session itself is declared last, after every provider that services,
     * tasks and factories are read from.
     */
    lateinit var defaultSessionProvider: Provider<DefaultSession>
}
