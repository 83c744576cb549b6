package org.gallarel.android.sdk.internal.session

import dagger.internal.DoubleCheck
import dagger.internal.SetFactory

import java.io.File

import javax.inject.Provider

import org.gallarel.android.sdk.internal.crypto.CryptoModule_ProvidesClearCacheTaskFactory
import org.gallarel.android.sdk.internal.database.DatabaseCleaner
import org.gallarel.android.sdk.internal.database.DatabaseCleaner_Factory
import org.gallarel.android.sdk.internal.di.MatrixComponent
import org.gallarel.android.sdk.internal.session.cache.CacheModule_ProvidesClearCacheTaskFactory
import org.gallarel.android.sdk.internal.session.cache.DefaultCacheService
import org.gallarel.android.sdk.internal.session.cache.DefaultCacheService_Factory
import org.gallarel.android.sdk.internal.session.cleanup.CleanupSession
import org.gallarel.android.sdk.internal.session.cleanup.CleanupSession_Factory
import org.gallarel.android.sdk.internal.session.download.DefaultContentDownloadStateTracker
import org.gallarel.android.sdk.internal.session.download.DefaultContentDownloadStateTracker_Factory
import org.gallarel.android.sdk.internal.session.download.DownloadProgressInterceptor_Factory
import org.gallarel.android.sdk.internal.session.filter.DefaultFilterService
import org.gallarel.android.sdk.internal.session.filter.DefaultFilterService_Factory
import org.gallarel.android.sdk.internal.session.filter.DefaultSaveFilterTask_Factory
import org.gallarel.android.sdk.internal.session.filter.FilterModule_ProvidesFilterApiFactory
import org.gallarel.android.sdk.internal.session.group.DefaultGetGroupDataTask
import org.gallarel.android.sdk.internal.session.group.DefaultGetGroupDataTask_Factory
import org.gallarel.android.sdk.internal.session.group.DefaultGroupFactory
import org.gallarel.android.sdk.internal.session.group.DefaultGroupFactory_Factory
import org.gallarel.android.sdk.internal.session.group.DefaultGroupService
import org.gallarel.android.sdk.internal.session.group.DefaultGroupService_Factory
import org.gallarel.android.sdk.internal.session.group.GroupModule_ProvidesGroupAPIFactory
import org.gallarel.android.sdk.internal.session.homeserver.DefaultHomeServerCapabilitiesService
import org.gallarel.android.sdk.internal.session.homeserver.DefaultHomeServerCapabilitiesService_Factory
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerCapabilitiesModule_ProvidesCapabilitiesAPIFactory
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityBulkLookupTask
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityBulkLookupTask_Factory
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityDisconnectTask
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityDisconnectTask_Factory
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityPingTask_Factory
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityRegisterTask_Factory
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityRequestTokenForBindingTask
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityRequestTokenForBindingTask_Factory
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityService
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityService_Factory
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentitySubmitTokenForBindingTask
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentitySubmitTokenForBindingTask_Factory
import org.gallarel.android.sdk.internal.session.identity.IdentityModule_ProvidesOkHttpClientFactory
import org.gallarel.android.sdk.internal.session.media.DefaultClearPreviewUrlCacheTask
import org.gallarel.android.sdk.internal.session.media.DefaultClearPreviewUrlCacheTask_Factory
import org.gallarel.android.sdk.internal.session.media.DefaultGetPreviewUrlTask
import org.gallarel.android.sdk.internal.session.media.DefaultGetPreviewUrlTask_Factory
import org.gallarel.android.sdk.internal.session.media.DefaultGetRawPreviewUrlTask
import org.gallarel.android.sdk.internal.session.media.DefaultGetRawPreviewUrlTask_Factory
import org.gallarel.android.sdk.internal.session.media.DefaultMediaService
import org.gallarel.android.sdk.internal.session.media.DefaultMediaService_Factory
import org.gallarel.android.sdk.internal.session.media.MediaModule_ProvidesMediaAPIFactory
import org.gallarel.android.sdk.internal.session.media.UrlsExtractor_Factory
import org.gallarel.android.sdk.internal.session.notification.DefaultProcessEventForPushTask
import org.gallarel.android.sdk.internal.session.notification.DefaultProcessEventForPushTask_Factory
import org.gallarel.android.sdk.internal.session.notification.DefaultPushRuleService
import org.gallarel.android.sdk.internal.session.notification.DefaultPushRuleService_Factory
import org.gallarel.android.sdk.internal.session.permalinks.DefaultPermalinkService
import org.gallarel.android.sdk.internal.session.permalinks.DefaultPermalinkService_Factory
import org.gallarel.android.sdk.internal.session.profile.DefaultAddThreePidTask
import org.gallarel.android.sdk.internal.session.profile.DefaultAddThreePidTask_Factory
import org.gallarel.android.sdk.internal.session.profile.DefaultBindThreePidsTask
import org.gallarel.android.sdk.internal.session.profile.DefaultBindThreePidsTask_Factory
import org.gallarel.android.sdk.internal.session.profile.DefaultDeleteThreePidTask
import org.gallarel.android.sdk.internal.session.profile.DefaultDeleteThreePidTask_Factory
import org.gallarel.android.sdk.internal.session.profile.DefaultFinalizeAddingThreePidTask
import org.gallarel.android.sdk.internal.session.profile.DefaultFinalizeAddingThreePidTask_Factory
import org.gallarel.android.sdk.internal.session.profile.DefaultGetProfileInfoTask
import org.gallarel.android.sdk.internal.session.profile.DefaultGetProfileInfoTask_Factory
import org.gallarel.android.sdk.internal.session.profile.DefaultProfileService
import org.gallarel.android.sdk.internal.session.profile.DefaultProfileService_Factory
import org.gallarel.android.sdk.internal.session.profile.DefaultRefreshUserThreePidsTask
import org.gallarel.android.sdk.internal.session.profile.DefaultRefreshUserThreePidsTask_Factory
import org.gallarel.android.sdk.internal.session.profile.DefaultSetAvatarUrlTask_Factory
import org.gallarel.android.sdk.internal.session.profile.DefaultSetDisplayNameTask_Factory
import org.gallarel.android.sdk.internal.session.profile.DefaultUnbindThreePidsTask_Factory
import org.gallarel.android.sdk.internal.session.profile.DefaultValidateSmsCodeTask_Factory
import org.gallarel.android.sdk.internal.session.profile.PendingThreePidMapper_Factory
import org.gallarel.android.sdk.internal.session.profile.ProfileModule_ProvidesProfileAPIFactory
import org.gallarel.android.sdk.internal.session.pushers.DefaultConditionResolver
import org.gallarel.android.sdk.internal.session.pushers.DefaultConditionResolver_Factory
import org.gallarel.android.sdk.internal.session.pushers.DefaultGetPushRulesTask
import org.gallarel.android.sdk.internal.session.pushers.DefaultGetPushRulesTask_Factory
import org.gallarel.android.sdk.internal.session.pushers.DefaultGetPushersTask
import org.gallarel.android.sdk.internal.session.pushers.DefaultGetPushersTask_Factory
import org.gallarel.android.sdk.internal.session.pushers.DefaultPushersService
import org.gallarel.android.sdk.internal.session.pushers.DefaultPushersService_Factory
import org.gallarel.android.sdk.internal.session.pushers.DefaultRemovePusherTask
import org.gallarel.android.sdk.internal.session.pushers.DefaultRemovePusherTask_Factory
import org.gallarel.android.sdk.internal.session.pushers.DefaultSavePushRulesTask_Factory
import org.gallarel.android.sdk.internal.session.pushers.DefaultUpdatePushRuleActionsTask_Factory
import org.gallarel.android.sdk.internal.session.pushers.DefaultUpdatePushRuleEnableStatusTask_Factory
import org.gallarel.android.sdk.internal.session.pushers.PushersModule_ProvidesPushersAPIFactory
import org.gallarel.android.sdk.internal.session.pushers.gateway.DefaultPushGatewayNotifyTask
import org.gallarel.android.sdk.internal.session.pushers.gateway.DefaultPushGatewayNotifyTask_Factory
import org.gallarel.android.sdk.internal.session.room.DefaultRoomDirectoryService
import org.gallarel.android.sdk.internal.session.room.DefaultRoomDirectoryService_Factory
import org.gallarel.android.sdk.internal.session.room.DefaultRoomService
import org.gallarel.android.sdk.internal.session.room.DefaultRoomService_Factory
import org.gallarel.android.sdk.internal.session.room.alias.DefaultDeleteRoomAliasTask
import org.gallarel.android.sdk.internal.session.room.alias.DefaultDeleteRoomAliasTask_Factory
import org.gallarel.android.sdk.internal.session.room.alias.DefaultGetRoomIdByAliasTask
import org.gallarel.android.sdk.internal.session.room.alias.DefaultGetRoomIdByAliasTask_Factory
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomBodyBuilder
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomBodyBuilder_Factory
import org.gallarel.android.sdk.internal.session.room.create.DefaultCreateRoomTask
import org.gallarel.android.sdk.internal.session.room.create.DefaultCreateRoomTask_Factory
import org.gallarel.android.sdk.internal.session.room.directory.DefaultGetPublicRoomTask
import org.gallarel.android.sdk.internal.session.room.directory.DefaultGetPublicRoomTask_Factory
import org.gallarel.android.sdk.internal.session.room.directory.DefaultGetRoomDirectoryVisibilityTask
import org.gallarel.android.sdk.internal.session.room.directory.DefaultGetRoomDirectoryVisibilityTask_Factory
import org.gallarel.android.sdk.internal.session.room.directory.DefaultGetThirdPartyProtocolsTask
import org.gallarel.android.sdk.internal.session.room.directory.DefaultGetThirdPartyProtocolsTask_Factory
import org.gallarel.android.sdk.internal.session.room.directory.DefaultSetRoomDirectoryVisibilityTask_Factory
import org.gallarel.android.sdk.internal.session.room.membership.RoomMemberEventHandler_Factory
import org.gallarel.android.sdk.internal.session.room.peeking.DefaultPeekRoomTask
import org.gallarel.android.sdk.internal.session.room.peeking.DefaultPeekRoomTask_Factory
import org.gallarel.android.sdk.internal.session.room.peeking.DefaultResolveRoomStateTask
import org.gallarel.android.sdk.internal.session.room.peeking.DefaultResolveRoomStateTask_Factory
import org.gallarel.android.sdk.internal.session.room.read.DefaultMarkAllRoomsReadTask
import org.gallarel.android.sdk.internal.session.room.read.DefaultMarkAllRoomsReadTask_Factory
import org.gallarel.android.sdk.internal.session.search.DefaultSearchService_Factory
import org.gallarel.android.sdk.internal.session.securestorage.DefaultSecureStorageService_Factory
import org.gallarel.android.sdk.internal.session.signout.DefaultSignInAgainTask_Factory
import org.gallarel.android.sdk.internal.session.signout.DefaultSignOutService_Factory
import org.gallarel.android.sdk.internal.session.signout.DefaultSignOutTask_Factory
import org.gallarel.android.sdk.internal.session.signout.SignOutModule_ProvidesSignOutAPIFactory
import org.gallarel.android.sdk.internal.session.sync.CryptoSyncHandler
import org.gallarel.android.sdk.internal.session.sync.CryptoSyncHandler_Factory
import org.gallarel.android.sdk.internal.session.sync.GroupSyncHandler_Factory
import org.gallarel.android.sdk.internal.session.sync.ReadReceiptHandler_Factory
import org.gallarel.android.sdk.internal.session.sync.RoomFullyReadHandler_Factory
import org.gallarel.android.sdk.internal.session.sync.RoomSyncHandler_Factory
import org.gallarel.android.sdk.internal.session.sync.RoomTagHandler_Factory
import org.gallarel.android.sdk.internal.session.sync.RoomTypingUsersHandler_Factory
import org.gallarel.android.sdk.internal.session.sync.SyncModule_ProvidesSyncAPIFactory
import org.gallarel.android.sdk.internal.session.sync.SyncResponseHandler_Factory
import org.gallarel.android.sdk.internal.session.sync.UserAccountDataSyncHandler_Factory
import org.gallarel.android.sdk.internal.session.terms.DefaultTermsService_Factory
import org.gallarel.android.sdk.internal.session.terms.TermsModule_ProvidesTermsAPIFactory
import org.gallarel.android.sdk.internal.session.user.DefaultUserService_Factory
import org.gallarel.android.sdk.internal.session.user.RealmUserStore_Factory
import org.gallarel.android.sdk.internal.session.user.UserModule_ProvidesSearchUserAPIFactory
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultSaveBreadcrumbsTask
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultSaveBreadcrumbsTask_Factory
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultSaveIgnoredUsersTask_Factory
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultUpdateBreadcrumbsTask_Factory
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultUpdateIgnoredUserIdsTask_Factory
import org.gallarel.android.sdk.internal.session.user.accountdata.DirectChatsHelper_Factory
import org.gallarel.android.sdk.internal.session.user.model.DefaultSearchUserTask_Factory
import org.gallarel.android.sdk.internal.session.widgets.DefaultCreateWidgetTask
import org.gallarel.android.sdk.internal.session.widgets.DefaultCreateWidgetTask_Factory
import org.gallarel.android.sdk.internal.session.widgets.DefaultWidgetPostAPIMediator_Factory
import org.gallarel.android.sdk.internal.session.widgets.DefaultWidgetService_Factory
import org.gallarel.android.sdk.internal.session.widgets.WidgetManager_Factory
import org.gallarel.android.sdk.internal.session.widgets.WidgetPostMessageAPIProvider_Factory

