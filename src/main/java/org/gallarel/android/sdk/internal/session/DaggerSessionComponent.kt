package org.gallarel.android.sdk.internal.session

import android.content.Context
import java.io.File
import javax.inject.Provider
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.internal.SessionManager
import org.gallarel.android.sdk.internal.auth.SessionParamsStore
import org.gallarel.android.sdk.internal.database.DatabaseCleaner
import org.gallarel.android.sdk.internal.di.MatrixComponent
import org.gallarel.android.sdk.internal.di.WorkManagerProvider
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler
import org.gallarel.android.sdk.internal.session.cache.ClearCacheTask
import org.gallarel.android.sdk.internal.session.cache.DefaultCacheService
import org.gallarel.android.sdk.internal.session.cleanup.CleanupSession
import org.gallarel.android.sdk.internal.session.download.DefaultContentDownloadStateTracker
import org.gallarel.android.sdk.internal.session.download.DownloadProgressInterceptor
import org.gallarel.android.sdk.internal.session.filter.DefaultFilterService
import org.gallarel.android.sdk.internal.session.filter.DefaultSaveFilterTask
import org.gallarel.android.sdk.internal.session.filter.FilterApi
import org.gallarel.android.sdk.internal.session.group.DefaultGetGroupDataTask
import org.gallarel.android.sdk.internal.session.group.DefaultGroupFactory
import org.gallarel.android.sdk.internal.session.group.DefaultGroupService
import org.gallarel.android.sdk.internal.session.group.GroupAPI
import org.gallarel.android.sdk.internal.session.homeserver.CapabilitiesAPI
import org.gallarel.android.sdk.internal.session.homeserver.DefaultHomeServerCapabilitiesService
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityBulkLookupTask
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityDisconnectTask
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityRequestTokenForBindingTask
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityService
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentitySubmitTokenForBindingTask
import org.gallarel.android.sdk.internal.session.media.DefaultClearPreviewUrlCacheTask
import org.gallarel.android.sdk.internal.session.media.DefaultGetPreviewUrlTask
import org.gallarel.android.sdk.internal.session.media.DefaultGetRawPreviewUrlTask
import org.gallarel.android.sdk.internal.session.media.DefaultMediaService
import org.gallarel.android.sdk.internal.session.media.MediaAPI
import org.gallarel.android.sdk.internal.session.notification.DefaultProcessEventForPushTask
import org.gallarel.android.sdk.internal.session.notification.DefaultPushRuleService
import org.gallarel.android.sdk.internal.session.permalinks.DefaultPermalinkService
import org.gallarel.android.sdk.internal.session.profile.DefaultAddThreePidTask
import org.gallarel.android.sdk.internal.session.profile.DefaultBindThreePidsTask
import org.gallarel.android.sdk.internal.session.profile.DefaultDeleteThreePidTask
import org.gallarel.android.sdk.internal.session.profile.DefaultFinalizeAddingThreePidTask
import org.gallarel.android.sdk.internal.session.profile.DefaultGetProfileInfoTask
import org.gallarel.android.sdk.internal.session.profile.DefaultProfileService
import org.gallarel.android.sdk.internal.session.profile.DefaultRefreshUserThreePidsTask
import org.gallarel.android.sdk.internal.session.profile.DefaultSetAvatarUrlTask
import org.gallarel.android.sdk.internal.session.profile.DefaultSetDisplayNameTask
import org.gallarel.android.sdk.internal.session.profile.DefaultUnbindThreePidsTask
import org.gallarel.android.sdk.internal.session.profile.DefaultValidateSmsCodeTask
import org.gallarel.android.sdk.internal.session.profile.ProfileAPI
import org.gallarel.android.sdk.internal.session.pushers.DefaultConditionResolver
import org.gallarel.android.sdk.internal.session.pushers.DefaultGetPushRulesTask
import org.gallarel.android.sdk.internal.session.pushers.DefaultGetPushersTask
import org.gallarel.android.sdk.internal.session.pushers.DefaultPushersService
import org.gallarel.android.sdk.internal.session.pushers.DefaultRemovePusherTask
import org.gallarel.android.sdk.internal.session.pushers.DefaultSavePushRulesTask
import org.gallarel.android.sdk.internal.session.pushers.DefaultUpdatePushRuleActionsTask
import org.gallarel.android.sdk.internal.session.pushers.DefaultUpdatePushRuleEnableStatusTask
import org.gallarel.android.sdk.internal.session.pushers.PushersAPI
import org.gallarel.android.sdk.internal.session.pushers.gateway.DefaultPushGatewayNotifyTask
import org.gallarel.android.sdk.internal.session.room.DefaultRoomDirectoryService
import org.gallarel.android.sdk.internal.session.room.DefaultRoomService
import org.gallarel.android.sdk.internal.session.room.alias.DefaultDeleteRoomAliasTask
import org.gallarel.android.sdk.internal.session.room.alias.DefaultGetRoomIdByAliasTask
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomBodyBuilder
import org.gallarel.android.sdk.internal.session.room.create.DefaultCreateRoomTask
import org.gallarel.android.sdk.internal.session.room.directory.DefaultGetPublicRoomTask
import org.gallarel.android.sdk.internal.session.room.directory.DefaultGetRoomDirectoryVisibilityTask
import org.gallarel.android.sdk.internal.session.room.directory.DefaultGetThirdPartyProtocolsTask
import org.gallarel.android.sdk.internal.session.room.directory.DefaultSetRoomDirectoryVisibilityTask
import org.gallarel.android.sdk.internal.session.room.peeking.DefaultPeekRoomTask
import org.gallarel.android.sdk.internal.session.room.peeking.DefaultResolveRoomStateTask
import org.gallarel.android.sdk.internal.session.room.read.DefaultMarkAllRoomsReadTask
import org.gallarel.android.sdk.internal.session.search.DefaultSearchService
import org.gallarel.android.sdk.internal.session.securestorage.DefaultSecureStorageService
import org.gallarel.android.sdk.internal.session.signout.DefaultSignInAgainTask
import org.gallarel.android.sdk.internal.session.signout.DefaultSignOutService
import org.gallarel.android.sdk.internal.session.signout.DefaultSignOutTask
import org.gallarel.android.sdk.internal.session.signout.SignOutAPI
import org.gallarel.android.sdk.internal.session.sync.CryptoSyncHandler
import org.gallarel.android.sdk.internal.session.sync.RoomSyncHandler
import org.gallarel.android.sdk.internal.session.sync.RoomTypingUsersHandler
import org.gallarel.android.sdk.internal.session.sync.SyncAPI
import org.gallarel.android.sdk.internal.session.sync.SyncResponseHandler
import org.gallarel.android.sdk.internal.session.sync.UserAccountDataSyncHandler
import org.gallarel.android.sdk.internal.session.terms.DefaultTermsService
import org.gallarel.android.sdk.internal.session.terms.TermsAPI
import org.gallarel.android.sdk.internal.session.user.DefaultUserService
import org.gallarel.android.sdk.internal.session.user.RealmUserStore
import org.gallarel.android.sdk.internal.session.user.SearchUserAPI
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultSaveBreadcrumbsTask
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultSaveIgnoredUsersTask
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultUpdateBreadcrumbsTask
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultUpdateIgnoredUserIdsTask
import org.gallarel.android.sdk.internal.session.user.accountdata.DirectChatsHelper
import org.gallarel.android.sdk.internal.session.user.model.DefaultSearchUserTask
import org.gallarel.android.sdk.internal.session.widgets.DefaultCreateWidgetTask
import org.gallarel.android.sdk.internal.session.widgets.DefaultWidgetPostAPIMediator
import org.gallarel.android.sdk.internal.session.widgets.DefaultWidgetService
import org.gallarel.android.sdk.internal.session.widgets.WidgetManager
import org.gallarel.android.sdk.internal.session.widgets.WidgetPostMessageAPIProvider
import org.gallarel.android.sdk.internal.task.TaskExecutor