/**
 * Component holding one Provider field per binding. Each field is lateinit, so reading one before
 * its initialize step assigns it throws UninitializedPropertyAccessException rather than yielding
 * null.
 */
public class DaggerSessionComponent : SessionComponent {
  /**
   * Set from the parent MatrixComponent. It is shared across sessions; the per-session downloads
   * directory is derived from it further down.
   */
  public lateinit var cacheDirProvider: Provider<File>

  public lateinit var cleanupSessionProvider: Provider<CleanupSession>

  public lateinit var createRoomBodyBuilderProvider: Provider<CreateRoomBodyBuilder>

  public lateinit var cryptoSyncHandlerProvider: Provider<CryptoSyncHandler>

  public lateinit var databaseCleanerProvider: Provider<DatabaseCleaner>

  public lateinit var defaultAddThreePidTaskProvider: Provider<DefaultAddThreePidTask>

  public lateinit var defaultBindThreePidsTaskProvider: Provider<DefaultBindThreePidsTask>

  public lateinit var defaultCacheServiceProvider: Provider<DefaultCacheService>

  public lateinit var defaultClearPreviewUrlCacheTaskProvider:
      Provider<DefaultClearPreviewUrlCacheTask>

  public lateinit var defaultConditionResolverProvider: Provider<DefaultConditionResolver>

  public lateinit var defaultContentDownloadStateTrackerProvider:
      Provider<DefaultContentDownloadStateTracker>

  public lateinit var defaultCreateRoomTaskProvider: Provider<DefaultCreateRoomTask>

  public lateinit var defaultCreateWidgetTaskProvider: Provider<DefaultCreateWidgetTask>

  public lateinit var defaultDeleteRoomAliasTaskProvider: Provider<DefaultDeleteRoomAliasTask>

  public lateinit var defaultDeleteThreePidTaskProvider: Provider<DefaultDeleteThreePidTask>

  public lateinit var defaultFileServiceProvider: Provider<DefaultFileService>

  public lateinit var defaultFilterServiceProvider: Provider<DefaultFilterService>

  public lateinit var defaultFinalizeAddingThreePidTaskProvider:
      Provider<DefaultFinalizeAddingThreePidTask>

  public lateinit var defaultGetGroupDataTaskProvider: Provider<DefaultGetGroupDataTask>

  public lateinit var defaultGetPreviewUrlTaskProvider: Provider<DefaultGetPreviewUrlTask>

  public lateinit var defaultGetProfileInfoTaskProvider: Provider<DefaultGetProfileInfoTask>

  public lateinit var defaultGetPublicRoomTaskProvider: Provider<DefaultGetPublicRoomTask>

  public lateinit var defaultGetPushRulesTaskProvider: Provider<DefaultGetPushRulesTask>

  public lateinit var defaultGetPushersTaskProvider: Provider<DefaultGetPushersTask>

  public lateinit var defaultGetRawPreviewUrlTaskProvider: Provider<DefaultGetRawPreviewUrlTask>

  public lateinit var defaultGetRoomDirectoryVisibilityTaskProvider:
      Provider<DefaultGetRoomDirectoryVisibilityTask>

  public lateinit var defaultGetRoomIdByAliasTaskProvider: Provider<DefaultGetRoomIdByAliasTask>

  public lateinit var defaultGetThirdPartyProtocolsTaskProvider:
      Provider<DefaultGetThirdPartyProtocolsTask>

  public lateinit var defaultGroupFactoryProvider: Provider<DefaultGroupFactory>

  public lateinit var defaultGroupServiceProvider: Provider<DefaultGroupService>

  public lateinit var defaultHomeServerCapabilitiesServiceProvider:
      Provider<DefaultHomeServerCapabilitiesService>

  public lateinit var defaultIdentityBulkLookupTaskProvider: Provider<DefaultIdentityBulkLookupTask>

  public lateinit var defaultIdentityDisconnectTaskProvider: Provider<DefaultIdentityDisconnectTask>