// Dagger-generated session component: holds the providers of the session's dependencies,
// built from the matrix component and the session parameters.
internal class DaggerSessionComponent private constructor(
        @JvmField val matrixComponent: MatrixComponent,
        @JvmField val sessionParams: SessionParams
) : SessionComponent {

    // Session components
    lateinit var providesSessionIdProvider: Provider<String>
    /**
     * All of these fields are lateinit, so reading one before it is assigned throws
     * UninitializedPropertyAccessException; every provider must be set before anything calls get()
     * on it.
     */
    lateinit var providesCredentialsProvider: Provider<Credentials>
    lateinit var providesFilterApiProvider: Provider<FilterApi>
    lateinit var defaultRoomDirectoryServiceProvider: Provider<DefaultRoomDirectoryService>
    lateinit var defaultMediaServiceProvider: Provider<DefaultMediaService>
    lateinit var providesMediaAPIProvider: Provider<MediaAPI>
    lateinit var defaultSearchServiceProvider: Provider<DefaultSearchService>
    lateinit var defaultPushRuleServiceProvider: Provider<DefaultPushRuleService>
    lateinit var defaultPushersServiceProvider: Provider<DefaultPushersService>
    lateinit var providesPushersAPIProvider: Provider<PushersAPI>
    lateinit var defaultConditionResolverProvider: Provider<DefaultConditionResolver>
    lateinit var defaultInitialSyncProgressServiceProvider: Provider<DefaultInitialSyncProgressService>
    lateinit var defaultHomeServerCapabilitiesServiceProvider: Provider<DefaultHomeServerCapabilitiesService>
    lateinit var providesCapabilitiesAPIProvider: Provider<CapabilitiesAPI>
    /**
     * The element type is a Set, so the observers it yields have no order, and the same observer
     * is never held twice.
     */
    lateinit var setOfSessionLifecycleObserverProvider: Provider<Set<SessionLifecycleObserver>>
    lateinit var providesGroupAPIProvider: Provider<GroupAPI>
    lateinit var realmUserStoreProvider: Provider<RealmUserStore>
    lateinit var defaultUserServiceProvider: Provider<DefaultUserService>
    lateinit var defaultFileServiceProvider: Provider<DefaultFileService>
    lateinit var providesSearchUserAPIProvider: Provider<SearchUserAPI>
    lateinit var defaultSearchUserTaskProvider: Provider<DefaultSearchUserTask>
    lateinit var defaultGetThirdPartyProtocolsTaskProvider: Provider<DefaultGetThirdPartyProtocolsTask>
    lateinit var defaultGetPublicRoomTaskProvider: Provider<DefaultGetPublicRoomTask>
    lateinit var providesSyncAPIProvider: Provider<SyncAPI>
    lateinit var databaseCleanerProvider: Provider<DatabaseCleaner>
    lateinit var defaultSetRoomDirectoryVisibilityTaskProvider: Provider<DefaultSetRoomDirectoryVisibilityTask>
    lateinit var defaultGetRoomDirectoryVisibilityTaskProvider: Provider<DefaultGetRoomDirectoryVisibilityTask>
    lateinit var defaultCreateWidgetTaskProvider: Provider<DefaultCreateWidgetTask>
    lateinit var widgetManagerProvider: Provider<WidgetManager>
    lateinit var widgetPostMessageAPIProvider: Provider<WidgetPostMessageAPIProvider>
    lateinit var defaultWidgetPostAPIMediatorProvider: Provider<DefaultWidgetPostAPIMediator>
    lateinit var defaultWidgetServiceProvider: Provider<DefaultWidgetService>
    lateinit var providesTermsAPIProvider: Provider<TermsAPI>
    lateinit var defaultTermsServiceProvider: Provider<DefaultTermsService>
    lateinit var defaultProcessEventForPushTaskProvider: Provider<DefaultProcessEventForPushTask>
    lateinit var defaultSignOutTaskProvider: Provider<DefaultSignOutTask>
    lateinit var defaultSignInAgainTaskProvider: Provider<DefaultSignInAgainTask>
    lateinit var providesSignOutAPIProvider: Provider<SignOutAPI>
    lateinit var defaultRemovePusherTaskProvider: Provider<DefaultRemovePusherTask>
    lateinit var defaultSignOutServiceProvider: Provider<DefaultSignOutService>
    lateinit var cleanupSessionProvider: Provider<CleanupSession>
    lateinit var cryptoSyncHandlerProvider: Provider<CryptoSyncHandler>
    lateinit var roomSyncHandlerProvider: Provider<RoomSyncHandler>
    lateinit var userAccountDataSyncHandlerProvider: Provider<UserAccountDataSyncHandler>
    lateinit var defaultGetPushersTaskProvider: Provider<DefaultGetPushersTask>
    lateinit var defaultGetPushRulesTaskProvider: Provider<DefaultGetPushRulesTask>
    lateinit var defaultSavePushRulesTaskProvider: Provider<DefaultSavePushRulesTask>
    lateinit var defaultUpdatePushRuleEnableStatusTaskProvider: Provider<DefaultUpdatePushRuleEnableStatusTask>
    lateinit var defaultUpdatePushRuleActionsTaskProvider: Provider<DefaultUpdatePushRuleActionsTask>
    lateinit var defaultPushGatewayNotifyTaskProvider: Provider<DefaultPushGatewayNotifyTask>
    lateinit var createRoomBodyBuilderProvider: Provider<CreateRoomBodyBuilder>
    lateinit var defaultCreateRoomTaskProvider: Provider<DefaultCreateRoomTask>
    lateinit var defaultGetRoomIdByAliasTaskProvider: Provider<DefaultGetRoomIdByAliasTask>
    lateinit var defaultDeleteRoomAliasTaskProvider: Provider<DefaultDeleteRoomAliasTask>
    lateinit var defaultGetProfileInfoTaskProvider: Provider<DefaultGetProfileInfoTask>
    lateinit var providesProfileAPIProvider: Provider<ProfileAPI>
    lateinit var defaultSetDisplayNameTaskProvider: Provider<DefaultSetDisplayNameTask>
    lateinit var defaultSetAvatarUrlTaskProvider: Provider<DefaultSetAvatarUrlTask>
    lateinit var defaultGetPreviewUrlTaskProvider: Provider<DefaultGetPreviewUrlTask>
    lateinit var defaultGetRawPreviewUrlTaskProvider: Provider<DefaultGetRawPreviewUrlTask>
    lateinit var defaultClearPreviewUrlCacheTaskProvider: Provider<DefaultClearPreviewUrlCacheTask>
    lateinit var defaultSaveBreadcrumbsTaskProvider: Provider<DefaultSaveBreadcrumbsTask>
    lateinit var defaultUpdateBreadcrumbsTaskProvider: Provider<DefaultUpdateBreadcrumbsTask>
    lateinit var defaultPeekRoomTaskProvider: Provider<DefaultPeekRoomTask>
    lateinit var defaultResolveRoomStateTaskProvider: Provider<DefaultResolveRoomStateTask>
    lateinit var directChatsHelperProvider: Provider<DirectChatsHelper>
    lateinit var defaultSaveIgnoredUsersTaskProvider: Provider<DefaultSaveIgnoredUsersTask>
    lateinit var defaultUpdateIgnoredUserIdsTaskProvider: Provider<DefaultUpdateIgnoredUserIdsTask>
    lateinit var roomTypingUsersHandlerProvider: Provider<RoomTypingUsersHandler>
    lateinit var syncResponseHandlerProvider: Provider<SyncResponseHandler>
    /**
     * This field and providesDownloadsCacheDirProvider both yield a File, so the compiler cannot
     * tell them apart; picking the wrong field still compiles but points at the other directory.
     */
    lateinit var cacheDirProvider: Provider<File>
    /**
     * This is a separate provider from cacheDirProvider even though both have the same type; keep
     * the two assignments distinct.
     */
    lateinit var providesDownloadsCacheDirProvider: Provider<File>
    lateinit var downloadProgressInterceptorProvider: Provider<DownloadProgressInterceptor>
    lateinit var defaultContentDownloadStateTrackerProvider: Provider<DefaultContentDownloadStateTracker>
    /**
     * Two fields yield an OkHttpClient, this one and providesOkHttpClientProvider2. Only the field
     * name separates them, so swapping them compiles without error but hands out the other client.
     */
    lateinit var providesProgressOkHttpClientProvider: Provider<OkHttpClient>
    lateinit var defaultGetGroupDataTaskProvider: Provider<DefaultGetGroupDataTask>
    lateinit var defaultGroupFactoryProvider: Provider<DefaultGroupFactory>
    lateinit var defaultGroupServiceProvider: Provider<DefaultGroupService>
    lateinit var defaultSaveFilterTaskProvider: Provider<DefaultSaveFilterTask>
    lateinit var defaultFilterServiceProvider: Provider<DefaultFilterService>
    lateinit var defaultRoomServiceProvider: Provider<DefaultRoomService>
    lateinit var defaultPermalinkServiceProvider: Provider<DefaultPermalinkService>
    lateinit var defaultDeleteThreePidTaskProvider: Provider<DefaultDeleteThreePidTask>
    lateinit var defaultFinalizeAddingThreePidTaskProvider: Provider<DefaultFinalizeAddingThreePidTask>
    lateinit var defaultAddThreePidTaskProvider: Provider<DefaultAddThreePidTask>
    lateinit var defaultValidateSmsCodeTaskProvider: Provider<DefaultValidateSmsCodeTask>
    lateinit var defaultBindThreePidsTaskProvider: Provider<DefaultBindThreePidsTask>
    lateinit var defaultRefreshUserThreePidsTaskProvider: Provider<DefaultRefreshUserThreePidsTask>
    lateinit var defaultUnbindThreePidsTaskProvider: Provider<DefaultUnbindThreePidsTask>
    lateinit var defaultProfileServiceProvider: Provider<DefaultProfileService>
    lateinit var defaultIdentityBulkLookupTaskProvider: Provider<DefaultIdentityBulkLookupTask>
    lateinit var defaultIdentityDisconnectTaskProvider: Provider<DefaultIdentityDisconnectTask>
    lateinit var defaultIdentityRequestTokenForBindingTaskProvider: Provider<DefaultIdentityRequestTokenForBindingTask>
    lateinit var defaultIdentitySubmitTokenForBindingTaskProvider: Provider<DefaultIdentitySubmitTokenForBindingTask>
    lateinit var defaultIdentityServiceProvider: Provider<DefaultIdentityService>
    lateinit var defaultMarkAllRoomsReadTaskProvider: Provider<DefaultMarkAllRoomsReadTask>
    /**
     * Two fields share the type Provider<ClearCacheTask>, this one and
     * providesClearCacheTaskProvider2. Only the name distinguishes them, so swapping them goes
     * unnoticed by the type checker.
     */
    lateinit var providesClearCacheTaskProvider: Provider<ClearCacheTask>
    /**
     * This field has the same type as providesClearCacheTaskProvider; it is not interchangeable
     * with that field just because the types match.
     */
    lateinit var providesClearCacheTaskProvider2: Provider<ClearCacheTask>
    lateinit var defaultCacheServiceProvider: Provider<DefaultCacheService>
    lateinit var sessionManagerProvider: Provider<SessionManager>
    /**
     * The constructor also keeps sessionParams as a field. This provider is a separate property
     * and must still be assigned on its own.
     */
    lateinit var sessionParamsProvider: Provider<SessionParams>
    lateinit var contextProvider: Provider<Context>
    lateinit var workManagerProvider: Provider<WorkManagerProvider>
    /**
     * This field has the same type as providesProgressOkHttpClientProvider, so the type checker
     * will not catch it if the two are mixed up.
     */
    lateinit var providesOkHttpClientProvider2: Provider<OkHttpClient>
    lateinit var taskExecutorProvider: Provider<TaskExecutor>
    lateinit var sessionParamsStoreProvider: Provider<SessionParamsStore>
    lateinit var globalErrorHandlerProvider: Provider<GlobalErrorHandler>
    lateinit var defaultSecureStorageServiceProvider: Provider<DefaultSecureStorageService>
}