  public lateinit var defaultIdentityRequestTokenForBindingTaskProvider:
      Provider<DefaultIdentityRequestTokenForBindingTask>

  public lateinit var defaultIdentityServiceProvider: Provider<DefaultIdentityService>

  public lateinit var defaultIdentitySubmitTokenForBindingTaskProvider:
      Provider<DefaultIdentitySubmitTokenForBindingTask>

  public lateinit var defaultInitialSyncProgressServiceProvider:
      Provider<DefaultInitialSyncProgressService>

  public lateinit var defaultMarkAllRoomsReadTaskProvider: Provider<DefaultMarkAllRoomsReadTask>

  public lateinit var defaultMediaServiceProvider: Provider<DefaultMediaService>

  public lateinit var defaultPeekRoomTaskProvider: Provider<DefaultPeekRoomTask>

  public lateinit var defaultPermalinkServiceProvider: Provider<DefaultPermalinkService>

  public lateinit var defaultProcessEventForPushTaskProvider:
      Provider<DefaultProcessEventForPushTask>

  public lateinit var defaultProfileServiceProvider: Provider<DefaultProfileService>

  public lateinit var defaultPushGatewayNotifyTaskProvider: Provider<DefaultPushGatewayNotifyTask>

  public lateinit var defaultPushRuleServiceProvider: Provider<DefaultPushRuleService>

  public lateinit var defaultPushersServiceProvider: Provider<DefaultPushersService>

  public lateinit var defaultRefreshUserThreePidsTaskProvider:
      Provider<DefaultRefreshUserThreePidsTask>

  public lateinit var defaultRemovePusherTaskProvider: Provider<DefaultRemovePusherTask>

  public lateinit var defaultResolveRoomStateTaskProvider: Provider<DefaultResolveRoomStateTask>

  public lateinit var defaultRoomDirectoryServiceProvider: Provider<DefaultRoomDirectoryService>

  public lateinit var defaultRoomServiceProvider: Provider<DefaultRoomService>

  public lateinit var defaultSaveBreadcrumbsTaskProvider: Provider<DefaultSaveBreadcrumbsTask>

  // Wires the identity, room, group, user, filter, cache, sign-out, push, terms, file,
  // profile, media, widget and sync providers.
  public fun initialize3(component: MatrixComponent) {
    // Factories read the Provider fields they are given at create time. Each argument must already
    // be assigned, either earlier in this method or in an earlier initialize step; otherwise the
    // lateinit read fails here.
    this.defaultIdentityBulkLookupTaskProvider =
        DefaultIdentityBulkLookupTask_Factory.create(identityApiProvider, realmIdentityStoreProvider,
        providesUserIdProvider)

    this.defaultIdentityDisconnectTaskProvider =
        DefaultIdentityDisconnectTask_Factory.create(identityApiProvider,
        identityAccessTokenProvider)

    this.defaultIdentityRequestTokenForBindingTaskProvider =
        DefaultIdentityRequestTokenForBindingTask_Factory.create(identityApiProvider,
        realmIdentityStoreProvider, providesUserIdProvider)

    // DoubleCheck.provider caches the first instance, so every consumer within this component
    // shares one identity OkHttp client. A bare factory here would build a new client on every
    // get().
    this.providesOkHttpClientProvider2 = DoubleCheck.provider(IdentityModule_ProvidesOkHttpClientFactory.create(providesOkHttpClientWithCertificateProvider, identityAccessTokenProvider))

    // Built before the bind and unbind tasks below, because both receive this field.
    this.providesProfileAPIProvider = DoubleCheck.provider(ProfileModule_ProvidesProfileAPIFactory.create(providesRetrofitProvider))

    // This takes providesProfileAPIProvider, not identityApiProvider. The bind call goes to the
    // profile API while the identity token is supplied separately.
    this.defaultBindThreePidsTaskProvider =
        DefaultBindThreePidsTask_Factory.create(providesProfileAPIProvider, realmIdentityStoreProvider,
        identityAccessTokenProvider, globalErrorHandlerProvider)

    this.defaultIdentitySubmitTokenForBindingTaskProvider =
        DefaultIdentitySubmitTokenForBindingTask_Factory.create(identityApiProvider,
        realmIdentityStoreProvider, providesUserIdProvider)

    this.defaultUnbindThreePidsTaskProvider =
        DefaultUnbindThreePidsTask_Factory.create(providesProfileAPIProvider,
        realmIdentityStoreProvider, globalErrorHandlerProvider)

    this.defaultHomeServerCapabilitiesServiceProvider =
        DefaultHomeServerCapabilitiesService_Factory.create(providesMonarchyProvider)

    // Scoped with DoubleCheck because this instance is also added to the lifecycle observer set
    // below. Both paths must resolve to the same object, or lifecycle callbacks would reach a
    // different service than the one callers use. All the identity task providers above must be
    // assigned first.
    this.defaultIdentityServiceProvider =
        DoubleCheck.provider(DefaultIdentityService_Factory.create(realmIdentityStoreProvider, defaultEnsureIdentityTokenTaskProvider, defaultGetOpenIdTokenTaskProvider, defaultIdentityBulkLookupTaskProvider, DefaultIdentityRegisterTask_Factory.create(), DefaultIdentityPingTask_Factory.create(), defaultIdentityDisconnectTaskProvider, defaultIdentityRequestTokenForBindingTaskProvider, providesOkHttpClientWithCertificateProvider, providesOkHttpClientProvider2, retrofitFactoryProvider, matrixCoroutineDispatchersProvider, defaultUpdateUserAccountDataTaskProvider, defaultBindThreePidsTaskProvider, defaultIdentitySubmitTokenForBindingTaskProvider, defaultUnbindThreePidsTaskProvider, identityApiProvider, accountDataDataSourceProvider, defaultHomeServerCapabilitiesServiceProvider, sessionParamsProvider, taskExecutorProvider))

    this.databaseCleanerProvider =
        DatabaseCleaner_Factory.create(providesRealmConfigurationProvider, taskExecutorProvider)

    // builder(6, 0) means six individual providers and no collection providers. The first number
    // must match the count of addProvider calls below; adding or removing an observer without
    // updating it breaks the sized build.
    this.setOfSessionLifecycleObserverProvider =
        SetFactory.builder<SessionLifecycleObserver>(6, 0).apply {
      // Set order follows insertion. Each entry is resolved through its own provider whenever the
      // set is provided, so unscoped entries such as databaseCleanerProvider yield a fresh
      // instance each time.
      addProvider(eventInsertLiveObserverProvider)
      addProvider(integrationManagerProvider)
      addProvider(defaultWidgetURLFormatterProvider)
      addProvider(defaultIdentityServiceProvider)
      addProvider(databaseCleanerProvider)
      addProvider(realmSessionProvider)
    }.build()

    // Assigned here, ahead of the create-room task and the account-data sync handler, because both
    // take this field.
    this.directChatsHelperProvider = DirectChatsHelper_Factory.create(providesRealmConfigurationProvider)

    // Needs the identity token task and cross-signing providers, which must be assigned by an
    // earlier initialize step.
    this.createRoomBodyBuilderProvider =
        CreateRoomBodyBuilder_Factory.create(defaultEnsureIdentityTokenTaskProvider,
        defaultCrossSigningServiceProvider, deviceListManagerProvider, realmIdentityStoreProvider,
        fileUploaderProvider, identityAccessTokenProvider)

    // createRoomBodyBuilderProvider and directChatsHelperProvider are passed in, so the two
    // assignments above must stay before this one.
    this.defaultCreateRoomTaskProvider =
        DefaultCreateRoomTask_Factory.create(providesRoomAPIProvider, providesMonarchyProvider,
        roomAliasAvailabilityCheckerProvider, directChatsHelperProvider,
        defaultUpdateUserAccountDataTaskProvider, defaultSetReadMarkersTaskProvider,
        providesRealmConfigurationProvider, createRoomBodyBuilderProvider, globalErrorHandlerProvider)

    this.defaultMarkAllRoomsReadTaskProvider =
        DefaultMarkAllRoomsReadTask_Factory.create(defaultSetReadMarkersTaskProvider)

    // Save must be wired before update, because the update task receives this provider.
    this.defaultSaveBreadcrumbsTaskProvider = DefaultSaveBreadcrumbsTask_Factory.create(providesMonarchyProvider)

    this.defaultUpdateBreadcrumbsTaskProvider =
        DefaultUpdateBreadcrumbsTask_Factory.create(defaultSaveBreadcrumbsTaskProvider,
        defaultUpdateUserAccountDataTaskProvider, providesMonarchyProvider)

    this.defaultGetRoomIdByAliasTaskProvider =
        DefaultGetRoomIdByAliasTask_Factory.create(providesMonarchyProvider,
        providesDirectoryAPIProvider, globalErrorHandlerProvider)

    this.defaultDeleteRoomAliasTaskProvider =
        DefaultDeleteRoomAliasTask_Factory.create(providesDirectoryAPIProvider,
        globalErrorHandlerProvider)

    this.defaultResolveRoomStateTaskProvider =
        DefaultResolveRoomStateTask_Factory.create(providesRoomAPIProvider, globalErrorHandlerProvider)

    this.defaultGetRoomDirectoryVisibilityTaskProvider =
        DefaultGetRoomDirectoryVisibilityTask_Factory.create(providesDirectoryAPIProvider,
        globalErrorHandlerProvider)

    this.defaultGetPublicRoomTaskProvider =
        DefaultGetPublicRoomTask_Factory.create(providesRoomAPIProvider, globalErrorHandlerProvider)

    // Composes four task providers assigned just above. Moving this earlier would read unassigned
    // lateinit fields.
    this.defaultPeekRoomTaskProvider =
        DefaultPeekRoomTask_Factory.create(defaultGetRoomIdByAliasTaskProvider,
        defaultGetRoomDirectoryVisibilityTaskProvider, defaultGetPublicRoomTaskProvider,
        defaultResolveRoomStateTaskProvider)

    // Unscoped, so each get() builds a new room service. Shared state has to live in the injected
    // dependencies, not in the service itself.
    this.defaultRoomServiceProvider =
        DefaultRoomService_Factory.create(providesMonarchyProvider, defaultCreateRoomTaskProvider,
        defaultJoinRoomTaskProvider, defaultMarkAllRoomsReadTaskProvider,
        defaultUpdateBreadcrumbsTaskProvider, defaultGetRoomIdByAliasTaskProvider,
        defaultDeleteRoomAliasTaskProvider, defaultResolveRoomStateTaskProvider,
        defaultPeekRoomTaskProvider, defaultRoomGetterProvider, roomSummaryDataSourceProvider,
        roomChangeMembershipStateDataSourceProvider, taskExecutorProvider)

    this.defaultGetThirdPartyProtocolsTaskProvider =
        DefaultGetThirdPartyProtocolsTask_Factory.create(providesRoomAPIProvider,
        globalErrorHandlerProvider)

    this.defaultSetRoomDirectoryVisibilityTaskProvider =
        DefaultSetRoomDirectoryVisibilityTask_Factory.create(providesDirectoryAPIProvider,
        globalErrorHandlerProvider)

    // Reuses the public-room and visibility task providers that the room service path also uses.
    // Each get() still creates its own task instance.
    this.defaultRoomDirectoryServiceProvider =
        DefaultRoomDirectoryService_Factory.create(defaultGetPublicRoomTaskProvider,
        defaultGetThirdPartyProtocolsTaskProvider, defaultGetRoomDirectoryVisibilityTaskProvider,
        defaultSetRoomDirectoryVisibilityTaskProvider, taskExecutorProvider)

    this.providesGroupAPIProvider = DoubleCheck.provider(GroupModule_ProvidesGroupAPIFactory.create(providesRetrofitProvider))

    this.defaultGetGroupDataTaskProvider =
        DefaultGetGroupDataTask_Factory.create(providesGroupAPIProvider, providesMonarchyProvider,
        globalErrorHandlerProvider)

    // The group factory is a single cached instance. defaultGetGroupDataTaskProvider stays
    // unscoped, so the factory can pull a new task per get().
    this.defaultGroupFactoryProvider = DoubleCheck.provider(DefaultGroupFactory_Factory.create(defaultGetGroupDataTaskProvider))

    this.defaultGroupServiceProvider =
        DefaultGroupService_Factory.create(providesMonarchyProvider, defaultGroupFactoryProvider)

    this.providesSearchUserAPIProvider = DoubleCheck.provider(UserModule_ProvidesSearchUserAPIFactory.create(providesRetrofitProvider))

    this.defaultSearchUserTaskProvider =
        DefaultSearchUserTask_Factory.create(providesSearchUserAPIProvider, globalErrorHandlerProvider)

    this.defaultSaveIgnoredUsersTaskProvider = DefaultSaveIgnoredUsersTask_Factory.create(providesMonarchyProvider)

    this.defaultUpdateIgnoredUserIdsTaskProvider =
        DefaultUpdateIgnoredUserIdsTask_Factory.create(providesAccountDataAPIProvider,
        providesMonarchyProvider, defaultSaveIgnoredUsersTaskProvider, providesUserIdProvider,
        globalErrorHandlerProvider)

    this.defaultGetProfileInfoTaskProvider =
        DefaultGetProfileInfoTask_Factory.create(providesProfileAPIProvider, globalErrorHandlerProvider)

    this.defaultUserServiceProvider =
        DefaultUserService_Factory.create(userDataSourceProvider, defaultSearchUserTaskProvider,
        defaultUpdateIgnoredUserIdsTaskProvider, defaultGetProfileInfoTaskProvider,
        taskExecutorProvider)

    this.providesFilterApiProvider = DoubleCheck.provider(FilterModule_ProvidesFilterApiFactory.create(providesRetrofitProvider))

    this.defaultSaveFilterTaskProvider =
        DefaultSaveFilterTask_Factory.create(providesUserIdProvider, providesFilterApiProvider,
        defaultFilterRepositoryProvider, globalErrorHandlerProvider)

    this.defaultFilterServiceProvider =
        DefaultFilterService_Factory.create(defaultSaveFilterTaskProvider, taskExecutorProvider)

    // This is the session-database clear task. The crypto-database one is assigned separately
    // below from providesRealmConfigurationProvider2. Cleanup receives both, and keeping the two
    // apart is what lets each store be wiped.
    this.providesClearCacheTaskProvider =
        CacheModule_ProvidesClearCacheTaskFactory.create(providesRealmConfigurationProvider)

    this.defaultCacheServiceProvider =
        DefaultCacheService_Factory.create(providesClearCacheTaskProvider, taskExecutorProvider)

    this.providesSignOutAPIProvider = DoubleCheck.provider(SignOutModule_ProvidesSignOutAPIFactory.create(providesRetrofitProvider))

    // Provider backed by the parent MatrixComponent, not a binding created in this component.
    this.sessionManagerProvider = org_gallarel_android_sdk_internal_di_MatrixComponent_sessionManager(component)

    this.providesClearCacheTaskProvider2 =
        CryptoModule_ProvidesClearCacheTaskFactory.create(providesRealmConfigurationProvider2)

    // Must precede the downloads directory provider, which is derived from it.
    this.cacheDirProvider = org_gallarel_android_sdk_internal_di_MatrixComponent_cacheDir(component)

    // Combines the session id with the shared cache dir, giving each session its own downloads
    // location.
    this.providesDownloadsCacheDirProvider =
        SessionModule_ProvidesDownloadsCacheDirFactory.create(providesSessionIdProvider,
        cacheDirProvider)

    // Takes both realm configurations and both clear-cache tasks, one pair per database. Every
    // argument must already be assigned, which is why the clear-cache, cache-dir and downloads-dir
    // steps come first.
    this.cleanupSessionProvider =
        CleanupSession_Factory.create(workManagerProvider, providesSessionIdProvider,
        sessionManagerProvider, sessionParamsStoreProvider, providesClearCacheTaskProvider,
        providesClearCacheTaskProvider2, providesFilesDirProvider,
        providesDownloadsCacheDirProvider, realmKeysUtilsProvider,
        providesRealmConfigurationProvider, providesRealmConfigurationProvider2,
        providesUserMd5Provider)

    // Sign-out reaches identity disconnect and session cleanup. Those two providers must exist
    // before this line.
    this.defaultSignOutTaskProvider =
        DefaultSignOutTask_Factory.create(providesSignOutAPIProvider, globalErrorHandlerProvider,
        defaultIdentityDisconnectTaskProvider, cleanupSessionProvider)

    this.defaultSignInAgainTaskProvider =
        DefaultSignInAgainTask_Factory.create(providesSignOutAPIProvider, sessionParamsProvider,
        sessionParamsStoreProvider, globalErrorHandlerProvider)

    this.defaultSignOutServiceProvider =
        DefaultSignOutService_Factory.create(defaultSignOutTaskProvider, defaultSignInAgainTaskProvider,
        sessionParamsStoreProvider, matrixCoroutineDispatchersProvider, taskExecutorProvider)

    this.defaultSavePushRulesTaskProvider = DefaultSavePushRulesTask_Factory.create(providesMonarchyProvider)

    this.defaultGetPushRulesTaskProvider =
        DefaultGetPushRulesTask_Factory.create(providesPushRulesApiProvider,
        defaultSavePushRulesTaskProvider, globalErrorHandlerProvider)

    this.defaultUpdatePushRuleEnableStatusTaskProvider =
        DefaultUpdatePushRuleEnableStatusTask_Factory.create(providesPushRulesApiProvider,
        globalErrorHandlerProvider)

    this.defaultUpdatePushRuleActionsTaskProvider =
        DefaultUpdatePushRuleActionsTask_Factory.create(providesPushRulesApiProvider,
        globalErrorHandlerProvider)

    // Cached because the push-processing task and the sync response handler both receive it. They
    // must observe the same rule service.
    this.defaultPushRuleServiceProvider =
        DoubleCheck.provider(DefaultPushRuleService_Factory.create(defaultGetPushRulesTaskProvider, defaultUpdatePushRuleEnableStatusTaskProvider, defaultAddPushRuleTaskProvider, defaultUpdatePushRuleActionsTaskProvider, defaultRemovePushRuleTaskProvider, taskExecutorProvider, providesMonarchyProvider))

    // Unlike the other API providers in this method, this one is not wrapped in DoubleCheck. Each
    // get() therefore calls the module method again.
    this.providesPushersAPIProvider = PushersModule_ProvidesPushersAPIFactory.create(providesRetrofitProvider)

    this.defaultGetPushersTaskProvider =
        DefaultGetPushersTask_Factory.create(providesPushersAPIProvider, providesMonarchyProvider,
        globalErrorHandlerProvider)

    // Uses okHttpClientProvider rather than the certificate-pinned session client. Gateway calls
    // go through that client.
    this.defaultPushGatewayNotifyTaskProvider =
        DefaultPushGatewayNotifyTask_Factory.create(retrofitFactoryProvider, okHttpClientProvider)

    this.defaultRemovePusherTaskProvider =
        DefaultRemovePusherTask_Factory.create(providesPushersAPIProvider, providesMonarchyProvider,
        globalErrorHandlerProvider)

    this.defaultPushersServiceProvider =
        DefaultPushersService_Factory.create(workManagerProvider, providesMonarchyProvider,
        providesSessionIdProvider, defaultGetPushersTaskProvider,
        defaultPushGatewayNotifyTaskProvider, defaultRemovePusherTaskProvider, taskExecutorProvider)

    this.providesTermsAPIProvider =
        DoubleCheck.provider(TermsModule_ProvidesTermsAPIFactory.create(providesOkHttpClientWithCertificateProvider,
        retrofitFactoryProvider))

    this.defaultTermsServiceProvider =
        DefaultTermsService_Factory.create(providesOkHttpClientWithCertificateProvider,
        accountDataDataSourceProvider, providesTermsAPIProvider, retrofitFactoryProvider,
        defaultGetOpenIdTokenTaskProvider, DefaultIdentityRegisterTask_Factory.create(),
        defaultUpdateUserAccountDataTaskProvider, matrixCoroutineDispatchersProvider)

    this.defaultSearchServiceProvider = DefaultSearchService_Factory.create(defaultSearchTaskProvider)

    // Single tracker, so the interceptor below and its other readers see the same download state.
    this.defaultContentDownloadStateTrackerProvider = DoubleCheck.provider(DefaultContentDownloadStateTracker_Factory.create())

    // Unscoped interceptor. Every instance reports to the one cached tracker above.
    this.downloadProgressInterceptorProvider = DownloadProgressInterceptor_Factory.create(defaultContentDownloadStateTrackerProvider)

    // Cached client built from the certificate client plus the progress interceptor. It has to be
    // assigned before the file service, which receives it.
    this.providesProgressOkHttpClientProvider =
        DoubleCheck.provider(SessionModule_ProvidesProgressOkHttpClientFactory.create(providesOkHttpClientWithCertificateProvider,
        downloadProgressInterceptorProvider))

    // Writes under the per-session downloads directory derived above.
    this.defaultFileServiceProvider =
        DefaultFileService_Factory.create(contextProvider, providesDownloadsCacheDirProvider,
        defaultContentUrlResolverProvider, providesProgressOkHttpClientProvider,
        matrixCoroutineDispatchersProvider, taskExecutorProvider)

    this.defaultPermalinkServiceProvider = DefaultPermalinkService_Factory.create(permalinkFactoryProvider)

    this.defaultSecureStorageServiceProvider = DefaultSecureStorageService_Factory.create(secretStoringUtilsProvider)

    this.defaultRefreshUserThreePidsTaskProvider =
        DefaultRefreshUserThreePidsTask_Factory.create(providesProfileAPIProvider,
        providesMonarchyProvider, globalErrorHandlerProvider)

    this.defaultSetDisplayNameTaskProvider =
        DefaultSetDisplayNameTask_Factory.create(providesProfileAPIProvider,
        globalErrorHandlerProvider)

    this.defaultSetAvatarUrlTaskProvider =
        DefaultSetAvatarUrlTask_Factory.create(providesProfileAPIProvider,
        globalErrorHandlerProvider)

    // PendingThreePidMapper_Factory.create() is passed in directly, not kept in a field, so each
    // consumer gets its own factory.
    this.defaultAddThreePidTaskProvider =
        DefaultAddThreePidTask_Factory.create(providesProfileAPIProvider, providesMonarchyProvider,
        PendingThreePidMapper_Factory.create(), globalErrorHandlerProvider)

    this.defaultValidateSmsCodeTaskProvider =
        DefaultValidateSmsCodeTask_Factory.create(providesProfileAPIProvider,
        providesMonarchyProvider, PendingThreePidMapper_Factory.create(), globalErrorHandlerProvider)

    this.defaultFinalizeAddingThreePidTaskProvider =
        DefaultFinalizeAddingThreePidTask_Factory.create(providesProfileAPIProvider,
        providesMonarchyProvider, PendingThreePidMapper_Factory.create(), providesUserIdProvider,
        globalErrorHandlerProvider)

    this.defaultDeleteThreePidTaskProvider =
        DefaultDeleteThreePidTask_Factory.create(providesProfileAPIProvider,
        globalErrorHandlerProvider)

    this.realmUserStoreProvider = RealmUserStore_Factory.create(providesMonarchyProvider)

    // Depends on all the three-pid and profile task providers above. This line must stay after
    // them.
    this.defaultProfileServiceProvider =
        DefaultProfileService_Factory.create(taskExecutorProvider, providesMonarchyProvider,
        matrixCoroutineDispatchersProvider, defaultRefreshUserThreePidsTaskProvider,
        defaultGetProfileInfoTaskProvider, defaultSetDisplayNameTaskProvider,
        defaultSetAvatarUrlTaskProvider, defaultAddThreePidTaskProvider,
        defaultValidateSmsCodeTaskProvider, defaultFinalizeAddingThreePidTaskProvider,
        defaultDeleteThreePidTaskProvider, PendingThreePidMapper_Factory.create(), realmUserStoreProvider,
        fileUploaderProvider)

    this.defaultClearPreviewUrlCacheTaskProvider = DefaultClearPreviewUrlCacheTask_Factory.create(providesMonarchyProvider)

    this.providesMediaAPIProvider = DoubleCheck.provider(MediaModule_ProvidesMediaAPIFactory.create(providesRetrofitProvider))

    this.defaultGetPreviewUrlTaskProvider =
        DefaultGetPreviewUrlTask_Factory.create(providesMediaAPIProvider, globalErrorHandlerProvider,
        providesMonarchyProvider)

    this.defaultGetRawPreviewUrlTaskProvider =
        DefaultGetRawPreviewUrlTask_Factory.create(providesMediaAPIProvider, globalErrorHandlerProvider)

    this.defaultMediaServiceProvider =
        DefaultMediaService_Factory.create(defaultClearPreviewUrlCacheTaskProvider,
        defaultGetPreviewUrlTaskProvider, defaultGetRawPreviewUrlTaskProvider,
        UrlsExtractor_Factory.create())

    this.defaultCreateWidgetTaskProvider =
        DefaultCreateWidgetTask_Factory.create(providesMonarchyProvider,
        providesRoomAPIProvider, providesUserIdProvider, globalErrorHandlerProvider)

    // Cached, so the widget service and other consumers share one manager. Its create-widget task
    // provider has to be assigned first.
    this.widgetManagerProvider =
        DoubleCheck.provider(WidgetManager_Factory.create(integrationManagerProvider,
        accountDataDataSourceProvider, stateEventDataSourceProvider, taskExecutorProvider,
        defaultCreateWidgetTaskProvider, widgetFactoryProvider, providesUserIdProvider))

    this.widgetPostMessageAPIProvider = WidgetPostMessageAPIProvider_Factory.create(contextProvider)

    this.defaultWidgetPostAPIMediatorProvider =
        DefaultWidgetPostAPIMediator_Factory.create(moshiProvider, widgetPostMessageAPIProvider)

    this.defaultWidgetServiceProvider =
        DefaultWidgetService_Factory.create(widgetManagerProvider,
        defaultWidgetURLFormatterProvider, defaultWidgetPostAPIMediatorProvider)

    this.providesSyncAPIProvider = DoubleCheck.provider(SyncModule_ProvidesSyncAPIFactory.create(providesRetrofitProvider))

    this.roomTypingUsersHandlerProvider =
        RoomTypingUsersHandler_Factory.create(providesUserIdProvider, defaultTypingUsersTrackerProvider)

    // The read-receipt, tag, fully-read and member handlers have no dependencies, so they are
    // created inline. The typing handler must be assigned above.
    this.roomSyncHandlerProvider =
        RoomSyncHandler_Factory.create(ReadReceiptHandler_Factory.create(),
        roomSummaryUpdaterProvider, RoomTagHandler_Factory.create(),
        RoomFullyReadHandler_Factory.create(), defaultCryptoServiceProvider,
        RoomMemberEventHandler_Factory.create(), roomTypingUsersHandlerProvider,
        roomChangeMembershipStateDataSourceProvider, providesUserIdProvider, timelineInputProvider)

    this.userAccountDataSyncHandlerProvider =
        UserAccountDataSyncHandler_Factory.create(providesMonarchyProvider, providesUserIdProvider,
        directChatsHelperProvider, moshiProvider, defaultUpdateUserAccountDataTaskProvider)

    this.cryptoSyncHandlerProvider =
        CryptoSyncHandler_Factory.create(defaultCryptoServiceProvider,
        defaultVerificationServiceProvider)

    this.defaultConditionResolverProvider =
        DefaultConditionResolver_Factory.create(defaultRoomGetterProvider, providesUserIdProvider)

    this.defaultProcessEventForPushTaskProvider =
        DefaultProcessEventForPushTask_Factory.create(defaultPushRuleServiceProvider,
        defaultConditionResolverProvider, providesUserIdProvider)

    // Cached so sync handling and observers report to a single progress service.
    this.defaultInitialSyncProgressServiceProvider = DoubleCheck.provider(DefaultInitialSyncProgressService_Factory.create())

    // Last sync piece. It consumes the room, account-data, crypto and push handler providers
    // assigned above, and the same cached push rule service as the push task.
    this.syncResponseHandlerProvider =
        SyncResponseHandler_Factory.create(providesMonarchyProvider, providesSessionIdProvider,
        workManagerProvider, roomSyncHandlerProvider, userAccountDataSyncHandlerProvider,
        GroupSyncHandler_Factory.create(), cryptoSyncHandlerProvider, defaultCryptoServiceProvider,
        syncTokenStoreProvider, defaultProcessEventForPushTaskProvider,
        defaultPushRuleServiceProvider, defaultInitialSyncProgressServiceProvider)

    // Cached capabilities API. Nothing in this method reads it, so its position relative to the
    // other steps does not matter here.
    this.providesCapabilitiesAPIProvider = DoubleCheck.provider(HomeServerCapabilitiesModule_ProvidesCapabilitiesAPIFactory.create(providesRetrofitProvider))
  }
}
