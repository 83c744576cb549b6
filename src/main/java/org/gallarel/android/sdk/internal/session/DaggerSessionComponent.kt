/*
 * Builds the dependency graph for one signed-in session and hands out its objects. The init block
 * assigns the Provider fields in dependency order and hands the middle part of the wiring to
 * initialize3. DoubleCheck-wrapped fields give one shared instance for the component's life, while
 * bare factories build a new object on every get(). Three DelegateFactory fields start empty so
 * that mutually dependent services can take each other's providers early, and they are filled once
 * their targets exist. Objects owned by the parent component reach the graph through the adapter
 * classes at the end, which call the matrix component on every get(). The inject methods and
 * helper builders such as defaultSyncTask() assemble worker dependencies by hand from these
 * providers.
 */
package org.gallarel.android.sdk.internal.session

import android.content.Context
import android.content.res.Resources
import com.squareup.moshi.Moshi
import com.zhuinden.monarchy.Monarchy
import dagger.internal.DelegateFactory
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.SetFactory
import dagger.internal.SingleCheck
import io.realm.RealmConfiguration
import java.io.File
import java.util.Objects
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.crypto.MXCryptoConfig
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.SessionManager
import org.gallarel.android.sdk.internal.auth.SessionParamsStore
import org.gallarel.android.sdk.internal.crypto.CancelGossipRequestWorker
import org.gallarel.android.sdk.internal.crypto.CryptoModule_ProvidesClearCacheTaskFactory
import org.gallarel.android.sdk.internal.crypto.CryptoModule_ProvidesCryptoAPIFactory
import org.gallarel.android.sdk.internal.crypto.CryptoModule_ProvidesCryptoCoroutineScopeFactory
import org.gallarel.android.sdk.internal.crypto.CryptoModule_ProvidesRealmConfigurationFactory
import org.gallarel.android.sdk.internal.crypto.CryptoModule_ProvidesRoomKeysAPIFactory
import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider
import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider_Factory
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService_Factory
import org.gallarel.android.sdk.internal.crypto.DeviceListManager
import org.gallarel.android.sdk.internal.crypto.DeviceListManager_Factory
import org.gallarel.android.sdk.internal.crypto.EventDecryptor
import org.gallarel.android.sdk.internal.crypto.EventDecryptor_Factory
import org.gallarel.android.sdk.internal.crypto.GossipingWorkManager
import org.gallarel.android.sdk.internal.crypto.GossipingWorkManager_Factory
import org.gallarel.android.sdk.internal.crypto.InboundGroupSessionStore
import org.gallarel.android.sdk.internal.crypto.InboundGroupSessionStore_Factory
import org.gallarel.android.sdk.internal.crypto.IncomingGossipingRequestManager
import org.gallarel.android.sdk.internal.crypto.IncomingGossipingRequestManager_Factory
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice_Factory
import org.gallarel.android.sdk.internal.crypto.MyDeviceInfoHolder
import org.gallarel.android.sdk.internal.crypto.MyDeviceInfoHolder_Factory
import org.gallarel.android.sdk.internal.crypto.ObjectSigner
import org.gallarel.android.sdk.internal.crypto.ObjectSigner_Factory
import org.gallarel.android.sdk.internal.crypto.OneTimeKeysUploader
import org.gallarel.android.sdk.internal.crypto.OneTimeKeysUploader_Factory
import org.gallarel.android.sdk.internal.crypto.OutgoingGossipingRequestManager
import org.gallarel.android.sdk.internal.crypto.OutgoingGossipingRequestManager_Factory
import org.gallarel.android.sdk.internal.crypto.RoomDecryptorProvider
import org.gallarel.android.sdk.internal.crypto.RoomDecryptorProvider_Factory
import org.gallarel.android.sdk.internal.crypto.RoomEncryptorsStore
import org.gallarel.android.sdk.internal.crypto.RoomEncryptorsStore_Factory
import org.gallarel.android.sdk.internal.crypto.SendGossipRequestWorker
import org.gallarel.android.sdk.internal.crypto.SendGossipWorker
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForDevicesAction
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForDevicesAction_Factory
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForUsersAction
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForUsersAction_Factory
import org.gallarel.android.sdk.internal.crypto.actions.MegolmSessionDataImporter
import org.gallarel.android.sdk.internal.crypto.actions.MegolmSessionDataImporter_Factory
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter_Factory
import org.gallarel.android.sdk.internal.crypto.actions.SetDeviceVerificationAction
import org.gallarel.android.sdk.internal.crypto.actions.SetDeviceVerificationAction_Factory
import org.gallarel.android.sdk.internal.crypto.algorithms.megolm.MXMegolmDecryptionFactory
import org.gallarel.android.sdk.internal.crypto.algorithms.megolm.MXMegolmDecryptionFactory_Factory
import org.gallarel.android.sdk.internal.crypto.algorithms.megolm.MXMegolmEncryptionFactory
import org.gallarel.android.sdk.internal.crypto.algorithms.megolm.MXMegolmEncryptionFactory_Factory
import org.gallarel.android.sdk.internal.crypto.algorithms.olm.MXOlmDecryptionFactory
import org.gallarel.android.sdk.internal.crypto.algorithms.olm.MXOlmDecryptionFactory_Factory
import org.gallarel.android.sdk.internal.crypto.algorithms.olm.MXOlmEncryptionFactory
import org.gallarel.android.sdk.internal.crypto.algorithms.olm.MXOlmEncryptionFactory_Factory
import org.gallarel.android.sdk.internal.crypto.api.CryptoApi
import org.gallarel.android.sdk.internal.crypto.crosssigning.DefaultCrossSigningService
import org.gallarel.android.sdk.internal.crypto.crosssigning.DefaultCrossSigningService_Factory
import org.gallarel.android.sdk.internal.crypto.crosssigning.UpdateTrustWorker
import org.gallarel.android.sdk.internal.crypto.keysbackup.DefaultKeysBackupService
import org.gallarel.android.sdk.internal.crypto.keysbackup.DefaultKeysBackupService_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultCreateKeysBackupVersionTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultCreateKeysBackupVersionTask_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteBackupTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteBackupTask_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteRoomSessionDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteRoomSessionDataTask_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteRoomSessionsDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteRoomSessionsDataTask_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteSessionsDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteSessionsDataTask_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetKeysBackupLastVersionTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetKeysBackupLastVersionTask_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetKeysBackupVersionTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetKeysBackupVersionTask_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetRoomSessionDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetRoomSessionDataTask_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetRoomSessionsDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetRoomSessionsDataTask_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetSessionsDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetSessionsDataTask_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultStoreRoomSessionDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultStoreRoomSessionDataTask_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultStoreRoomSessionsDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultStoreRoomSessionsDataTask_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultStoreSessionsDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultStoreSessionsDataTask_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultUpdateKeysBackupVersionTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultUpdateKeysBackupVersionTask_Factory
import org.gallarel.android.sdk.internal.crypto.repository.WarnOnUnknownDeviceRepository
import org.gallarel.android.sdk.internal.crypto.repository.WarnOnUnknownDeviceRepository_Factory
import org.gallarel.android.sdk.internal.crypto.secrets.DefaultSharedSecretStorageService
import org.gallarel.android.sdk.internal.crypto.secrets.DefaultSharedSecretStorageService_Factory
import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStore
import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStoreMigration
import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStoreMigration_Factory
import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStore_Factory
import org.gallarel.android.sdk.internal.crypto.store.db.mapper.CrossSigningKeysMapper
import org.gallarel.android.sdk.internal.crypto.store.db.mapper.CrossSigningKeysMapper_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultClaimOneTimeKeysForUsersDevice
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultClaimOneTimeKeysForUsersDevice_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultDeleteDeviceTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultDeleteDeviceTask_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultDeleteDeviceWithUserPasswordTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultDeleteDeviceWithUserPasswordTask_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultDownloadKeysForUsers
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultDownloadKeysForUsers_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultEncryptEventTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultEncryptEventTask_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultGetDeviceInfoTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultGetDeviceInfoTask_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultGetDevicesTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultGetDevicesTask_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultInitializeCrossSigningTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultInitializeCrossSigningTask_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultRedactEventTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultRedactEventTask_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSendEventTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSendEventTask_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSendToDeviceTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSendToDeviceTask_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSendVerificationMessageTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSetDeviceNameTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSetDeviceNameTask_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultUploadKeysTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultUploadKeysTask_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultUploadSignaturesTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultUploadSignaturesTask_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultUploadSigningKeysTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultUploadSigningKeysTask_Factory
import org.gallarel.android.sdk.internal.crypto.verification.DefaultVerificationService
import org.gallarel.android.sdk.internal.crypto.verification.DefaultVerificationService_Factory
import org.gallarel.android.sdk.internal.crypto.verification.SendVerificationMessageWorker
import org.gallarel.android.sdk.internal.crypto.verification.VerificationMessageProcessor
import org.gallarel.android.sdk.internal.crypto.verification.VerificationMessageProcessor_Factory
import org.gallarel.android.sdk.internal.crypto.verification.VerificationTransportRoomMessageFactory
import org.gallarel.android.sdk.internal.crypto.verification.VerificationTransportRoomMessageFactory_Factory
import org.gallarel.android.sdk.internal.crypto.verification.VerificationTransportToDeviceFactory
import org.gallarel.android.sdk.internal.crypto.verification.VerificationTransportToDeviceFactory_Factory
import org.gallarel.android.sdk.internal.database.DatabaseCleaner
import org.gallarel.android.sdk.internal.database.DatabaseCleaner_Factory
import org.gallarel.android.sdk.internal.database.EventInsertLiveObserver
import org.gallarel.android.sdk.internal.database.EventInsertLiveObserver_Factory
import org.gallarel.android.sdk.internal.database.RealmKeysUtils
import org.gallarel.android.sdk.internal.database.RealmKeysUtils_Factory
import org.gallarel.android.sdk.internal.database.RealmSessionProvider
import org.gallarel.android.sdk.internal.database.RealmSessionProvider_Factory
import org.gallarel.android.sdk.internal.database.RealmSessionStoreMigration_Factory
import org.gallarel.android.sdk.internal.database.SessionRealmConfigurationFactory
import org.gallarel.android.sdk.internal.database.SessionRealmConfigurationFactory_Factory
import org.gallarel.android.sdk.internal.database.mapper.AccountDataMapper
import org.gallarel.android.sdk.internal.database.mapper.AccountDataMapper_Factory
import org.gallarel.android.sdk.internal.database.mapper.ReadReceiptsSummaryMapper
import org.gallarel.android.sdk.internal.database.mapper.ReadReceiptsSummaryMapper_Factory
import org.gallarel.android.sdk.internal.database.mapper.RoomSummaryMapper
import org.gallarel.android.sdk.internal.database.mapper.RoomSummaryMapper_Factory
import org.gallarel.android.sdk.internal.database.mapper.TimelineEventMapper
import org.gallarel.android.sdk.internal.database.mapper.TimelineEventMapper_Factory
import org.gallarel.android.sdk.internal.di.MatrixComponent
import org.gallarel.android.sdk.internal.di.WorkManagerProvider
import org.gallarel.android.sdk.internal.di.WorkManagerProvider_Factory
import org.gallarel.android.sdk.internal.network.DefaultNetworkConnectivityChecker
import org.gallarel.android.sdk.internal.network.DefaultNetworkConnectivityChecker_Factory
import org.gallarel.android.sdk.internal.network.FallbackNetworkCallbackStrategy
import org.gallarel.android.sdk.internal.network.FallbackNetworkCallbackStrategy_Factory
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler_Factory
import org.gallarel.android.sdk.internal.network.NetworkCallbackStrategy
import org.gallarel.android.sdk.internal.network.NetworkConnectivityChecker
import org.gallarel.android.sdk.internal.network.NetworkInfoReceiver_Factory
import org.gallarel.android.sdk.internal.network.PreferredNetworkCallbackStrategy
import org.gallarel.android.sdk.internal.network.PreferredNetworkCallbackStrategy_Factory
import org.gallarel.android.sdk.internal.network.RetrofitFactory
import org.gallarel.android.sdk.internal.network.RetrofitFactory_Factory
import org.gallarel.android.sdk.internal.network.token.HomeserverAccessTokenProvider
import org.gallarel.android.sdk.internal.network.token.HomeserverAccessTokenProvider_Factory
import org.gallarel.android.sdk.internal.session.account.AccountAPI
import org.gallarel.android.sdk.internal.session.account.AccountModule_ProvidesAccountAPIFactory
import org.gallarel.android.sdk.internal.session.account.DefaultAccountService
import org.gallarel.android.sdk.internal.session.account.DefaultAccountService_Factory
import org.gallarel.android.sdk.internal.session.account.DefaultChangePasswordTask
import org.gallarel.android.sdk.internal.session.account.DefaultChangePasswordTask_Factory
import org.gallarel.android.sdk.internal.session.account.DefaultDeactivateAccountTask
import org.gallarel.android.sdk.internal.session.account.DefaultDeactivateAccountTask_Factory
import org.gallarel.android.sdk.internal.session.cache.CacheModule_ProvidesClearCacheTaskFactory
import org.gallarel.android.sdk.internal.session.cache.ClearCacheTask
import org.gallarel.android.sdk.internal.session.cache.DefaultCacheService
import org.gallarel.android.sdk.internal.session.cache.DefaultCacheService_Factory
import org.gallarel.android.sdk.internal.session.call.ActiveCallHandler
import org.gallarel.android.sdk.internal.session.call.ActiveCallHandler_Factory
import org.gallarel.android.sdk.internal.session.call.CallEventProcessor
import org.gallarel.android.sdk.internal.session.call.CallEventProcessor_Factory
import org.gallarel.android.sdk.internal.session.call.CallModule_ProvidesVoipApiFactory
import org.gallarel.android.sdk.internal.session.call.DefaultCallSignalingService
import org.gallarel.android.sdk.internal.session.call.DefaultCallSignalingService_Factory
import org.gallarel.android.sdk.internal.session.call.DefaultGetTurnServerTask
import org.gallarel.android.sdk.internal.session.call.DefaultGetTurnServerTask_Factory
import org.gallarel.android.sdk.internal.session.call.VoipApi
import org.gallarel.android.sdk.internal.session.cleanup.CleanupSession
import org.gallarel.android.sdk.internal.session.cleanup.CleanupSession_Factory
import org.gallarel.android.sdk.internal.session.content.DefaultContentUploadStateTracker
import org.gallarel.android.sdk.internal.session.content.DefaultContentUploadStateTracker_Factory
import org.gallarel.android.sdk.internal.session.content.DefaultContentUrlResolver
import org.gallarel.android.sdk.internal.session.content.DefaultContentUrlResolver_Factory
import org.gallarel.android.sdk.internal.session.content.FileUploader
import org.gallarel.android.sdk.internal.session.content.FileUploader_Factory
import org.gallarel.android.sdk.internal.session.content.ImageCompressor
import org.gallarel.android.sdk.internal.session.content.UploadContentWorker
import org.gallarel.android.sdk.internal.session.directory.DirectoryAPI
import org.gallarel.android.sdk.internal.session.download.DefaultContentDownloadStateTracker
import org.gallarel.android.sdk.internal.session.download.DefaultContentDownloadStateTracker_Factory
import org.gallarel.android.sdk.internal.session.download.DownloadProgressInterceptor
import org.gallarel.android.sdk.internal.session.download.DownloadProgressInterceptor_Factory
import org.gallarel.android.sdk.internal.session.filter.DefaultFilterRepository
import org.gallarel.android.sdk.internal.session.filter.DefaultFilterRepository_Factory
import org.gallarel.android.sdk.internal.session.filter.DefaultFilterService
import org.gallarel.android.sdk.internal.session.filter.DefaultFilterService_Factory
import org.gallarel.android.sdk.internal.session.filter.DefaultSaveFilterTask
import org.gallarel.android.sdk.internal.session.filter.DefaultSaveFilterTask_Factory
import org.gallarel.android.sdk.internal.session.filter.FilterApi
import org.gallarel.android.sdk.internal.session.filter.FilterModule_ProvidesFilterApiFactory
import org.gallarel.android.sdk.internal.session.group.DefaultGetGroupDataTask
import org.gallarel.android.sdk.internal.session.group.DefaultGetGroupDataTask_Factory
import org.gallarel.android.sdk.internal.session.group.DefaultGroupFactory
import org.gallarel.android.sdk.internal.session.group.DefaultGroupFactory_Factory
import org.gallarel.android.sdk.internal.session.group.DefaultGroupService
import org.gallarel.android.sdk.internal.session.group.DefaultGroupService_Factory
import org.gallarel.android.sdk.internal.session.group.GetGroupDataWorker
import org.gallarel.android.sdk.internal.session.group.GroupAPI
import org.gallarel.android.sdk.internal.session.group.GroupModule_ProvidesGroupAPIFactory
import org.gallarel.android.sdk.internal.session.homeserver.CapabilitiesAPI
import org.gallarel.android.sdk.internal.session.homeserver.DefaultGetHomeServerCapabilitiesTask
import org.gallarel.android.sdk.internal.session.homeserver.DefaultGetHomeServerCapabilitiesTask_Factory
import org.gallarel.android.sdk.internal.session.homeserver.DefaultHomeServerCapabilitiesService
import org.gallarel.android.sdk.internal.session.homeserver.DefaultHomeServerCapabilitiesService_Factory
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerCapabilitiesModule_ProvidesCapabilitiesAPIFactory
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerPinger
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerPinger_Factory
import org.gallarel.android.sdk.internal.session.identity.DefaultEnsureIdentityTokenTask
import org.gallarel.android.sdk.internal.session.identity.DefaultEnsureIdentityTokenTask_Factory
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
import org.gallarel.android.sdk.internal.session.identity.IdentityAccessTokenProvider
import org.gallarel.android.sdk.internal.session.identity.IdentityAccessTokenProvider_Factory
import org.gallarel.android.sdk.internal.session.identity.IdentityApiProvider
import org.gallarel.android.sdk.internal.session.identity.IdentityApiProvider_Factory
import org.gallarel.android.sdk.internal.session.identity.IdentityModule_ProvidesIdentityRealmConfigurationFactory
import org.gallarel.android.sdk.internal.session.identity.IdentityModule_ProvidesOkHttpClientFactory
import org.gallarel.android.sdk.internal.session.identity.db.RealmIdentityStore
import org.gallarel.android.sdk.internal.session.identity.db.RealmIdentityStoreMigration_Factory
import org.gallarel.android.sdk.internal.session.identity.db.RealmIdentityStore_Factory
import org.gallarel.android.sdk.internal.session.integrationmanager.DefaultIntegrationManagerService
import org.gallarel.android.sdk.internal.session.integrationmanager.DefaultIntegrationManagerService_Factory
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManager
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManagerConfigExtractor
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManagerConfigExtractor_Factory
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManager_Factory
import org.gallarel.android.sdk.internal.session.media.DefaultClearPreviewUrlCacheTask
import org.gallarel.android.sdk.internal.session.media.DefaultClearPreviewUrlCacheTask_Factory
import org.gallarel.android.sdk.internal.session.media.DefaultGetPreviewUrlTask
import org.gallarel.android.sdk.internal.session.media.DefaultGetPreviewUrlTask_Factory
import org.gallarel.android.sdk.internal.session.media.DefaultGetRawPreviewUrlTask
import org.gallarel.android.sdk.internal.session.media.DefaultGetRawPreviewUrlTask_Factory
import org.gallarel.android.sdk.internal.session.media.DefaultMediaService
import org.gallarel.android.sdk.internal.session.media.DefaultMediaService_Factory
import org.gallarel.android.sdk.internal.session.media.MediaAPI
import org.gallarel.android.sdk.internal.session.media.MediaModule_ProvidesMediaAPIFactory
import org.gallarel.android.sdk.internal.session.media.UrlsExtractor_Factory
import org.gallarel.android.sdk.internal.session.notification.DefaultProcessEventForPushTask
import org.gallarel.android.sdk.internal.session.notification.DefaultProcessEventForPushTask_Factory
import org.gallarel.android.sdk.internal.session.notification.DefaultPushRuleService
import org.gallarel.android.sdk.internal.session.notification.DefaultPushRuleService_Factory
import org.gallarel.android.sdk.internal.session.openid.DefaultGetOpenIdTokenTask
import org.gallarel.android.sdk.internal.session.openid.DefaultGetOpenIdTokenTask_Factory
import org.gallarel.android.sdk.internal.session.openid.OpenIdAPI
import org.gallarel.android.sdk.internal.session.openid.OpenIdModule_ProvidesOpenIdAPIFactory
import org.gallarel.android.sdk.internal.session.permalinks.DefaultPermalinkService
import org.gallarel.android.sdk.internal.session.permalinks.DefaultPermalinkService_Factory
import org.gallarel.android.sdk.internal.session.permalinks.PermalinkFactory
import org.gallarel.android.sdk.internal.session.permalinks.PermalinkFactory_Factory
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
import org.gallarel.android.sdk.internal.session.profile.DefaultSetAvatarUrlTask
import org.gallarel.android.sdk.internal.session.profile.DefaultSetAvatarUrlTask_Factory
import org.gallarel.android.sdk.internal.session.profile.DefaultSetDisplayNameTask
import org.gallarel.android.sdk.internal.session.profile.DefaultSetDisplayNameTask_Factory
import org.gallarel.android.sdk.internal.session.profile.DefaultUnbindThreePidsTask
import org.gallarel.android.sdk.internal.session.profile.DefaultUnbindThreePidsTask_Factory
import org.gallarel.android.sdk.internal.session.profile.DefaultValidateSmsCodeTask
import org.gallarel.android.sdk.internal.session.profile.DefaultValidateSmsCodeTask_Factory
import org.gallarel.android.sdk.internal.session.profile.PendingThreePidMapper_Factory
import org.gallarel.android.sdk.internal.session.profile.ProfileAPI
import org.gallarel.android.sdk.internal.session.profile.ProfileModule_ProvidesProfileAPIFactory
import org.gallarel.android.sdk.internal.session.pushers.AddHttpPusherWorker
import org.gallarel.android.sdk.internal.session.pushers.DefaultAddPushRuleTask
import org.gallarel.android.sdk.internal.session.pushers.DefaultAddPushRuleTask_Factory
import org.gallarel.android.sdk.internal.session.pushers.DefaultConditionResolver
import org.gallarel.android.sdk.internal.session.pushers.DefaultConditionResolver_Factory
import org.gallarel.android.sdk.internal.session.pushers.DefaultGetPushRulesTask
import org.gallarel.android.sdk.internal.session.pushers.DefaultGetPushRulesTask_Factory
import org.gallarel.android.sdk.internal.session.pushers.DefaultGetPushersTask
import org.gallarel.android.sdk.internal.session.pushers.DefaultGetPushersTask_Factory
import org.gallarel.android.sdk.internal.session.pushers.DefaultPushersService
import org.gallarel.android.sdk.internal.session.pushers.DefaultPushersService_Factory
import org.gallarel.android.sdk.internal.session.pushers.DefaultRemovePushRuleTask
import org.gallarel.android.sdk.internal.session.pushers.DefaultRemovePushRuleTask_Factory
import org.gallarel.android.sdk.internal.session.pushers.DefaultRemovePusherTask
import org.gallarel.android.sdk.internal.session.pushers.DefaultRemovePusherTask_Factory
import org.gallarel.android.sdk.internal.session.pushers.DefaultSavePushRulesTask
import org.gallarel.android.sdk.internal.session.pushers.DefaultSavePushRulesTask_Factory
import org.gallarel.android.sdk.internal.session.pushers.DefaultUpdatePushRuleActionsTask
import org.gallarel.android.sdk.internal.session.pushers.DefaultUpdatePushRuleActionsTask_Factory
import org.gallarel.android.sdk.internal.session.pushers.DefaultUpdatePushRuleEnableStatusTask
import org.gallarel.android.sdk.internal.session.pushers.DefaultUpdatePushRuleEnableStatusTask_Factory
import org.gallarel.android.sdk.internal.session.pushers.PushRulesApi
import org.gallarel.android.sdk.internal.session.pushers.PushersAPI
import org.gallarel.android.sdk.internal.session.pushers.PushersModule_ProvidesPushRulesApiFactory
import org.gallarel.android.sdk.internal.session.pushers.PushersModule_ProvidesPushersAPIFactory
import org.gallarel.android.sdk.internal.session.pushers.gateway.DefaultPushGatewayNotifyTask
import org.gallarel.android.sdk.internal.session.pushers.gateway.DefaultPushGatewayNotifyTask_Factory
import org.gallarel.android.sdk.internal.session.room.DefaultRoomDirectoryService
import org.gallarel.android.sdk.internal.session.room.DefaultRoomDirectoryService_Factory
import org.gallarel.android.sdk.internal.session.room.DefaultRoomFactory
import org.gallarel.android.sdk.internal.session.room.DefaultRoomFactory_Factory
import org.gallarel.android.sdk.internal.session.room.DefaultRoomGetter
import org.gallarel.android.sdk.internal.session.room.DefaultRoomGetter_Factory
import org.gallarel.android.sdk.internal.session.room.DefaultRoomService
import org.gallarel.android.sdk.internal.session.room.DefaultRoomService_Factory
import org.gallarel.android.sdk.internal.session.room.EventRelationsAggregationProcessor
import org.gallarel.android.sdk.internal.session.room.EventRelationsAggregationProcessor_Factory
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.session.room.RoomAvatarResolver
import org.gallarel.android.sdk.internal.session.room.RoomAvatarResolver_Factory
import org.gallarel.android.sdk.internal.session.room.RoomModule_ProvidesDirectoryAPIFactory
import org.gallarel.android.sdk.internal.session.room.RoomModule_ProvidesRoomAPIFactory
import org.gallarel.android.sdk.internal.session.room.alias.DefaultAddRoomAliasTask
import org.gallarel.android.sdk.internal.session.room.alias.DefaultAddRoomAliasTask_Factory
import org.gallarel.android.sdk.internal.session.room.alias.DefaultAliasService_AssistedFactory
import org.gallarel.android.sdk.internal.session.room.alias.DefaultAliasService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.alias.DefaultDeleteRoomAliasTask
import org.gallarel.android.sdk.internal.session.room.alias.DefaultDeleteRoomAliasTask_Factory
import org.gallarel.android.sdk.internal.session.room.alias.DefaultGetRoomIdByAliasTask
import org.gallarel.android.sdk.internal.session.room.alias.DefaultGetRoomIdByAliasTask_Factory
import org.gallarel.android.sdk.internal.session.room.alias.DefaultGetRoomLocalAliasesTask
import org.gallarel.android.sdk.internal.session.room.alias.DefaultGetRoomLocalAliasesTask_Factory
import org.gallarel.android.sdk.internal.session.room.alias.RoomAliasAvailabilityChecker
import org.gallarel.android.sdk.internal.session.room.alias.RoomAliasAvailabilityChecker_Factory
import org.gallarel.android.sdk.internal.session.room.call.DefaultRoomCallService_AssistedFactory
import org.gallarel.android.sdk.internal.session.room.call.DefaultRoomCallService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomBodyBuilder
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomBodyBuilder_Factory
import org.gallarel.android.sdk.internal.session.room.create.DefaultCreateRoomTask
import org.gallarel.android.sdk.internal.session.room.create.DefaultCreateRoomTask_Factory
import org.gallarel.android.sdk.internal.session.room.create.RoomCreateEventProcessor_Factory
import org.gallarel.android.sdk.internal.session.room.directory.DefaultGetPublicRoomTask
import org.gallarel.android.sdk.internal.session.room.directory.DefaultGetPublicRoomTask_Factory
import org.gallarel.android.sdk.internal.session.room.directory.DefaultGetRoomDirectoryVisibilityTask
import org.gallarel.android.sdk.internal.session.room.directory.DefaultGetRoomDirectoryVisibilityTask_Factory
import org.gallarel.android.sdk.internal.session.room.directory.DefaultGetThirdPartyProtocolsTask
import org.gallarel.android.sdk.internal.session.room.directory.DefaultGetThirdPartyProtocolsTask_Factory
import org.gallarel.android.sdk.internal.session.room.directory.DefaultSetRoomDirectoryVisibilityTask
import org.gallarel.android.sdk.internal.session.room.directory.DefaultSetRoomDirectoryVisibilityTask_Factory
import org.gallarel.android.sdk.internal.session.room.draft.DefaultDraftService_AssistedFactory
import org.gallarel.android.sdk.internal.session.room.draft.DefaultDraftService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.draft.DraftRepository
import org.gallarel.android.sdk.internal.session.room.draft.DraftRepository_Factory
import org.gallarel.android.sdk.internal.session.room.membership.DefaultLoadRoomMembersTask
import org.gallarel.android.sdk.internal.session.room.membership.DefaultLoadRoomMembersTask_Factory
import org.gallarel.android.sdk.internal.session.room.membership.DefaultMembershipService_AssistedFactory
import org.gallarel.android.sdk.internal.session.room.membership.DefaultMembershipService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource
import org.gallarel.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource_Factory
import org.gallarel.android.sdk.internal.session.room.membership.RoomDisplayNameResolver
import org.gallarel.android.sdk.internal.session.room.membership.RoomDisplayNameResolver_Factory
import org.gallarel.android.sdk.internal.session.room.membership.RoomMemberEventHandler
import org.gallarel.android.sdk.internal.session.room.membership.RoomMemberEventHandler_Factory
import org.gallarel.android.sdk.internal.session.room.membership.admin.DefaultMembershipAdminTask
import org.gallarel.android.sdk.internal.session.room.membership.admin.DefaultMembershipAdminTask_Factory
import org.gallarel.android.sdk.internal.session.room.membership.joining.DefaultInviteTask
import org.gallarel.android.sdk.internal.session.room.membership.joining.DefaultInviteTask_Factory
import org.gallarel.android.sdk.internal.session.room.membership.joining.DefaultJoinRoomTask
import org.gallarel.android.sdk.internal.session.room.membership.joining.DefaultJoinRoomTask_Factory
import org.gallarel.android.sdk.internal.session.room.membership.leaving.DefaultLeaveRoomTask
import org.gallarel.android.sdk.internal.session.room.membership.leaving.DefaultLeaveRoomTask_Factory
import org.gallarel.android.sdk.internal.session.room.membership.threepid.DefaultInviteThreePidTask
import org.gallarel.android.sdk.internal.session.room.membership.threepid.DefaultInviteThreePidTask_Factory
import org.gallarel.android.sdk.internal.session.room.notification.DefaultRoomPushRuleService_AssistedFactory
import org.gallarel.android.sdk.internal.session.room.notification.DefaultRoomPushRuleService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.notification.DefaultSetRoomNotificationStateTask
import org.gallarel.android.sdk.internal.session.room.notification.DefaultSetRoomNotificationStateTask_Factory
import org.gallarel.android.sdk.internal.session.room.peeking.DefaultPeekRoomTask
import org.gallarel.android.sdk.internal.session.room.peeking.DefaultPeekRoomTask_Factory
import org.gallarel.android.sdk.internal.session.room.peeking.DefaultResolveRoomStateTask
import org.gallarel.android.sdk.internal.session.room.peeking.DefaultResolveRoomStateTask_Factory
import org.gallarel.android.sdk.internal.session.room.prune.RedactionEventProcessor_Factory
import org.gallarel.android.sdk.internal.session.room.read.DefaultMarkAllRoomsReadTask
import org.gallarel.android.sdk.internal.session.room.read.DefaultMarkAllRoomsReadTask_Factory
import org.gallarel.android.sdk.internal.session.room.read.DefaultReadService_AssistedFactory
import org.gallarel.android.sdk.internal.session.room.read.DefaultReadService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.read.DefaultSetReadMarkersTask
import org.gallarel.android.sdk.internal.session.room.read.DefaultSetReadMarkersTask_Factory
import org.gallarel.android.sdk.internal.session.room.relation.DefaultFetchEditHistoryTask
import org.gallarel.android.sdk.internal.session.room.relation.DefaultFetchEditHistoryTask_Factory
import org.gallarel.android.sdk.internal.session.room.relation.DefaultFindReactionEventForUndoTask
import org.gallarel.android.sdk.internal.session.room.relation.DefaultFindReactionEventForUndoTask_Factory
import org.gallarel.android.sdk.internal.session.room.relation.DefaultRelationService_AssistedFactory
import org.gallarel.android.sdk.internal.session.room.relation.DefaultRelationService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.relation.SendRelationWorker
import org.gallarel.android.sdk.internal.session.room.reporting.DefaultReportContentTask
import org.gallarel.android.sdk.internal.session.room.reporting.DefaultReportContentTask_Factory
import org.gallarel.android.sdk.internal.session.room.reporting.DefaultReportingService_AssistedFactory
import org.gallarel.android.sdk.internal.session.room.reporting.DefaultReportingService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.send.CancelSendTracker
import org.gallarel.android.sdk.internal.session.room.send.CancelSendTracker_Factory
import org.gallarel.android.sdk.internal.session.room.send.DefaultSendService_AssistedFactory
import org.gallarel.android.sdk.internal.session.room.send.DefaultSendService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoEventFactory
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoEventFactory_Factory
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository_Factory
import org.gallarel.android.sdk.internal.session.room.send.MarkdownParser
import org.gallarel.android.sdk.internal.session.room.send.MarkdownParser_Factory
import org.gallarel.android.sdk.internal.session.room.send.MultipleEventSendingDispatcherWorker
import org.gallarel.android.sdk.internal.session.room.send.RedactEventWorker
import org.gallarel.android.sdk.internal.session.room.send.SendEventWorker
import org.gallarel.android.sdk.internal.session.room.send.pills.MentionLinkSpecComparator_Factory
import org.gallarel.android.sdk.internal.session.room.send.pills.TextPillsUtils
import org.gallarel.android.sdk.internal.session.room.send.pills.TextPillsUtils_Factory
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor_Factory
import org.gallarel.android.sdk.internal.session.room.send.queue.QueueMemento
import org.gallarel.android.sdk.internal.session.room.send.queue.QueueMemento_Factory
import org.gallarel.android.sdk.internal.session.room.send.queue.QueuedTaskFactory
import org.gallarel.android.sdk.internal.session.room.send.queue.QueuedTaskFactory_Factory
import org.gallarel.android.sdk.internal.session.room.state.DefaultSendStateTask
import org.gallarel.android.sdk.internal.session.room.state.DefaultSendStateTask_Factory
import org.gallarel.android.sdk.internal.session.room.state.DefaultStateService_AssistedFactory
import org.gallarel.android.sdk.internal.session.room.state.DefaultStateService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource_Factory
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource_Factory
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater_Factory
import org.gallarel.android.sdk.internal.session.room.tags.DefaultAddTagToRoomTask
import org.gallarel.android.sdk.internal.session.room.tags.DefaultAddTagToRoomTask_Factory
import org.gallarel.android.sdk.internal.session.room.tags.DefaultDeleteTagFromRoomTask
import org.gallarel.android.sdk.internal.session.room.tags.DefaultDeleteTagFromRoomTask_Factory
import org.gallarel.android.sdk.internal.session.room.tags.DefaultTagsService_AssistedFactory
import org.gallarel.android.sdk.internal.session.room.tags.DefaultTagsService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultFetchTokenAndPaginateTask
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultFetchTokenAndPaginateTask_Factory
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultGetContextOfEventTask
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultGetContextOfEventTask_Factory
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultPaginationTask
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultPaginationTask_Factory
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultTimelineService_AssistedFactory
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultTimelineService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineEventDecryptor
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineEventDecryptor_Factory
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineInput
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineInput_Factory
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineSendEventWorkCommon
import org.gallarel.android.sdk.internal.session.room.timeline.TokenChunkEventPersistor
import org.gallarel.android.sdk.internal.session.room.timeline.TokenChunkEventPersistor_Factory
import org.gallarel.android.sdk.internal.session.room.tombstone.RoomTombstoneEventProcessor_Factory
import org.gallarel.android.sdk.internal.session.room.typing.DefaultSendTypingTask
import org.gallarel.android.sdk.internal.session.room.typing.DefaultSendTypingTask_Factory
import org.gallarel.android.sdk.internal.session.room.typing.DefaultTypingService_AssistedFactory
import org.gallarel.android.sdk.internal.session.room.typing.DefaultTypingService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.uploads.DefaultGetUploadsTask
import org.gallarel.android.sdk.internal.session.room.uploads.DefaultGetUploadsTask_Factory
import org.gallarel.android.sdk.internal.session.room.uploads.DefaultUploadsService_AssistedFactory
import org.gallarel.android.sdk.internal.session.room.uploads.DefaultUploadsService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.search.DefaultSearchService
import org.gallarel.android.sdk.internal.session.search.DefaultSearchService_Factory
import org.gallarel.android.sdk.internal.session.search.DefaultSearchTask
import org.gallarel.android.sdk.internal.session.search.DefaultSearchTask_Factory
import org.gallarel.android.sdk.internal.session.search.SearchAPI
import org.gallarel.android.sdk.internal.session.search.SearchModule_ProvidesSearchAPIFactory
import org.gallarel.android.sdk.internal.session.securestorage.DefaultSecureStorageService
import org.gallarel.android.sdk.internal.session.securestorage.DefaultSecureStorageService_Factory
import org.gallarel.android.sdk.internal.session.securestorage.SecretStoringUtils
import org.gallarel.android.sdk.internal.session.securestorage.SecretStoringUtils_Factory
import org.gallarel.android.sdk.internal.session.signout.DefaultSignInAgainTask
import org.gallarel.android.sdk.internal.session.signout.DefaultSignInAgainTask_Factory
import org.gallarel.android.sdk.internal.session.signout.DefaultSignOutService
import org.gallarel.android.sdk.internal.session.signout.DefaultSignOutService_Factory
import org.gallarel.android.sdk.internal.session.signout.DefaultSignOutTask
import org.gallarel.android.sdk.internal.session.signout.DefaultSignOutTask_Factory
import org.gallarel.android.sdk.internal.session.signout.SignOutAPI
import org.gallarel.android.sdk.internal.session.signout.SignOutModule_ProvidesSignOutAPIFactory
import org.gallarel.android.sdk.internal.session.sync.CryptoSyncHandler
import org.gallarel.android.sdk.internal.session.sync.CryptoSyncHandler_Factory
import org.gallarel.android.sdk.internal.session.sync.DefaultSyncTask
import org.gallarel.android.sdk.internal.session.sync.DefaultSyncTask_Factory
import org.gallarel.android.sdk.internal.session.sync.GroupSyncHandler
import org.gallarel.android.sdk.internal.session.sync.GroupSyncHandler_Factory
import org.gallarel.android.sdk.internal.session.sync.ReadReceiptHandler
import org.gallarel.android.sdk.internal.session.sync.ReadReceiptHandler_Factory
import org.gallarel.android.sdk.internal.session.sync.RoomFullyReadHandler
import org.gallarel.android.sdk.internal.session.sync.RoomFullyReadHandler_Factory
import org.gallarel.android.sdk.internal.session.sync.RoomSyncHandler
import org.gallarel.android.sdk.internal.session.sync.RoomSyncHandler_Factory
import org.gallarel.android.sdk.internal.session.sync.RoomTagHandler
import org.gallarel.android.sdk.internal.session.sync.RoomTagHandler_Factory
import org.gallarel.android.sdk.internal.session.sync.RoomTypingUsersHandler
import org.gallarel.android.sdk.internal.session.sync.RoomTypingUsersHandler_Factory
import org.gallarel.android.sdk.internal.session.sync.SyncAPI
import org.gallarel.android.sdk.internal.session.sync.SyncModule_ProvidesSyncAPIFactory
import org.gallarel.android.sdk.internal.session.sync.SyncResponseHandler
import org.gallarel.android.sdk.internal.session.sync.SyncResponseHandler_Factory
import org.gallarel.android.sdk.internal.session.sync.SyncTask
import org.gallarel.android.sdk.internal.session.sync.SyncTaskSequencer
import org.gallarel.android.sdk.internal.session.sync.SyncTaskSequencer_Factory
import org.gallarel.android.sdk.internal.session.sync.SyncTokenStore
import org.gallarel.android.sdk.internal.session.sync.SyncTokenStore_Factory
import org.gallarel.android.sdk.internal.session.sync.UserAccountDataSyncHandler
import org.gallarel.android.sdk.internal.session.sync.UserAccountDataSyncHandler_Factory
import org.gallarel.android.sdk.internal.session.sync.job.SyncThread
import org.gallarel.android.sdk.internal.session.sync.job.SyncThread_Factory
import org.gallarel.android.sdk.internal.session.sync.job.SyncWorker
import org.gallarel.android.sdk.internal.session.terms.DefaultTermsService
import org.gallarel.android.sdk.internal.session.terms.DefaultTermsService_Factory
import org.gallarel.android.sdk.internal.session.terms.TermsAPI
import org.gallarel.android.sdk.internal.session.terms.TermsModule_ProvidesTermsAPIFactory
import org.gallarel.android.sdk.internal.session.typing.DefaultTypingUsersTracker
import org.gallarel.android.sdk.internal.session.typing.DefaultTypingUsersTracker_Factory
import org.gallarel.android.sdk.internal.session.user.DefaultUserService
import org.gallarel.android.sdk.internal.session.user.DefaultUserService_Factory
import org.gallarel.android.sdk.internal.session.user.RealmUserStore
import org.gallarel.android.sdk.internal.session.user.RealmUserStore_Factory
import org.gallarel.android.sdk.internal.session.user.SearchUserAPI
import org.gallarel.android.sdk.internal.session.user.UserDataSource
import org.gallarel.android.sdk.internal.session.user.UserDataSource_Factory
import org.gallarel.android.sdk.internal.session.user.UserModule_ProvidesSearchUserAPIFactory
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataAPI
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataDataSource
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataDataSource_Factory
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataModule_ProvidesAccountDataAPIFactory
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultAccountDataService
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultAccountDataService_Factory
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultSaveBreadcrumbsTask
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultSaveBreadcrumbsTask_Factory
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultSaveIgnoredUsersTask
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultSaveIgnoredUsersTask_Factory
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultUpdateBreadcrumbsTask
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultUpdateBreadcrumbsTask_Factory
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultUpdateIgnoredUserIdsTask
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultUpdateIgnoredUserIdsTask_Factory
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultUpdateUserAccountDataTask
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultUpdateUserAccountDataTask_Factory
import org.gallarel.android.sdk.internal.session.user.accountdata.DirectChatsHelper
import org.gallarel.android.sdk.internal.session.user.accountdata.DirectChatsHelper_Factory
import org.gallarel.android.sdk.internal.session.user.model.DefaultSearchUserTask
import org.gallarel.android.sdk.internal.session.user.model.DefaultSearchUserTask_Factory
import org.gallarel.android.sdk.internal.session.widgets.DefaultCreateWidgetTask
import org.gallarel.android.sdk.internal.session.widgets.DefaultCreateWidgetTask_Factory
import org.gallarel.android.sdk.internal.session.widgets.DefaultWidgetPostAPIMediator
import org.gallarel.android.sdk.internal.session.widgets.DefaultWidgetPostAPIMediator_Factory
import org.gallarel.android.sdk.internal.session.widgets.DefaultWidgetService
import org.gallarel.android.sdk.internal.session.widgets.DefaultWidgetService_Factory
import org.gallarel.android.sdk.internal.session.widgets.DefaultWidgetURLFormatter
import org.gallarel.android.sdk.internal.session.widgets.DefaultWidgetURLFormatter_Factory
import org.gallarel.android.sdk.internal.session.widgets.WidgetManager
import org.gallarel.android.sdk.internal.session.widgets.WidgetManager_Factory
import org.gallarel.android.sdk.internal.session.widgets.WidgetPostMessageAPIProvider
import org.gallarel.android.sdk.internal.session.widgets.WidgetPostMessageAPIProvider_Factory
import org.gallarel.android.sdk.internal.session.widgets.WidgetsAPIProvider
import org.gallarel.android.sdk.internal.session.widgets.WidgetsAPIProvider_Factory
import org.gallarel.android.sdk.internal.session.widgets.helper.WidgetFactory
import org.gallarel.android.sdk.internal.session.widgets.helper.WidgetFactory_Factory
import org.gallarel.android.sdk.internal.session.widgets.token.DefaultGetScalarTokenTask
import org.gallarel.android.sdk.internal.session.widgets.token.DefaultGetScalarTokenTask_Factory
import org.gallarel.android.sdk.internal.session.widgets.token.ScalarTokenStore
import org.gallarel.android.sdk.internal.session.widgets.token.ScalarTokenStore_Factory
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.util.BackgroundDetectionObserver
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.internal.util.StringProvider
import org.gallarel.android.sdk.internal.util.StringProvider_Factory
import org.gallarel.android.sdk.internal.wellknown.DefaultGetWellknownTask
import org.gallarel.android.sdk.internal.wellknown.DefaultGetWellknownTask_Factory
import org.gallarel.olm.OlmManager
import retrofit2.Retrofit

/**
 * Dagger-generated session component: holds the providers of the session's dependencies,
 * built from the matrix component and the session parameters.
 *
 * Implements SessionComponent as a set of Provider fields, one per dependency of the session
 * graph. Each field is lateinit, so reading any of them before it has been assigned throws
 * UninitializedPropertyAccessException; a Provider must be set before any other Provider that
 * resolves through it is asked for a value.
 *
 * Provider fields that give the component access to the factories, tasks and
 * services it creates for a session.
 *
 * Wires the providers for the crypto, room, call and account services and builds the default session provider.
 *
 * Hand-wired component. Every lateinit field below must be assigned before any method runs.
 * Reading one that is still unset throws UninitializedPropertyAccessException at the first get()
 * rather than when the component is built, so a missing assignment only shows up on the code path
 * that needs it.
 *
 * Component holding one Provider field per binding. Each field is lateinit, so reading one before
 * its initialize step assigns it throws UninitializedPropertyAccessException rather than yielding
 * null.
 *
 * Generated session component: injects the session workers and builds session-scoped dependencies.
 * Every lateinit field must be assigned before any method runs; otherwise the first access
 * throws.
 *
 * Session component whose providers hand out dependencies taken from the
 * matrix component.
 */
internal class DaggerSessionComponent(
        @JvmField val matrixComponent: MatrixComponent,
        @JvmField val sessionParams: SessionParams
) : SessionComponent {

    // Session components
    lateinit var providesSessionIdProvider: Provider<String>

    /**
     * Not memoised: each get() runs the credentials factory again over sessionParamsProvider. The
     * session id, user id and device id providers all read through it, so all three come from the
     * single sessionParams instance.
     */
    lateinit var providesCredentialsProvider: Provider<Credentials>

    /**
     * Assigned in initialize3 as a DoubleCheck over the Retrofit-built filter API, so each
     * save-filter task built there talks through one API object.
     */
    lateinit var providesFilterApiProvider: Provider<FilterApi>

    /**
     * Assigned in initialize3 without DoubleCheck, so nothing here caches the directory service;
     * each get() builds one from four room-directory tasks and the task executor.
     */
    lateinit var defaultRoomDirectoryServiceProvider: Provider<DefaultRoomDirectoryService>

    /**
     * Assigned in initialize3 and not memoised; it combines the clear-cache, preview-url and raw
     * preview-url tasks with a fresh UrlsExtractor factory.
     */
    lateinit var defaultMediaServiceProvider: Provider<DefaultMediaService>

    /**
     * Assigned in initialize3 but read by the home-server capabilities task in init after
     * initialize3 returns, so that call has to stay ahead of the capabilities wiring.
     */
    lateinit var providesMediaAPIProvider: Provider<MediaAPI>

    lateinit var defaultSearchServiceProvider: Provider<DefaultSearchService>

    lateinit var defaultPushRuleServiceProvider: Provider<DefaultPushRuleService>

    lateinit var defaultPushersServiceProvider: Provider<DefaultPushersService>

    lateinit var providesPushersAPIProvider: Provider<PushersAPI>

    /**
     * Built in initialize3 from the room getter, which must have its delegate set by then; the
     * push-processing task below resolves conditions through it.
     */
    lateinit var defaultConditionResolverProvider: Provider<DefaultConditionResolver>

    /**
     * Memoised in initialize3. The sync response handler, the sync task and the helper
     * defaultSyncTask() all take this one provider, so progress written by one is the progress
     * read by the other.
     */
    lateinit var defaultInitialSyncProgressServiceProvider: Provider<DefaultInitialSyncProgressService>

    lateinit var defaultHomeServerCapabilitiesServiceProvider: Provider<DefaultHomeServerCapabilitiesService>

    /**
     * Assigned late in initialize3, yet read both by the capabilities task and by the home-server
     * pinger in init, which is why those two assignments come after the initialize3 call.
     */
    lateinit var providesCapabilitiesAPIProvider: Provider<CapabilitiesAPI>

    /**
     * Built by SetFactory in initialize3 from seven observers. DefaultSession receives this
     * provider and gets a newly built set from it on each get().
     */
    lateinit var setOfSessionLifecycleObserverProvider: Provider<Set<SessionLifecycleObserver>>

    lateinit var providesGroupAPIProvider: Provider<GroupAPI>

    /**
     * Assigned in initialize3 and read by the sync-task wiring in init after initialize3 returns;
     * defaultSyncTask() skips it and builds a RealmUserStore directly.
     */
    lateinit var realmUserStoreProvider: Provider<RealmUserStore>

    lateinit var defaultUserServiceProvider: Provider<DefaultUserService>

    /**
     * Built in initialize3 with the progress-reporting HTTP client, so downloads through this
     * service report to the download state tracker.
     */
    lateinit var defaultFileServiceProvider: Provider<DefaultFileService>

    lateinit var providesSearchUserAPIProvider: Provider<SearchUserAPI>

    lateinit var defaultSearchUserTaskProvider: Provider<DefaultSearchUserTask>

    lateinit var defaultGetThirdPartyProtocolsTaskProvider: Provider<DefaultGetThirdPartyProtocolsTask>

    lateinit var defaultGetPublicRoomTaskProvider: Provider<DefaultGetPublicRoomTask>

    /**
     * Assigned in initialize3 as a DoubleCheck over Retrofit, yet the sync-task wiring in init
     * reads it, so initialize3 has to run before that wiring.
     */
    lateinit var providesSyncAPIProvider: Provider<SyncAPI>

    /**
     * Not memoised; each get() makes a DatabaseCleaner over the session realm configuration, and
     * the lifecycle observer set resolves it again each time it is built.
     */
    lateinit var databaseCleanerProvider: Provider<DatabaseCleaner>

    lateinit var defaultSetRoomDirectoryVisibilityTaskProvider: Provider<DefaultSetRoomDirectoryVisibilityTask>

    lateinit var defaultGetRoomDirectoryVisibilityTaskProvider: Provider<DefaultGetRoomDirectoryVisibilityTask>

    lateinit var defaultCreateWidgetTaskProvider: Provider<DefaultCreateWidgetTask>

    /**
     * Memoised in initialize3, so the widget service always works with the same WidgetManager and
     * the same integration manager underneath.
     */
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

    /**
     * Assigned in initialize3 and read by the deactivate-account wiring in init. It receives both
     * realm configurations, both clear-cache tasks, the files dir, the downloads dir and the realm
     * keys utils, so it reaches every on-disk store of the session.
     */
    lateinit var cleanupSessionProvider: Provider<CleanupSession>

    /**
     * Built in initialize3 from the crypto service and the verification service. The verification
     * delegate must be filled before anything calls get() on this provider.
     */
    lateinit var cryptoSyncHandlerProvider: Provider<CryptoSyncHandler>

    /**
     * Assembled in initialize3 from fresh read-receipt, tag, fully-read and member handlers plus
     * the shared room summary updater, crypto service and timeline input.
     */
    lateinit var roomSyncHandlerProvider: Provider<RoomSyncHandler>

    /**
     * Assigned in initialize3; the account-data service wiring in init reads it after initialize3
     * returns.
     */
    lateinit var userAccountDataSyncHandlerProvider: Provider<UserAccountDataSyncHandler>

    lateinit var defaultGetPushersTaskProvider: Provider<DefaultGetPushersTask>

    lateinit var defaultGetPushRulesTaskProvider: Provider<DefaultGetPushRulesTask>

    lateinit var defaultSavePushRulesTaskProvider: Provider<DefaultSavePushRulesTask>

    lateinit var defaultUpdatePushRuleEnableStatusTaskProvider: Provider<DefaultUpdatePushRuleEnableStatusTask>

    lateinit var defaultUpdatePushRuleActionsTaskProvider: Provider<DefaultUpdatePushRuleActionsTask>

    /**
     * Uses the parent's base client rather than the authenticated session client, because push
     * gateway calls do not go to the homeserver.
     */
    lateinit var defaultPushGatewayNotifyTaskProvider: Provider<DefaultPushGatewayNotifyTask>

    /**
     * Built in initialize3 from identity, cross-signing and device-list objects plus the file
     * uploader, so room creation can handle third-party invites and encryption setup.
     */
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

    /**
     * Not memoised; each get() yields a helper over the session realm configuration.
     * defaultSyncTask() builds its own with the same configuration.
     */
    lateinit var directChatsHelperProvider: Provider<DirectChatsHelper>

    lateinit var defaultSaveIgnoredUsersTaskProvider: Provider<DefaultSaveIgnoredUsersTask>

    lateinit var defaultUpdateIgnoredUserIdsTaskProvider: Provider<DefaultUpdateIgnoredUserIdsTask>

    lateinit var roomTypingUsersHandlerProvider: Provider<RoomTypingUsersHandler>

    /**
     * Assigned near the end of initialize3 and read by the sync-task wiring in init. It takes
     * twelve inputs, most of them memoised providers shared with the rest of the graph.
     */
    lateinit var syncResponseHandlerProvider: Provider<SyncResponseHandler>

    /**
     * Adapter over the parent: each get() returns whatever matrixComponent.cacheDir() gives at
     * that moment.
     */
    lateinit var cacheDirProvider: Provider<File>

    /**
     * Not memoised; each get() derives the downloads directory from the session id and the parent
     * cache dir. inject(UploadContentWorker) computes the same path by calling the module function
     * directly.
     */
    lateinit var providesDownloadsCacheDirProvider: Provider<File>

    /**
     * Feeds the download state tracker. Because the tracker is memoised, every interceptor
     * instance reports to the same tracker.
     */
    lateinit var downloadProgressInterceptorProvider: Provider<DownloadProgressInterceptor>

    /**
     * Memoised with DoubleCheck in initialize3, so the file service and anything else that reads
     * it observe the same download states.
     */
    lateinit var defaultContentDownloadStateTrackerProvider: Provider<DefaultContentDownloadStateTracker>

    /**
     * Five fields yield an OkHttpClient: this one, providesOkHttpClientProvider2, okHttpClientProvider,
     * providesOkHttpClientWithCertificateProvider and providesOkHttpClientProvider. Only the field
     * name separates them, so swapping them compiles without error but hands out the other client.
     */
    lateinit var providesProgressOkHttpClientProvider: Provider<OkHttpClient>

    /**
     * Built from the group API, Monarchy and error handler; the memoised group factory consumes
     * it, while inject(GetGroupDataWorker) builds its own task.
     */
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

    /**
     * Combines nine profile-related tasks, a fresh PendingThreePidMapper factory, the user store
     * and the file uploader.
     */
    lateinit var defaultProfileServiceProvider: Provider<DefaultProfileService>

    lateinit var defaultIdentityBulkLookupTaskProvider: Provider<DefaultIdentityBulkLookupTask>

    lateinit var defaultIdentityDisconnectTaskProvider: Provider<DefaultIdentityDisconnectTask>

    lateinit var defaultIdentityRequestTokenForBindingTaskProvider: Provider<DefaultIdentityRequestTokenForBindingTask>

    lateinit var defaultIdentitySubmitTokenForBindingTaskProvider: Provider<DefaultIdentitySubmitTokenForBindingTask>

    /**
     * Memoised and passed to DefaultSession as its own provider, not retyped, and also added to
     * the lifecycle observer set, so both see one identity service.
     */
    lateinit var defaultIdentityServiceProvider: Provider<DefaultIdentityService>

    lateinit var defaultMarkAllRoomsReadTaskProvider: Provider<DefaultMarkAllRoomsReadTask>

    /**
     * Bound to the session realm configuration. providesClearCacheTaskProvider2 is bound to the
     * crypto configuration instead, and cleanup takes both.
     */
    lateinit var providesClearCacheTaskProvider: Provider<ClearCacheTask>

    /**
     * Same type as providesClearCacheTaskProvider, so only the name tells them apart. This one
     * clears the crypto store's configuration.
     */
    lateinit var providesClearCacheTaskProvider2: Provider<ClearCacheTask>

    /**
     * Uses only the session clear-cache task, so clearing the cache through this service leaves
     * the crypto store alone.
     */
    lateinit var defaultCacheServiceProvider: Provider<DefaultCacheService>

    /**
     * Adapter field over the parent session manager; only the cleanup wiring reads it.
     */
    lateinit var sessionManagerProvider: Provider<SessionManager>

    /**
     * Always the constructor's sessionParams, because InstanceFactory hands back the same object
     * on each get().
     */
    lateinit var sessionParamsProvider: Provider<SessionParams>

    /**
     * Adapter over the parent component. Nothing caches the context here, and every get() asks the
     * parent again.
     */
    lateinit var contextProvider: Provider<Context>

    /**
     * Same name as the workManagerProvider() method below. Inside this class, workManagerProvider
     * refers to this field, while workManagerProvider() calls the method and builds a new
     * instance.
     */
    lateinit var workManagerProvider: Provider<WorkManagerProvider>

    /**
     * The identity-server client. It is built from the certificate client plus the identity access
     * token, so identity calls never carry the homeserver token.
     */
    lateinit var providesOkHttpClientProvider2: Provider<OkHttpClient>

    /**
     * Adapter over the parent's TaskExecutor. Most services receive this provider, and several
     * inject methods call matrixComponent.taskExecutor() directly instead.
     */
    lateinit var taskExecutorProvider: Provider<TaskExecutor>

    /**
     * Adapter over the parent's store; the error handler, access-token provider, sign-in-again,
     * sign-out service, cleanup and session all read session params through it.
     */
    lateinit var sessionParamsStoreProvider: Provider<SessionParamsStore>

    /**
     * One GlobalErrorHandler per component. Nearly every network task takes it, usually through
     * rawProvider, so their errors converge on one handler.
     */
    lateinit var globalErrorHandlerProvider: Provider<GlobalErrorHandler>

    /**
     * Built in initialize3 from the not-memoised SecretStoringUtils provider, so it does not share
     * a utils instance with RealmKeysUtils.
     */
    lateinit var defaultSecureStorageServiceProvider: Provider<DefaultSecureStorageService>

    /**
     * Not memoised; realm keys utils and the secure storage service each resolve their own
     * instance from the context.
     */
    lateinit var secretStoringUtilsProvider: Provider<SecretStoringUtils>

    /**
     * Not memoised, and handed to the session, crypto and identity realm configurations and to
     * cleanup; each resolves it when it needs it.
     */
    lateinit var realmKeysUtilsProvider: Provider<RealmKeysUtils>

    /**
     * The user id, user md5, device id and session id are all exposed as Provider<String>, so they are told
     * apart only by field name; assigning one in place of another still compiles.
     */
    lateinit var providesUserIdProvider: Provider<String>

    /**
     * Memoised; computed from the user id on the first get(). It feeds the files dir, all three
     * realm configurations and session cleanup.
     */
    lateinit var providesUserMd5Provider: Provider<String>

    /**
     * Not memoised; each get() derives the directory from user md5, session id and context again.
     */
    lateinit var providesFilesDirProvider: Provider<File>

    /**
     * Not memoised; the memoised session RealmConfiguration provider is its only consumer here.
     */
    lateinit var sessionRealmConfigurationFactoryProvider: Provider<SessionRealmConfigurationFactory>

    /**
     * Three RealmConfiguration providers are kept, this one, providesRealmConfigurationProvider2
     * below and providesIdentityRealmConfigurationProvider. They share a type and differ only by name, so swapping them compiles but points the
     * session data and the crypto store at each other's configuration.
     */
    lateinit var providesRealmConfigurationProvider: Provider<RealmConfiguration>

    /**
     * Not memoised, and also one of the six live event processors, so the processor set resolves a
     * new instance each time it is built.
     */
    lateinit var eventRelationsAggregationProcessorProvider: Provider<EventRelationsAggregationProcessor>

    /**
     * One CoroutineScope per component, taken from an input-free factory through DoubleCheck and
     * shared by the crypto managers, backup, cross-signing and secret storage.
     */
    lateinit var providesCryptoCoroutineScopeProvider: Provider<CoroutineScope>

    /**
     * Adapter over the parent's dispatchers; coroutineDispatchers() bypasses it and asks the
     * parent directly.
     */
    lateinit var matrixCoroutineDispatchersProvider: Provider<MatrixCoroutineDispatchers>

    /**
     * Adapter over the parent's Moshi. Several builders in the inject methods call
     * matrixComponent.moshi() directly instead of going through it.
     */
    lateinit var moshiProvider: Provider<Moshi>

    /**
     * Not memoised; the crypto migration, the crypto store and inject(UpdateTrustWorker) each end
     * up with their own mapper over the same Moshi.
     */
    lateinit var crossSigningKeysMapperProvider: Provider<CrossSigningKeysMapper>

    lateinit var realmCryptoStoreMigrationProvider: Provider<RealmCryptoStoreMigration>

    /**
     * Built by the crypto module from the files dir, user md5, the crypto migration and realm keys
     * utils. DoubleCheck keeps one configuration for the component's life.
     */
    lateinit var providesRealmConfigurationProvider2: Provider<RealmConfiguration>

    /**
     * Not memoised; the device id is read again from credentials on each get().
     * inject(SendGossipWorker) reads credentials().deviceId directly instead.
     */
    lateinit var providesDeviceIdProvider: Provider<String>

    /**
     * One crypto store per component. The many rawProvider(realmCryptoStoreProvider) arguments
     * below only retype this provider, and all of them share the same DoubleCheck.
     */
    lateinit var realmCryptoStoreProvider: Provider<RealmCryptoStore>

    lateinit var inboundGroupSessionStoreProvider: Provider<InboundGroupSessionStore>

    /**
     * One olm device per component. The olm and megolm factories, message encrypter, object
     * signer, key uploader, backup service and crypto service all take this provider.
     */
    lateinit var mXOlmDeviceProvider: Provider<MXOlmDevice>

    lateinit var mXOlmDecryptionFactoryProvider: Provider<MXOlmDecryptionFactory>

    /**
     * One Monarchy over the session realm configuration. Most data sources, stores and
     * realm-backed tasks read the session database through it.
     */
    lateinit var providesMonarchyProvider: Provider<Monarchy>

    /**
     * Not memoised; each get() makes a store over the shared Monarchy. syncTokenStore() builds
     * them the same way, and defaultSyncTask() calls it twice.
     */
    lateinit var syncTokenStoreProvider: Provider<SyncTokenStore>

    /**
     * Five OkHttpClient providers exist: okHttpClientProvider,
     * providesOkHttpClientWithCertificateProvider, providesOkHttpClientProvider,
     * providesProgressOkHttpClientProvider and providesOkHttpClientProvider2. All have the
     * same type, so picking the wrong one compiles but gives a client with a different setup.
     */
    lateinit var okHttpClientProvider: Provider<OkHttpClient>

    /**
     * Not memoised; each get() reads the connection config out of the same session params.
     */
    lateinit var providesHomeServerConnectionConfigProvider: Provider<HomeServerConnectionConfig>

    lateinit var providesOkHttpClientWithCertificateProvider: Provider<OkHttpClient>

    /**
     * Not memoised; each get() builds a token provider from the session id and the params store,
     * and the session client is its only consumer.
     */
    lateinit var homeserverAccessTokenProvider: Provider<HomeserverAccessTokenProvider>

    /**
     * The only nullable provider here: the parent may return null, and the session client factory
     * receives that null as is.
     */
    lateinit var testInterceptorProvider: Provider<TestInterceptor?>

    lateinit var providesOkHttpClientProvider: Provider<OkHttpClient>

    lateinit var retrofitFactoryProvider: Provider<RetrofitFactory>

    /**
     * One Retrofit per component, bound to the authenticated session client and session params.
     * The crypto, room-keys, room, directory, search, push-rule, sync, account, profile, group,
     * media and filter APIs are created from it, and the terms and widgets APIs are not.
     */
    lateinit var providesRetrofitProvider: Provider<Retrofit>

    lateinit var providesCryptoAPIProvider: Provider<CryptoApi>

    lateinit var defaultDownloadKeysForUsersProvider: Provider<DefaultDownloadKeysForUsers>

    lateinit var deviceListManagerProvider: Provider<DeviceListManager>

    lateinit var gossipingWorkManagerProvider: Provider<GossipingWorkManager>

    lateinit var outgoingGossipingRequestManagerProvider: Provider<OutgoingGossipingRequestManager>

    lateinit var messageEncrypterProvider: Provider<MessageEncrypter>

    lateinit var defaultClaimOneTimeKeysForUsersDeviceProvider: Provider<DefaultClaimOneTimeKeysForUsersDevice>

    lateinit var ensureOlmSessionsForDevicesActionProvider: Provider<EnsureOlmSessionsForDevicesAction>

    lateinit var defaultSendToDeviceTaskProvider: Provider<DefaultSendToDeviceTask>

    lateinit var mXMegolmDecryptionFactoryProvider: Provider<MXMegolmDecryptionFactory>

    /**
     * One RoomDecryptorProvider per component, shared by the event decryptor, incoming gossip
     * manager, keys import and crypto service.
     */
    lateinit var roomDecryptorProvider: Provider<RoomDecryptorProvider>

    /**
     * One EventDecryptor per component; room summaries, verification processing, live event
     * insertion and the crypto service share it.
     */
    lateinit var eventDecryptorProvider: Provider<EventDecryptor>

    lateinit var matrixConfigurationProvider: Provider<MatrixConfiguration>

    lateinit var providesMxCryptoConfigProvider: Provider<MXCryptoConfig>

    lateinit var roomEncryptorsStoreProvider: Provider<RoomEncryptorsStore>

    lateinit var incomingGossipingRequestManagerProvider: Provider<IncomingGossipingRequestManager>

    lateinit var myDeviceInfoHolderProvider: Provider<MyDeviceInfoHolder>

    lateinit var objectSignerProvider: Provider<ObjectSigner>

    lateinit var megolmSessionDataImporterProvider: Provider<MegolmSessionDataImporter>

    lateinit var providesRoomKeysAPIProvider: Provider<RoomKeysApi>

    lateinit var defaultCreateKeysBackupVersionTaskProvider: Provider<DefaultCreateKeysBackupVersionTask>

    lateinit var defaultDeleteBackupTaskProvider: Provider<DefaultDeleteBackupTask>

    lateinit var defaultDeleteRoomSessionDataTaskProvider:
            Provider<DefaultDeleteRoomSessionDataTask>

    lateinit var defaultDeleteRoomSessionsDataTaskProvider:
            Provider<DefaultDeleteRoomSessionsDataTask>

    lateinit var defaultDeleteSessionsDataTaskProvider: Provider<DefaultDeleteSessionsDataTask>

    lateinit var defaultGetKeysBackupLastVersionTaskProvider: Provider<DefaultGetKeysBackupLastVersionTask>

    lateinit var defaultGetKeysBackupVersionTaskProvider: Provider<DefaultGetKeysBackupVersionTask>

    lateinit var defaultGetRoomSessionDataTaskProvider:
            Provider<DefaultGetRoomSessionDataTask>

    lateinit var defaultGetRoomSessionsDataTaskProvider:
            Provider<DefaultGetRoomSessionsDataTask>

    lateinit var defaultGetSessionsDataTaskProvider: Provider<DefaultGetSessionsDataTask>

    lateinit var defaultStoreRoomSessionDataTaskProvider:
            Provider<DefaultStoreRoomSessionDataTask>

    lateinit var defaultStoreRoomSessionsDataTaskProvider:
            Provider<DefaultStoreRoomSessionsDataTask>

    lateinit var defaultStoreSessionsDataTaskProvider: Provider<DefaultStoreSessionsDataTask>

    lateinit var defaultUpdateKeysBackupVersionTaskProvider: Provider<DefaultUpdateKeysBackupVersionTask>

    /**
     * One backup service per component. The megolm encryption factory and set-device-verification
     * action take this same instance.
     */
    lateinit var defaultKeysBackupServiceProvider: Provider<DefaultKeysBackupService>

    lateinit var setDeviceVerificationActionProvider: Provider<SetDeviceVerificationAction>

    lateinit var resourcesProvider: Provider<Resources>

    /**
     * Memoised with SingleCheck rather than DoubleCheck. Racing first calls may each build a
     * StringProvider before one value is cached.
     */
    lateinit var stringProvider: Provider<StringProvider>

    lateinit var textPillsUtilsProvider: Provider<TextPillsUtils>

    lateinit var markdownParserProvider: Provider<MarkdownParser>

    lateinit var realmSessionProvider: Provider<RealmSessionProvider>

    lateinit var roomDisplayNameResolverProvider: Provider<RoomDisplayNameResolver>

    lateinit var roomAvatarResolverProvider: Provider<RoomAvatarResolver>

    lateinit var defaultUploadSigningKeysTaskProvider: Provider<DefaultUploadSigningKeysTask>

    lateinit var defaultUploadSignaturesTaskProvider: Provider<DefaultUploadSignaturesTask>

    lateinit var defaultInitializeCrossSigningTaskProvider: Provider<DefaultInitializeCrossSigningTask>

    /**
     * One cross-signing service per component. Room summaries, verification, room creation, the
     * crypto service and UpdateTrustWorker share it.
     */
    lateinit var defaultCrossSigningServiceProvider: Provider<DefaultCrossSigningService>

    lateinit var roomSummaryUpdaterProvider: Provider<RoomSummaryUpdater>

    /**
     * One TimelineInput per component. The local echo repository, timeline service and room sync
     * handler all take it, so inputs published by one reach listeners held by the others.
     */
    lateinit var timelineInputProvider: Provider<TimelineInput>

    lateinit var readReceiptsSummaryMapperProvider: Provider<ReadReceiptsSummaryMapper>

    lateinit var timelineEventMapperProvider: Provider<TimelineEventMapper>

    /**
     * Not memoised; each consumer builds its own repository over the shared Monarchy, realm
     * session provider and timeline input.
     */
    lateinit var localEchoRepositoryProvider: Provider<LocalEchoRepository>

    /**
     * OlmManager is a type from the org.gallarel.olm library, not an sdk-internal class.
     */
    lateinit var olmManagerProvider: Provider<OlmManager>

    lateinit var defaultUploadKeysTaskProvider: Provider<DefaultUploadKeysTask>

    lateinit var oneTimeKeysUploaderProvider: Provider<OneTimeKeysUploader>

    /**
     * Holds an empty DelegateFactory until its delegate is set near the end of init. get() before
     * then throws IllegalStateException.
     */
    lateinit var defaultVerificationServiceProvider: Provider<DefaultVerificationService>

    lateinit var warnOnUnknownDeviceRepositoryProvider: Provider<WarnOnUnknownDeviceRepository>

    lateinit var mXMegolmEncryptionFactoryProvider: Provider<MXMegolmEncryptionFactory>

    lateinit var ensureOlmSessionsForUsersActionProvider: Provider<EnsureOlmSessionsForUsersAction>

    lateinit var mXOlmEncryptionFactoryProvider: Provider<MXOlmEncryptionFactory>

    lateinit var defaultDeleteDeviceTaskProvider: Provider<DefaultDeleteDeviceTask>

    lateinit var defaultDeleteDeviceWithUserPasswordTaskProvider: Provider<DefaultDeleteDeviceWithUserPasswordTask>

    lateinit var defaultGetDevicesTaskProvider: Provider<DefaultGetDevicesTask>

    lateinit var defaultGetDeviceInfoTaskProvider: Provider<DefaultGetDeviceInfoTask>

    lateinit var defaultSetDeviceNameTaskProvider: Provider<DefaultSetDeviceNameTask>

    lateinit var providesRoomAPIProvider: Provider<RoomAPI>

    lateinit var defaultLoadRoomMembersTaskProvider: Provider<DefaultLoadRoomMembersTask>

    lateinit var cryptoSessionInfoProvider: Provider<CryptoSessionInfoProvider>

    /**
     * One DefaultCryptoService per component. Its DoubleCheck defers construction until the first
     * get(), and that first get() must come after every delegate it reaches has been filled.
     */
    lateinit var defaultCryptoServiceProvider: Provider<DefaultCryptoService>

    lateinit var defaultTypingUsersTrackerProvider: Provider<DefaultTypingUsersTracker>

    lateinit var roomSummaryMapperProvider: Provider<RoomSummaryMapper>

    lateinit var roomSummaryDataSourceProvider: Provider<RoomSummaryDataSource>

    lateinit var defaultFilterRepositoryProvider: Provider<DefaultFilterRepository>

    lateinit var tokenChunkEventPersistorProvider: Provider<TokenChunkEventPersistor>

    lateinit var defaultGetContextOfEventTaskProvider: Provider<DefaultGetContextOfEventTask>

    lateinit var timelineEventDecryptorProvider: Provider<TimelineEventDecryptor>

    lateinit var defaultPaginationTaskProvider: Provider<DefaultPaginationTask>

    lateinit var defaultFetchTokenAndPaginateTaskProvider: Provider<DefaultFetchTokenAndPaginateTask>

    lateinit var defaultTimelineService_AssistedFactoryProvider:
            Provider<DefaultTimelineService_AssistedFactory>

    /**
     * Holds an empty DelegateFactory until init sets an unscoped delegate. After that, each get()
     * builds a new LocalEchoEventFactory.
     */
    lateinit var localEchoEventFactoryProvider: Provider<LocalEchoEventFactory>

    lateinit var defaultEncryptEventTaskProvider: Provider<DefaultEncryptEventTask>

    lateinit var defaultSendEventTaskProvider: Provider<DefaultSendEventTask>

    lateinit var defaultRedactEventTaskProvider: Provider<DefaultRedactEventTask>

    /**
     * One CancelSendTracker per component. The queue, the send service and the upload, send-event
     * and verification workers share it, so a cancel recorded anywhere is visible to all of them.
     */
    lateinit var cancelSendTrackerProvider: Provider<CancelSendTracker>

    lateinit var queuedTaskFactoryProvider: Provider<QueuedTaskFactory>

    lateinit var queueMementoProvider: Provider<QueueMemento>

    /**
     * One EventSenderProcessor per component. The send, relation and call-signalling services and
     * DefaultSession all enqueue through it.
     */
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

    /**
     * Holds an empty DelegateFactory until init sets a memoised DefaultRoomGetter. Room factory
     * construction needs the room call service factory, which in turn takes this provider.
     */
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

    lateinit var providesIdentityRealmConfigurationProvider: Provider<RealmConfiguration>

    lateinit var realmIdentityStoreProvider: Provider<RealmIdentityStore>

    lateinit var providesOpenIdAPIProvider: Provider<OpenIdAPI>

    lateinit var defaultGetOpenIdTokenTaskProvider: Provider<DefaultGetOpenIdTokenTask>

    lateinit var defaultEnsureIdentityTokenTaskProvider:
            Provider<DefaultEnsureIdentityTokenTask>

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

    /**
     * One room factory per component. It depends on the crypto service and fourteen per-room
     * assisted factories.
     */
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
     * The element type is Kotlin's read-only Set; the set factory assigned to it hands out a
     * java.util.Set, which Kotlin sees as either Set or MutableSet.
     */
    lateinit var setOfEventInsertLiveProcessorProvider:
            Provider<Set<EventInsertLiveProcessor>>

    /**
     * Not memoised; each build of the lifecycle observer set creates a new observer over the
     * session realm, the six-processor set and the event decryptor.
     */
    lateinit var eventInsertLiveObserverProvider: Provider<EventInsertLiveObserver>

    lateinit var providesAccountDataAPIProvider: Provider<AccountDataAPI>

    lateinit var defaultUpdateUserAccountDataTaskProvider:
            Provider<DefaultUpdateUserAccountDataTask>

    lateinit var accountDataMapperProvider: Provider<AccountDataMapper>

    lateinit var accountDataDataSourceProvider: Provider<AccountDataDataSource>

    lateinit var userDataSourceProvider: Provider<UserDataSource>

    lateinit var widgetFactoryProvider: Provider<WidgetFactory>

    /**
     * Memoised, so the widget URL formatter, widget manager, integration-manager service and
     * lifecycle set share one IntegrationManager.
     */
    lateinit var integrationManagerProvider: Provider<IntegrationManager>

    lateinit var widgetsAPIProvider: Provider<WidgetsAPIProvider>

    lateinit var scalarTokenStoreProvider: Provider<ScalarTokenStore>

    lateinit var defaultGetScalarTokenTaskProvider: Provider<DefaultGetScalarTokenTask>

    lateinit var defaultWidgetURLFormatterProvider: Provider<DefaultWidgetURLFormatter>

    /**
     * Assigned just before initialize3 runs, because the identity tasks and identity service wired
     * there read it.
     */
    lateinit var identityApiProvider: Provider<IdentityApiProvider>

    lateinit var defaultGetWellknownTaskProvider: Provider<DefaultGetWellknownTask>

    lateinit var defaultGetHomeServerCapabilitiesTaskProvider:
            Provider<DefaultGetHomeServerCapabilitiesTask>

    /**
     * One sequencer per component. Both the DefaultSyncTask provider and defaultSyncTask() take
     * it, so sync runs from either path go through the same sequencer.
     */
    lateinit var syncTaskSequencerProvider: Provider<SyncTaskSequencer>

    lateinit var defaultSyncTaskProvider: Provider<DefaultSyncTask>

    lateinit var homeServerPingerProvider: Provider<HomeServerPinger>

    lateinit var backgroundDetectionObserverProvider: Provider<BackgroundDetectionObserver>

    lateinit var fallbackNetworkCallbackStrategyProvider:
            Provider<FallbackNetworkCallbackStrategy>

    lateinit var preferredNetworkCallbackStrategyProvider:
            Provider<PreferredNetworkCallbackStrategy>

    /**
     * Memoised choice between the fallback and preferred strategies; the session module picks
     * which one, and the connectivity checker keeps the chosen instance.
     */
    lateinit var providesNetworkCallbackStrategyProvider: Provider<NetworkCallbackStrategy>

    lateinit var defaultNetworkConnectivityCheckerProvider:
            Provider<DefaultNetworkConnectivityChecker>

    /**
     * Assigned through SyncThread_Factory.create without DoubleCheck, so nothing here caches the
     * sync thread; each get() yields a new one.
     */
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
     * One DefaultSession per component, returned by session(). It is assigned last because its
     * factory reads nearly every service field.
     */
    lateinit var defaultSessionProvider: Provider<DefaultSession>

    init {
        // InstanceFactory.create rejects null and then returns this exact object on every get(),
        // so credentials and connection config always come from the constructor's params.
        this.sessionParamsProvider = InstanceFactory.create(sessionParams)
        // The context adapter is needed first, because the work manager, realm keys utils, files
        // dir and secret storing utils all take it.
        this.contextProvider = org_gallarel_android_sdk_internal_di_MatrixComponent_context(matrixComponent)
        // Credentials come first among the session values, because the session id, user id and
        // device id providers below take this field as an argument.
        this.providesCredentialsProvider = SessionModule_ProvidesCredentialsFactory(sessionParamsProvider)
        // DoubleCheck computes the id once, with double-checked locking, on the first get(). The
        // work manager, error handler, files dir, realm config, clients and cleanup then all see
        // one string.
        this.providesSessionIdProvider = DoubleCheck.provider(SessionModule_ProvidesSessionIdFactory(
                providesCredentialsProvider))
        // Not memoised: each get() yields a new WorkManagerProvider from the context and session
        // id. rawProvider only adapts the factory's static type.
        this.workManagerProvider = rawProvider(WorkManagerProvider_Factory(contextProvider, providesSessionIdProvider))
        this.taskExecutorProvider = org_gallarel_android_sdk_internal_di_MatrixComponent_taskExecutor(matrixComponent)
        this.sessionParamsStoreProvider = org_gallarel_android_sdk_internal_di_MatrixComponent_sessionParamsStore(matrixComponent)
        // One handler per component built from the task executor, params store and session id.
        // Almost every network task below receives it, so all their errors reach the same handler.
        this.globalErrorHandlerProvider = DoubleCheck.provider(GlobalErrorHandler_Factory(taskExecutorProvider,
                sessionParamsStoreProvider, providesSessionIdProvider))
        // Not memoised: RealmKeysUtils and the secure storage service each resolve their own
        // SecretStoringUtils from the context.
        this.secretStoringUtilsProvider = rawProvider(SecretStoringUtils_Factory(contextProvider))
        // Not memoised; the session, crypto and identity realm configurations and cleanup each
        // take this provider and build their own utils.
        this.realmKeysUtilsProvider = RealmKeysUtils_Factory(contextProvider, secretStoringUtilsProvider)
        // Memoised; the user id is read from credentials once. The user md5, room summaries,
        // crypto objects and most tasks below take this provider.
        this.providesUserIdProvider = DoubleCheck.provider(SessionModule_ProvidesUserIdFactory(
                providesCredentialsProvider))
        // Memoised md5 derived from the user id. It must be assigned before the files dir and the
        // three realm configurations, which read it.
        this.providesUserMd5Provider = DoubleCheck.provider(SessionModule_ProvidesUserMd5Factory(
                providesUserIdProvider))
        // Not memoised; the files dir is recomputed from md5, session id and context each time a
        // consumer resolves it.
        this.providesFilesDirProvider = SessionModule_ProvidesFilesDirFactory(providesUserMd5Provider,
                providesSessionIdProvider, contextProvider)
        // The store migration comes from a shared input-free factory. rawProvider only retypes it
        // to the Provider type the factory constructor expects.
        this.sessionRealmConfigurationFactoryProvider = rawProvider(SessionRealmConfigurationFactory_Factory(
                realmKeysUtilsProvider, providesFilesDirProvider, providesSessionIdProvider, providesUserMd5Provider,
                rawProvider(RealmSessionStoreMigration_Factory.InstanceHolder.INSTANCE), contextProvider))
        // One session RealmConfiguration per component. Monarchy, the live event observer, the
        // database cleaner, the direct-chat helper, room creation and join all resolve through it,
        // so they open the same database.
        this.providesRealmConfigurationProvider = DoubleCheck.provider(SessionModule_ProvidesRealmConfigurationFactory(
                sessionRealmConfigurationFactoryProvider))
        // Assigned early so that the live event processor set can take it. Because it is not
        // memoised, each set build gets a new processor.
        this.eventRelationsAggregationProcessorProvider = EventRelationsAggregationProcessor_Factory(
                providesUserIdProvider)
        // A factory with no inputs, wrapped in DoubleCheck, so all crypto collaborators below
        // share one CoroutineScope.
        this.providesCryptoCoroutineScopeProvider = DoubleCheck.provider(CryptoModule_ProvidesCryptoCoroutineScopeFactory.InstanceHolder.INSTANCE)
        this.matrixCoroutineDispatchersProvider = org_gallarel_android_sdk_internal_di_MatrixComponent_matrixCoroutineDispatchers(matrixComponent)
        // Moshi must be set before the mapper, the Retrofit factory and the account-data mapper,
        // which all take this provider.
        this.moshiProvider = org_gallarel_android_sdk_internal_di_MatrixComponent_moshi(matrixComponent)
        // Not memoised; the migration and the crypto store each get their own mapper over the same
        // Moshi.
        this.crossSigningKeysMapperProvider = CrossSigningKeysMapper_Factory(moshiProvider)
        // Not memoised; the crypto realm configuration is its only consumer, and since that
        // configuration is memoised, the migration is resolved when the configuration is first
        // built.
        this.realmCryptoStoreMigrationProvider = RealmCryptoStoreMigration_Factory(crossSigningKeysMapperProvider)
        // The crypto realm configuration, separate from the session one. It uses the same files
        // dir, md5 and realm keys utils but the crypto migration.
        this.providesRealmConfigurationProvider2 = DoubleCheck.provider(CryptoModule_ProvidesRealmConfigurationFactory(
                providesFilesDirProvider, providesUserMd5Provider, realmCryptoStoreMigrationProvider,
                realmKeysUtilsProvider))
        // Not memoised; each get() reads the device id from the credentials provider again.
        this.providesDeviceIdProvider = SessionModule_ProvidesDeviceIdFactory(providesCredentialsProvider)
        // One crypto store per component, built from the crypto realm configuration, key mapper,
        // user id and device id.
        this.realmCryptoStoreProvider = DoubleCheck.provider(RealmCryptoStore_Factory(
                providesRealmConfigurationProvider2, crossSigningKeysMapperProvider, providesUserIdProvider,
                providesDeviceIdProvider))
        // Not memoised, but its only consumer is the memoised olm device, so it is resolved when
        // the olm device is first built.
        this.inboundGroupSessionStoreProvider = InboundGroupSessionStore_Factory(rawProvider(realmCryptoStoreProvider),
                providesCryptoCoroutineScopeProvider, matrixCoroutineDispatchersProvider)
        // Built after the crypto store, because MXOlmDevice takes both the store and the inbound
        // group session store.
        this.mXOlmDeviceProvider = DoubleCheck.provider(MXOlmDevice_Factory(rawProvider(realmCryptoStoreProvider),
                inboundGroupSessionStoreProvider))
        // Not memoised; the room decryptor provider is the only consumer, and it is memoised.
        this.mXOlmDecryptionFactoryProvider = MXOlmDecryptionFactory_Factory(mXOlmDeviceProvider,
                providesUserIdProvider)
        // Memoised Monarchy over the session realm configuration. It must be assigned before the
        // sync token store and every realm-backed task below.
        this.providesMonarchyProvider = DoubleCheck.provider(SessionModule_ProvidesMonarchyFactory(
                providesRealmConfigurationProvider))
        // Not memoised; each get() makes a SyncTokenStore over the shared Monarchy.
        this.syncTokenStoreProvider = SyncTokenStore_Factory(providesMonarchyProvider)
        // The parent's base client, read again on every get(). Widgets, well-known lookup and the
        // push gateway use it directly, and the session clients below are derived from it.
        this.okHttpClientProvider = org_gallarel_android_sdk_internal_di_MatrixComponent_okHttpClient(matrixComponent)
        // Not memoised; the connection config is re-read from the same session params each time.
        this.providesHomeServerConnectionConfigProvider = SessionModule_ProvidesHomeServerConnectionConfigFactory(
                sessionParamsProvider)
        // Memoised: the base client combined with the homeserver connection config. The session,
        // identity, terms and progress clients all build on top of it.
        this.providesOkHttpClientWithCertificateProvider = DoubleCheck.provider(SessionModule_ProvidesOkHttpClientWithCertificateFactory(
                okHttpClientProvider, providesHomeServerConnectionConfigProvider))
        // Not memoised: each get() builds an access-token provider from the session id and the
        // params store.
        this.homeserverAccessTokenProvider = HomeserverAccessTokenProvider_Factory(providesSessionIdProvider,
                sessionParamsStoreProvider)
        // May yield null; it is handed straight to the session client factory.
        this.testInterceptorProvider = org_gallarel_android_sdk_internal_di_MatrixComponent_testInterceptor(matrixComponent)
        // Memoised authenticated session client built from the certificate client, token provider,
        // session id and optional test interceptor. Retrofit and the file uploader use it.
        this.providesOkHttpClientProvider = DoubleCheck.provider(SessionModule_ProvidesOkHttpClientFactory(
                providesOkHttpClientWithCertificateProvider, rawProvider(homeserverAccessTokenProvider),
                providesSessionIdProvider, testInterceptorProvider))
        // Not memoised; each consumer gets a RetrofitFactory over the shared Moshi.
        this.retrofitFactoryProvider = RetrofitFactory_Factory(moshiProvider)
        // Memoised: one Retrofit bound to the session client and session params. The API providers
        // below are created from it.
        this.providesRetrofitProvider = DoubleCheck.provider(SessionModule_ProvidesRetrofitFactory(
                providesOkHttpClientProvider, sessionParamsProvider, retrofitFactoryProvider))
        // One CryptoApi per component. Every crypto network task below shares this API object.
        this.providesCryptoAPIProvider = DoubleCheck.provider(CryptoModule_ProvidesCryptoAPIFactory(
                providesRetrofitProvider))
        // Not memoised; the memoised device list manager is its first consumer here.
        this.defaultDownloadKeysForUsersProvider = DefaultDownloadKeysForUsers_Factory(providesCryptoAPIProvider,
                rawProvider(globalErrorHandlerProvider))
        // One device list manager per component, shared by decryption, encryption, verification,
        // cross-signing, room creation and the crypto service.
        this.deviceListManagerProvider = DoubleCheck.provider(DeviceListManager_Factory(
                rawProvider(realmCryptoStoreProvider), mXOlmDeviceProvider, syncTokenStoreProvider,
                providesCredentialsProvider, rawProvider(defaultDownloadKeysForUsersProvider),
                matrixCoroutineDispatchersProvider, taskExecutorProvider))
        // One gossiping work manager per component, built over the not-memoised work manager
        // provider.
        this.gossipingWorkManagerProvider = DoubleCheck.provider(GossipingWorkManager_Factory(workManagerProvider))
        // One outgoing gossip manager per component, shared by megolm decryption, keys import,
        // verification, secret storage and the crypto service.
        this.outgoingGossipingRequestManagerProvider = DoubleCheck.provider(OutgoingGossipingRequestManager_Factory(
                providesSessionIdProvider, rawProvider(realmCryptoStoreProvider), matrixCoroutineDispatchersProvider,
                providesCryptoCoroutineScopeProvider, gossipingWorkManagerProvider))
        // Not memoised; built from user id, device id and the shared olm device.
        // inject(SendGossipWorker) builds one directly with credentials().deviceId.
        this.messageEncrypterProvider = MessageEncrypter_Factory(providesUserIdProvider, providesDeviceIdProvider,
                mXOlmDeviceProvider)
        // Not memoised claim task over the crypto API; ensureOlmSessionsForDevicesAction takes it.
        this.defaultClaimOneTimeKeysForUsersDeviceProvider = DefaultClaimOneTimeKeysForUsersDevice_Factory(
                providesCryptoAPIProvider, rawProvider(globalErrorHandlerProvider))
        // Not memoised; megolm decryption, event decryption, megolm encryption and the users
        // action all take this provider.
        this.ensureOlmSessionsForDevicesActionProvider = EnsureOlmSessionsForDevicesAction_Factory(
                mXOlmDeviceProvider, rawProvider(defaultClaimOneTimeKeysForUsersDeviceProvider))
        // Not memoised; decryption, event decryption, encryption and the to-device verification
        // transport each resolve it through rawProvider.
        this.defaultSendToDeviceTaskProvider = DefaultSendToDeviceTask_Factory(providesCryptoAPIProvider,
                rawProvider(globalErrorHandlerProvider))
        // Not memoised, and takes ten inputs. Its only consumer is the memoised
        // RoomDecryptorProvider, so it is resolved when that provider is first built.
        this.mXMegolmDecryptionFactoryProvider = MXMegolmDecryptionFactory_Factory(providesUserIdProvider,
                mXOlmDeviceProvider, deviceListManagerProvider, outgoingGossipingRequestManagerProvider,
                messageEncrypterProvider, ensureOlmSessionsForDevicesActionProvider, rawProvider(realmCryptoStoreProvider),
                rawProvider(defaultSendToDeviceTaskProvider), matrixCoroutineDispatchersProvider,
                providesCryptoCoroutineScopeProvider)
        // Memoised; it joins the olm and megolm decryption factories into one provider shared
        // across the crypto graph.
        this.roomDecryptorProvider = DoubleCheck.provider(RoomDecryptorProvider_Factory(mXOlmDecryptionFactoryProvider,
                mXMegolmDecryptionFactoryProvider))
        // Memoised; it needs the room decryptor, message encrypter, to-device task, olm session
        // action and crypto store, so it is assigned after all of them.
        this.eventDecryptorProvider = DoubleCheck.provider(EventDecryptor_Factory(providesCryptoCoroutineScopeProvider,
                matrixCoroutineDispatchersProvider, roomDecryptorProvider, messageEncrypterProvider,
                rawProvider(defaultSendToDeviceTaskProvider), ensureOlmSessionsForDevicesActionProvider,
                rawProvider(realmCryptoStoreProvider)))
        // Adapter over the parent's configuration; the crypto config, integration manager and
        // widget URL formatter read from it.
        this.matrixConfigurationProvider = org_gallarel_android_sdk_internal_di_MatrixComponent_matrixConfiguration(matrixComponent)
        // Memoised crypto config taken out of the matrix configuration; the incoming gossip
        // manager and the crypto service share it.
        this.providesMxCryptoConfigProvider = DoubleCheck.provider(SessionModule_ProvidesMxCryptoConfigFactory(
                matrixConfigurationProvider))
        // Memoised store with no inputs, so the incoming gossip manager and the crypto service see
        // the same set of room encryptors.
        this.roomEncryptorsStoreProvider = DoubleCheck.provider(RoomEncryptorsStore_Factory.InstanceHolder.INSTANCE)
        // One incoming gossip manager per component, built from nine inputs. The verification
        // service and the crypto service take this same instance.
        this.incomingGossipingRequestManagerProvider = DoubleCheck.provider(IncomingGossipingRequestManager_Factory(
                providesSessionIdProvider, providesCredentialsProvider, rawProvider(realmCryptoStoreProvider),
                providesMxCryptoConfigProvider, gossipingWorkManagerProvider, roomEncryptorsStoreProvider,
                roomDecryptorProvider, matrixCoroutineDispatchersProvider, providesCryptoCoroutineScopeProvider))
        // Memoised; the cross-signing initialisation task, verification service and crypto service
        // share one device-info holder.
        this.myDeviceInfoHolderProvider = DoubleCheck.provider(MyDeviceInfoHolder_Factory(providesCredentialsProvider,
                rawProvider(realmCryptoStoreProvider), mXOlmDeviceProvider))
        // Not memoised; each consumer gets its own ObjectSigner over credentials and the shared
        // olm device.
        this.objectSignerProvider = ObjectSigner_Factory(providesCredentialsProvider, mXOlmDeviceProvider)
        // Not memoised; the keys backup service and the crypto service each resolve their own
        // importer.
        this.megolmSessionDataImporterProvider = MegolmSessionDataImporter_Factory(mXOlmDeviceProvider,
                roomDecryptorProvider, outgoingGossipingRequestManagerProvider, rawProvider(realmCryptoStoreProvider))
        // Memoised room-keys API from Retrofit. The fourteen backup tasks that follow all share
        // it.
        this.providesRoomKeysAPIProvider = DoubleCheck.provider(CryptoModule_ProvidesRoomKeysAPIFactory(
                providesRetrofitProvider))
        // Each backup task below is a factory, not memoised, over the same room-keys API and error
        // handler; the backup service resolves them.
        this.defaultCreateKeysBackupVersionTaskProvider = DefaultCreateKeysBackupVersionTask_Factory(
                providesRoomKeysAPIProvider, rawProvider(globalErrorHandlerProvider))
        this.defaultDeleteBackupTaskProvider = DefaultDeleteBackupTask_Factory(providesRoomKeysAPIProvider,
                rawProvider(globalErrorHandlerProvider))
        this.defaultDeleteRoomSessionDataTaskProvider = DefaultDeleteRoomSessionDataTask_Factory(
                providesRoomKeysAPIProvider, rawProvider(globalErrorHandlerProvider))
        this.defaultDeleteRoomSessionsDataTaskProvider = DefaultDeleteRoomSessionsDataTask_Factory(
                providesRoomKeysAPIProvider, rawProvider(globalErrorHandlerProvider))
        this.defaultDeleteSessionsDataTaskProvider = DefaultDeleteSessionsDataTask_Factory(
                providesRoomKeysAPIProvider, rawProvider(globalErrorHandlerProvider))
        this.defaultGetKeysBackupLastVersionTaskProvider = DefaultGetKeysBackupLastVersionTask_Factory(
                providesRoomKeysAPIProvider, rawProvider(globalErrorHandlerProvider))
        this.defaultGetKeysBackupVersionTaskProvider = DefaultGetKeysBackupVersionTask_Factory(
                providesRoomKeysAPIProvider, rawProvider(globalErrorHandlerProvider))
        this.defaultGetRoomSessionDataTaskProvider = DefaultGetRoomSessionDataTask_Factory(
                providesRoomKeysAPIProvider, rawProvider(globalErrorHandlerProvider))
        this.defaultGetRoomSessionsDataTaskProvider = DefaultGetRoomSessionsDataTask_Factory(
                providesRoomKeysAPIProvider, rawProvider(globalErrorHandlerProvider))
        this.defaultGetSessionsDataTaskProvider = DefaultGetSessionsDataTask_Factory(providesRoomKeysAPIProvider,
                rawProvider(globalErrorHandlerProvider))
        this.defaultStoreRoomSessionDataTaskProvider = DefaultStoreRoomSessionDataTask_Factory(
                providesRoomKeysAPIProvider, rawProvider(globalErrorHandlerProvider))
        this.defaultStoreRoomSessionsDataTaskProvider = DefaultStoreRoomSessionsDataTask_Factory(
                providesRoomKeysAPIProvider, rawProvider(globalErrorHandlerProvider))
        this.defaultStoreSessionsDataTaskProvider = DefaultStoreSessionsDataTask_Factory(
                providesRoomKeysAPIProvider, rawProvider(globalErrorHandlerProvider))
        this.defaultUpdateKeysBackupVersionTaskProvider = DefaultUpdateKeysBackupVersionTask_Factory(
                providesRoomKeysAPIProvider, rawProvider(globalErrorHandlerProvider))
        // One backup service per component. It takes all fourteen backup tasks plus the crypto
        // store, olm device, signer, importer, executor, dispatchers and crypto scope.
        this.defaultKeysBackupServiceProvider = DoubleCheck.provider(DefaultKeysBackupService_Factory(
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
        // Not memoised; it takes the memoised backup service, so every instance works with the
        // same backup state.
        this.setDeviceVerificationActionProvider = SetDeviceVerificationAction_Factory(rawProvider(realmCryptoStoreProvider),
                providesUserIdProvider, defaultKeysBackupServiceProvider)
        // Adapter over the parent's Resources; only the string provider reads it.
        this.resourcesProvider = org_gallarel_android_sdk_internal_di_MatrixComponent_resources(matrixComponent)
        // SingleCheck caches the first StringProvider without locking, so a race at start-up may
        // build it twice before one is kept.
        this.stringProvider = SingleCheck.provider(rawProvider(StringProvider_Factory(resourcesProvider)))
        // Not memoised. The comparator comes from a shared input-free factory, and the markdown
        // parser and local echo factory each resolve their own utils.
        this.textPillsUtilsProvider = rawProvider(TextPillsUtils_Factory(MentionLinkSpecComparator_Factory.InstanceHolder.INSTANCE))
        // The markdown parser and HTML renderer (commonmark) are not on the class path: the parser
        // renders through the pills utils alone
        this.markdownParserProvider = MarkdownParser_Factory(textPillsUtilsProvider)
        // One RealmSessionProvider per component. It is also a lifecycle observer in the set built
        // in initialize3, so the same instance receives the session's lifecycle calls.
        this.realmSessionProvider = DoubleCheck.provider(RealmSessionProvider_Factory(providesMonarchyProvider))
        // Not memoised; roomSummaryUpdater() builds an equivalent resolver directly from the
        // string provider and user id.
        this.roomDisplayNameResolverProvider = RoomDisplayNameResolver_Factory(stringProvider,
                providesUserIdProvider)
        // Not memoised, with the user id as its only input.
        this.roomAvatarResolverProvider = RoomAvatarResolver_Factory(providesUserIdProvider)
        // Not memoised; only the cross-signing initialisation task takes it.
        this.defaultUploadSigningKeysTaskProvider = DefaultUploadSigningKeysTask_Factory(providesCryptoAPIProvider,
                rawProvider(globalErrorHandlerProvider))
        // Not memoised; the cross-signing initialisation task and the cross-signing service each
        // resolve their own.
        this.defaultUploadSignaturesTaskProvider = DefaultUploadSignaturesTask_Factory(providesCryptoAPIProvider,
                rawProvider(globalErrorHandlerProvider))
        // Not memoised; its only consumer is the memoised cross-signing service.
        this.defaultInitializeCrossSigningTaskProvider = DefaultInitializeCrossSigningTask_Factory(
                providesUserIdProvider, mXOlmDeviceProvider, myDeviceInfoHolderProvider,
                rawProvider(defaultUploadSigningKeysTaskProvider), rawProvider(defaultUploadSignaturesTaskProvider))
        // Memoised; it needs the device list manager, the initialisation and signature tasks and
        // the work manager, so it comes after all of them.
        this.defaultCrossSigningServiceProvider = DoubleCheck.provider(DefaultCrossSigningService_Factory(
                providesUserIdProvider, providesSessionIdProvider, rawProvider(realmCryptoStoreProvider),
                deviceListManagerProvider, rawProvider(defaultInitializeCrossSigningTaskProvider),
                rawProvider(defaultUploadSignaturesTaskProvider), taskExecutorProvider, matrixCoroutineDispatchersProvider,
                providesCryptoCoroutineScopeProvider, workManagerProvider))
        // Not memoised; it needs the event decryptor and cross-signing service, so it waits for
        // both. roomSummaryUpdater() builds the same graph by hand.
        this.roomSummaryUpdaterProvider = RoomSummaryUpdater_Factory(providesUserIdProvider,
                roomDisplayNameResolverProvider, roomAvatarResolverProvider, eventDecryptorProvider,
                defaultCrossSigningServiceProvider)
        // Memoised input-free TimelineInput shared by the local echo repository, the timeline
        // service and the room sync handler.
        this.timelineInputProvider = DoubleCheck.provider(TimelineInput_Factory.InstanceHolder.INSTANCE)
        // Not memoised mapper over the shared realm session provider.
        this.readReceiptsSummaryMapperProvider = ReadReceiptsSummaryMapper_Factory(realmSessionProvider)
        // Not memoised; the local echo repository, timeline service, room summary mapper and
        // relation service each build one over a read-receipts mapper.
        this.timelineEventMapperProvider = TimelineEventMapper_Factory(readReceiptsSummaryMapperProvider)
        // Not memoised; it is built from Monarchy, executor, realm session provider, summary
        // updater, timeline input and event mapper. localEchoRepository() builds the same graph by
        // hand.
        this.localEchoRepositoryProvider = LocalEchoRepository_Factory(providesMonarchyProvider,
                taskExecutorProvider, realmSessionProvider, roomSummaryUpdaterProvider, timelineInputProvider,
                timelineEventMapperProvider)
        // Adapter over the parent's OlmManager; only the crypto service takes it.
        this.olmManagerProvider = org_gallarel_android_sdk_internal_di_MatrixComponent_olmManager(matrixComponent)
        // Not memoised; the memoised one-time key uploader and the crypto service take it.
        this.defaultUploadKeysTaskProvider = DefaultUploadKeysTask_Factory(providesCryptoAPIProvider,
                rawProvider(globalErrorHandlerProvider))
        // One uploader per component over the olm device, signer and upload-keys task.
        this.oneTimeKeysUploaderProvider = DoubleCheck.provider(OneTimeKeysUploader_Factory(mXOlmDeviceProvider,
                objectSignerProvider, rawProvider(defaultUploadKeysTaskProvider)))
        // Starts as an empty DelegateFactory so the crypto service below can take the verification
        // provider now. get() before setDelegate throws IllegalStateException.
        this.defaultVerificationServiceProvider = DelegateFactory()
        // Memoised input-free repository shared by megolm encryption and the crypto service.
        this.warnOnUnknownDeviceRepositoryProvider = DoubleCheck.provider(WarnOnUnknownDeviceRepository_Factory.InstanceHolder.INSTANCE)
        // Not memoised; it takes twelve inputs, including the backup service and the
        // warn-on-unknown-device repository.
        this.mXMegolmEncryptionFactoryProvider = MXMegolmEncryptionFactory_Factory(mXOlmDeviceProvider,
                defaultKeysBackupServiceProvider, rawProvider(realmCryptoStoreProvider), deviceListManagerProvider,
                ensureOlmSessionsForDevicesActionProvider, providesCredentialsProvider,
                rawProvider(defaultSendToDeviceTaskProvider), messageEncrypterProvider, warnOnUnknownDeviceRepositoryProvider,
                taskExecutorProvider, matrixCoroutineDispatchersProvider, providesCryptoCoroutineScopeProvider)
        // Not memoised; it wraps the devices action for whole users, and only olm encryption takes
        // it.
        this.ensureOlmSessionsForUsersActionProvider = EnsureOlmSessionsForUsersAction_Factory(mXOlmDeviceProvider,
                rawProvider(realmCryptoStoreProvider), ensureOlmSessionsForDevicesActionProvider)
        // Not memoised; the crypto service is its only consumer.
        this.mXOlmEncryptionFactoryProvider = MXOlmEncryptionFactory_Factory(mXOlmDeviceProvider,
                rawProvider(realmCryptoStoreProvider), messageEncrypterProvider, deviceListManagerProvider,
                matrixCoroutineDispatchersProvider, ensureOlmSessionsForUsersActionProvider)
        // The five device tasks below are factories, not memoised, over the crypto API and error
        // handler; only the crypto service consumes them.
        this.defaultDeleteDeviceTaskProvider = DefaultDeleteDeviceTask_Factory(providesCryptoAPIProvider,
                rawProvider(globalErrorHandlerProvider))
        this.defaultDeleteDeviceWithUserPasswordTaskProvider = DefaultDeleteDeviceWithUserPasswordTask_Factory(
                providesCryptoAPIProvider, providesUserIdProvider, rawProvider(globalErrorHandlerProvider))
        this.defaultGetDevicesTaskProvider = DefaultGetDevicesTask_Factory(providesCryptoAPIProvider,
                rawProvider(globalErrorHandlerProvider))
        this.defaultGetDeviceInfoTaskProvider = DefaultGetDeviceInfoTask_Factory(providesCryptoAPIProvider,
                rawProvider(globalErrorHandlerProvider))
        this.defaultSetDeviceNameTaskProvider = DefaultSetDeviceNameTask_Factory(providesCryptoAPIProvider,
                rawProvider(globalErrorHandlerProvider))
        // One RoomAPI from Retrofit per component; the room, timeline, membership and send tasks
        // below share it.
        this.providesRoomAPIProvider = DoubleCheck.provider(RoomModule_ProvidesRoomAPIFactory(providesRetrofitProvider))
        // Not memoised. The member event handler comes from a shared input-free factory, and
        // SendEventWorker builds this task by hand with its own handler.
        this.defaultLoadRoomMembersTaskProvider = DefaultLoadRoomMembersTask_Factory(providesRoomAPIProvider,
                providesMonarchyProvider, syncTokenStoreProvider, roomSummaryUpdaterProvider,
                RoomMemberEventHandler_Factory.InstanceHolder.INSTANCE, rawProvider(globalErrorHandlerProvider))
        // Not memoised helper over Monarchy, shared in type by the crypto service, send service
        // and relation service.
        this.cryptoSessionInfoProvider = CryptoSessionInfoProvider_Factory(providesMonarchyProvider)
        // It receives the still-empty verification delegate. DoubleCheck defers construction to
        // the first get(), so the empty delegate only matters if something resolves the crypto
        // service before init fills it.
        this.defaultCryptoServiceProvider = DoubleCheck.provider(DefaultCryptoService_Factory(olmManagerProvider,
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
        // Memoised input-free tracker shared by the room summary mapper, the typing handler and
        // DefaultSession, so typing state seen in summaries matches the session's.
        this.defaultTypingUsersTrackerProvider = DoubleCheck.provider(DefaultTypingUsersTracker_Factory.InstanceHolder.INSTANCE)
        // Not memoised; rawProvider only retypes the factory for the data source constructor.
        this.roomSummaryMapperProvider = rawProvider(RoomSummaryMapper_Factory(timelineEventMapperProvider,
                defaultTypingUsersTrackerProvider))
        // Not memoised; the leave-room task and the room service take it.
        this.roomSummaryDataSourceProvider = RoomSummaryDataSource_Factory(providesMonarchyProvider,
                roomSummaryMapperProvider)
        // Not memoised; the repository only holds the shared Monarchy, so separate instances read
        // the same stored filter.
        this.defaultFilterRepositoryProvider = rawProvider(DefaultFilterRepository_Factory(providesMonarchyProvider))
        // Not memoised; the context-of-event and pagination tasks each resolve their own
        // persistor.
        this.tokenChunkEventPersistorProvider = TokenChunkEventPersistor_Factory(providesMonarchyProvider)
        // Not memoised, over the room API, filter repository, persistor and error handler.
        this.defaultGetContextOfEventTaskProvider = DefaultGetContextOfEventTask_Factory(providesRoomAPIProvider,
                rawProvider(defaultFilterRepositoryProvider), tokenChunkEventPersistorProvider,
                rawProvider(globalErrorHandlerProvider))
        // Memoised, so the timeline service and the lifecycle set built in initialize3 share one
        // decryptor.
        this.timelineEventDecryptorProvider = DoubleCheck.provider(TimelineEventDecryptor_Factory(providesRealmConfigurationProvider,
                rawProvider(defaultCryptoServiceProvider)))
        // Not memoised; the fetch-token task and the timeline service take it.
        this.defaultPaginationTaskProvider = DefaultPaginationTask_Factory(providesRoomAPIProvider,
                rawProvider(defaultFilterRepositoryProvider), tokenChunkEventPersistorProvider,
                rawProvider(globalErrorHandlerProvider))
        // Not memoised; it needs the pagination task, so it is assigned after it.
        this.defaultFetchTokenAndPaginateTaskProvider = DefaultFetchTokenAndPaginateTask_Factory(
                providesRoomAPIProvider, providesMonarchyProvider, rawProvider(defaultFilterRepositoryProvider),
                rawProvider(defaultPaginationTaskProvider), rawProvider(globalErrorHandlerProvider))
        // The assisted factory for per-room timeline services, built from eleven providers. The
        // room factory calls it when it builds each room.
        this.defaultTimelineService_AssistedFactoryProvider = DefaultTimelineService_AssistedFactory_Factory(providesMonarchyProvider,
                realmSessionProvider, timelineInputProvider, taskExecutorProvider,
                rawProvider(defaultGetContextOfEventTaskProvider), timelineEventDecryptorProvider,
                rawProvider(defaultPaginationTaskProvider), rawProvider(defaultFetchTokenAndPaginateTaskProvider),
                timelineEventMapperProvider, readReceiptsSummaryMapperProvider,
                rawProvider(defaultLoadRoomMembersTaskProvider))
        // Starts as an empty DelegateFactory so the send, relation and call-signalling wiring can
        // take it before the local echo factory's own inputs exist.
        this.localEchoEventFactoryProvider = DelegateFactory()
        // Not memoised, and its crypto service argument is only a retyped provider, so it does not
        // resolve the crypto service when assigned.
        this.defaultEncryptEventTaskProvider = DefaultEncryptEventTask_Factory(localEchoRepositoryProvider,
                rawProvider(defaultCryptoServiceProvider))
        // Not memoised, over the local echo repository, encrypt task, member loader, room API and
        // error handler.
        this.defaultSendEventTaskProvider = DefaultSendEventTask_Factory(localEchoRepositoryProvider,
                defaultEncryptEventTaskProvider, rawProvider(defaultLoadRoomMembersTaskProvider), providesRoomAPIProvider,
                rawProvider(globalErrorHandlerProvider))
        // Not memoised; the queued task factory takes it, while RedactEventWorker gets the room
        // API and error handler directly.
        this.defaultRedactEventTaskProvider = DefaultRedactEventTask_Factory(providesRoomAPIProvider,
                rawProvider(globalErrorHandlerProvider))
        // One CancelSendTracker per component, taken from an input-free factory.
        this.cancelSendTrackerProvider = DoubleCheck.provider(CancelSendTracker_Factory.InstanceHolder.INSTANCE)
        // Not memoised; the queue memento and the event sender both take it.
        this.queuedTaskFactoryProvider = QueuedTaskFactory_Factory(rawProvider(defaultSendEventTaskProvider),
                rawProvider(defaultCryptoServiceProvider), localEchoRepositoryProvider, rawProvider(defaultRedactEventTaskProvider),
                cancelSendTrackerProvider)
        // Not memoised; it needs the context, session id, task factory, local echo repository and
        // crypto service.
        this.queueMementoProvider = QueueMemento_Factory(contextProvider, providesSessionIdProvider,
                queuedTaskFactoryProvider, localEchoRepositoryProvider, rawProvider(defaultCryptoServiceProvider))
        // rawProvider only retypes the factory for DoubleCheck, and the result is one
        // EventSenderProcessor per component.
        this.eventSenderProcessorProvider = DoubleCheck.provider(rawProvider(EventSenderProcessor_Factory(
                rawProvider(defaultCryptoServiceProvider), sessionParamsProvider, queuedTaskFactoryProvider,
                taskExecutorProvider, queueMementoProvider)))
        // Receives the empty local echo delegate; nothing resolves it until a room is built.
        this.defaultSendService_AssistedFactoryProvider = rawProvider(DefaultSendService_AssistedFactory_Factory(
                workManagerProvider, providesSessionIdProvider, localEchoEventFactoryProvider,
                cryptoSessionInfoProvider, taskExecutorProvider, localEchoRepositoryProvider,
                eventSenderProcessorProvider, cancelSendTrackerProvider))
        // Not memoised; only the draft service factory takes it.
        this.draftRepositoryProvider = DraftRepository_Factory(providesMonarchyProvider,
                realmSessionProvider)
        // Draft service factory over the repository and dispatchers.
        this.defaultDraftService_AssistedFactoryProvider = DefaultDraftService_AssistedFactory_Factory(
                draftRepositoryProvider, matrixCoroutineDispatchersProvider)
        // Not memoised; the state service, leave-room task and widget manager each build their
        // own.
        this.stateEventDataSourceProvider = StateEventDataSource_Factory(providesMonarchyProvider,
                realmSessionProvider)
        // Not memoised; the state service factory and the room factory take it.
        this.defaultSendStateTaskProvider = DefaultSendStateTask_Factory(providesRoomAPIProvider,
                rawProvider(globalErrorHandlerProvider))
        // Not memoised; the file uploader, file service and session resolve it, and
        // UploadContentWorker builds one directly from the connection config.
        this.defaultContentUrlResolverProvider = rawProvider(DefaultContentUrlResolver_Factory(providesHomeServerConnectionConfigProvider))
        // Not memoised; it uploads through the authenticated session client.
        this.fileUploaderProvider = rawProvider(FileUploader_Factory(providesOkHttpClientProvider,
                rawProvider(globalErrorHandlerProvider), contextProvider, rawProvider(defaultContentUrlResolverProvider),
                moshiProvider))
        // Assisted factory for per-room state services, with the file uploader for avatar-style
        // uploads.
        this.defaultStateService_AssistedFactoryProvider = DefaultStateService_AssistedFactory_Factory(
                stateEventDataSourceProvider, rawProvider(defaultSendStateTaskProvider), fileUploaderProvider)
        // Not memoised, over the room API, sync token store, Monarchy and error handler.
        this.defaultGetUploadsTaskProvider = DefaultGetUploadsTask_Factory(providesRoomAPIProvider,
                syncTokenStoreProvider, providesMonarchyProvider, rawProvider(globalErrorHandlerProvider))
        // Assisted factory for uploads, over the get-uploads task and the crypto service.
        this.defaultUploadsService_AssistedFactoryProvider = rawProvider(DefaultUploadsService_AssistedFactory_Factory(
                rawProvider(defaultGetUploadsTaskProvider), rawProvider(defaultCryptoServiceProvider)))
        // Not memoised report task; only the reporting assisted factory takes it.
        this.defaultReportContentTaskProvider = DefaultReportContentTask_Factory(providesRoomAPIProvider,
                rawProvider(globalErrorHandlerProvider))
        // Assisted factory for reporting, with the report task as its only input.
        this.defaultReportingService_AssistedFactoryProvider = rawProvider(DefaultReportingService_AssistedFactory_Factory(
                rawProvider(defaultReportContentTaskProvider)))
        // Starts as an empty DelegateFactory, since the room getter needs the room factory, which
        // itself needs the room call service factory below.
        this.defaultRoomGetterProvider = DelegateFactory()
        // Takes the empty room getter delegate; room call services resolve it only after init has
        // filled it.
        this.defaultRoomCallService_AssistedFactoryProvider = DefaultRoomCallService_AssistedFactory_Factory(
                rawProvider(defaultRoomGetterProvider))
        // The fully-read and read-receipt handlers come from shared input-free factories, retyped
        // by rawProvider.
        this.defaultSetReadMarkersTaskProvider = DefaultSetReadMarkersTask_Factory(providesRoomAPIProvider,
                providesMonarchyProvider, rawProvider(RoomFullyReadHandler_Factory.InstanceHolder.INSTANCE),
                rawProvider(ReadReceiptHandler_Factory.InstanceHolder.INSTANCE), providesUserIdProvider,
                rawProvider(globalErrorHandlerProvider))
        // Read service factory, sharing the set-read-markers task type with join-room and room
        // creation.
        this.defaultReadService_AssistedFactoryProvider = DefaultReadService_AssistedFactory_Factory(
                providesMonarchyProvider, taskExecutorProvider, rawProvider(defaultSetReadMarkersTaskProvider),
                readReceiptsSummaryMapperProvider, providesUserIdProvider)
        // Not memoised, over the room API, user id and error handler.
        this.defaultSendTypingTaskProvider = DefaultSendTypingTask_Factory(providesRoomAPIProvider,
                providesUserIdProvider, rawProvider(globalErrorHandlerProvider))
        // Typing service factory; the typing task needs the task executor to schedule sends.
        this.defaultTypingService_AssistedFactoryProvider = rawProvider(DefaultTypingService_AssistedFactory_Factory(
                taskExecutorProvider, rawProvider(defaultSendTypingTaskProvider)))
        // Not memoised, over the room API.
        this.defaultGetRoomLocalAliasesTaskProvider = DefaultGetRoomLocalAliasesTask_Factory(
                providesRoomAPIProvider, rawProvider(globalErrorHandlerProvider))
        // One DirectoryAPI per component; alias, room-id lookup and visibility tasks share it.
        this.providesDirectoryAPIProvider = DoubleCheck.provider(RoomModule_ProvidesDirectoryAPIFactory(
                providesRetrofitProvider))
        // Not memoised; the add-alias task and room creation use it to check an alias before
        // claiming it.
        this.roomAliasAvailabilityCheckerProvider = RoomAliasAvailabilityChecker_Factory(providesUserIdProvider,
                providesDirectoryAPIProvider, rawProvider(globalErrorHandlerProvider))
        // Not memoised; it needs the availability checker, so it is assigned after it.
        this.defaultAddRoomAliasTaskProvider = DefaultAddRoomAliasTask_Factory(providesUserIdProvider,
                providesDirectoryAPIProvider, roomAliasAvailabilityCheckerProvider, rawProvider(globalErrorHandlerProvider))
        // Alias service factory joining the local-aliases and add-alias tasks.
        this.defaultAliasService_AssistedFactoryProvider = DefaultAliasService_AssistedFactory_Factory(
                rawProvider(defaultGetRoomLocalAliasesTaskProvider), rawProvider(defaultAddRoomAliasTaskProvider))
        // Not memoised; tag tasks need the user id because tags are stored per user.
        this.defaultAddTagToRoomTaskProvider = DefaultAddTagToRoomTask_Factory(providesRoomAPIProvider,
                providesUserIdProvider, rawProvider(globalErrorHandlerProvider))
        // Not memoised, with the same inputs as the add-tag task.
        this.defaultDeleteTagFromRoomTaskProvider = DefaultDeleteTagFromRoomTask_Factory(providesRoomAPIProvider,
                providesUserIdProvider, rawProvider(globalErrorHandlerProvider))
        // Tags service factory over the add and delete tag tasks.
        this.defaultTagsService_AssistedFactoryProvider = DefaultTagsService_AssistedFactory_Factory(
                rawProvider(defaultAddTagToRoomTaskProvider), rawProvider(defaultDeleteTagFromRoomTaskProvider))
        // Not memoised; it reads from Monarchy and needs the user id to look for the user's own
        // reaction.
        this.defaultFindReactionEventForUndoTaskProvider = DefaultFindReactionEventForUndoTask_Factory(
                providesMonarchyProvider, providesUserIdProvider)
        // Not memoised, over the room API.
        this.defaultFetchEditHistoryTaskProvider = DefaultFetchEditHistoryTask_Factory(providesRoomAPIProvider,
                rawProvider(globalErrorHandlerProvider))
        // Relation service factory; it also takes the empty local echo delegate, which is filled
        // before any room is built.
        this.defaultRelationService_AssistedFactoryProvider = DefaultRelationService_AssistedFactory_Factory(
                eventSenderProcessorProvider, localEchoEventFactoryProvider, cryptoSessionInfoProvider,
                rawProvider(defaultFindReactionEventForUndoTaskProvider), rawProvider(defaultFetchEditHistoryTaskProvider),
                timelineEventMapperProvider, providesMonarchyProvider, taskExecutorProvider)
        // Not memoised, over the room API.
        this.defaultInviteTaskProvider = DefaultInviteTask_Factory(providesRoomAPIProvider,
                rawProvider(globalErrorHandlerProvider))
        // Memoised identity realm configuration, with its own migration but the same keys utils,
        // files dir and md5 as the other two configurations.
        this.providesIdentityRealmConfigurationProvider = DoubleCheck.provider(rawProvider(IdentityModule_ProvidesIdentityRealmConfigurationFactory(
                realmKeysUtilsProvider, providesFilesDirProvider,
                RealmIdentityStoreMigration_Factory.InstanceHolder.INSTANCE, providesUserMd5Provider)))
        // One identity store per component. The identity tasks, identity service, room creation
        // and three-pid tasks share it.
        this.realmIdentityStoreProvider = DoubleCheck.provider(rawProvider(RealmIdentityStore_Factory(
                providesIdentityRealmConfigurationProvider)))
        // Not memoised, and only one Retrofit-created OpenIdAPI per resolve.
        this.providesOpenIdAPIProvider = rawProvider(OpenIdModule_ProvidesOpenIdAPIFactory(providesRetrofitProvider))
        // Not memoised; identity token, scalar token, terms service and identity service take it.
        this.defaultGetOpenIdTokenTaskProvider = rawProvider(DefaultGetOpenIdTokenTask_Factory(providesUserIdProvider,
                providesOpenIdAPIProvider, rawProvider(globalErrorHandlerProvider)))
        // Not memoised. It talks to the identity server through the certificate client rather than
        // the session client, and the register task comes from a shared input-free factory.
        this.defaultEnsureIdentityTokenTaskProvider = rawProvider(DefaultEnsureIdentityTokenTask_Factory(
                realmIdentityStoreProvider, retrofitFactoryProvider, providesOkHttpClientWithCertificateProvider,
                rawProvider(defaultGetOpenIdTokenTaskProvider), rawProvider(DefaultIdentityRegisterTask_Factory.InstanceHolder.INSTANCE)))
        // Not memoised, built over the identity store. The identity client, three-pid tasks and
        // room creation take it.
        this.identityAccessTokenProvider = rawProvider(IdentityAccessTokenProvider_Factory(realmIdentityStoreProvider))
        // Not memoised, and it needs all four identity pieces, so it comes after them.
        this.defaultInviteThreePidTaskProvider = DefaultInviteThreePidTask_Factory(providesRoomAPIProvider,
                rawProvider(globalErrorHandlerProvider), rawProvider(realmIdentityStoreProvider),
                rawProvider(defaultEnsureIdentityTokenTaskProvider), rawProvider(identityAccessTokenProvider))
        // Memoised input-free source shared by join, leave, room sync handling and the room
        // service, so membership changes started by one are seen by the others.
        this.roomChangeMembershipStateDataSourceProvider = DoubleCheck.provider(RoomChangeMembershipStateDataSource_Factory.InstanceHolder.INSTANCE)
        // Not memoised; it also takes the session realm configuration directly.
        this.defaultJoinRoomTaskProvider = DefaultJoinRoomTask_Factory(providesRoomAPIProvider,
                rawProvider(defaultSetReadMarkersTaskProvider), providesRealmConfigurationProvider,
                roomChangeMembershipStateDataSourceProvider, rawProvider(globalErrorHandlerProvider))
        // Not memoised; it needs the state event and room summary data sources.
        this.defaultLeaveRoomTaskProvider = DefaultLeaveRoomTask_Factory(providesRoomAPIProvider,
                rawProvider(globalErrorHandlerProvider), stateEventDataSourceProvider, roomSummaryDataSourceProvider,
                roomChangeMembershipStateDataSourceProvider)
        // Not memoised, with the room API as its only input.
        this.defaultMembershipAdminTaskProvider = DefaultMembershipAdminTask_Factory(providesRoomAPIProvider)
        // Membership service factory over seven membership tasks, Monarchy, executor and user id.
        this.defaultMembershipService_AssistedFactoryProvider = DefaultMembershipService_AssistedFactory_Factory(
                providesMonarchyProvider, taskExecutorProvider, rawProvider(defaultLoadRoomMembersTaskProvider),
                rawProvider(defaultInviteTaskProvider), rawProvider(defaultInviteThreePidTaskProvider),
                rawProvider(defaultJoinRoomTaskProvider), rawProvider(defaultLeaveRoomTaskProvider),
                rawProvider(defaultMembershipAdminTaskProvider), providesUserIdProvider)
        // Not memoised, and only one Retrofit-created PushRulesApi per resolve.
        this.providesPushRulesApiProvider = rawProvider(PushersModule_ProvidesPushRulesApiFactory(providesRetrofitProvider))
        // Not memoised; the room notification task and push rule service take it.
        this.defaultRemovePushRuleTaskProvider = rawProvider(DefaultRemovePushRuleTask_Factory(providesPushRulesApiProvider,
                rawProvider(globalErrorHandlerProvider)))
        // Not memoised, with the same inputs as the remove task.
        this.defaultAddPushRuleTaskProvider = rawProvider(DefaultAddPushRuleTask_Factory(providesPushRulesApiProvider,
                rawProvider(globalErrorHandlerProvider)))
        // Built through the factory's create function rather than its constructor, over Monarchy
        // and the add and remove push-rule tasks.
        this.defaultSetRoomNotificationStateTaskProvider = DefaultSetRoomNotificationStateTask_Factory.create(
                providesMonarchyProvider, rawProvider(defaultRemovePushRuleTaskProvider),
                rawProvider(defaultAddPushRuleTaskProvider))
        // Room push-rule service factory over the notification-state task and Monarchy.
        this.defaultRoomPushRuleService_AssistedFactoryProvider = DefaultRoomPushRuleService_AssistedFactory_Factory(
                rawProvider(defaultSetRoomNotificationStateTaskProvider), providesMonarchyProvider)
        // One SearchAPI per component, since it is wrapped in DoubleCheck.
        this.providesSearchAPIProvider = DoubleCheck.provider(rawProvider(SearchModule_ProvidesSearchAPIFactory(
                providesRetrofitProvider)))
        // Not memoised; the room factory and the search service take it.
        this.defaultSearchTaskProvider = DefaultSearchTask_Factory(providesSearchAPIProvider,
                rawProvider(globalErrorHandlerProvider))
        // One room factory per component, built from the crypto service, room summary data source
        // and fourteen per-room assisted factories.
        this.defaultRoomFactoryProvider = DoubleCheck.provider(DefaultRoomFactory_Factory(rawProvider(defaultCryptoServiceProvider),
                roomSummaryDataSourceProvider, rawProvider(defaultTimelineService_AssistedFactoryProvider),
                rawProvider(defaultSendService_AssistedFactoryProvider), rawProvider(defaultDraftService_AssistedFactoryProvider),
                rawProvider(defaultStateService_AssistedFactoryProvider), rawProvider(defaultUploadsService_AssistedFactoryProvider),
                rawProvider(defaultReportingService_AssistedFactoryProvider), rawProvider(defaultRoomCallService_AssistedFactoryProvider),
                rawProvider(defaultReadService_AssistedFactoryProvider), rawProvider(defaultTypingService_AssistedFactoryProvider),
                rawProvider(defaultAliasService_AssistedFactoryProvider), rawProvider(defaultTagsService_AssistedFactoryProvider),
                rawProvider(defaultRelationService_AssistedFactoryProvider), rawProvider(defaultMembershipService_AssistedFactoryProvider),
                rawProvider(defaultRoomPushRuleService_AssistedFactoryProvider), taskExecutorProvider,
                rawProvider(defaultSendStateTaskProvider), rawProvider(defaultSearchTaskProvider)))
        // Fills the room getter delegate with a memoised DefaultRoomGetter. setDelegate throws
        // IllegalStateException on a second call, so this runs exactly once, after the room
        // factory exists.
        DelegateFactory.setDelegate(defaultRoomGetterProvider, DoubleCheck.provider(DefaultRoomGetter_Factory(
                realmSessionProvider, rawProvider(defaultRoomFactoryProvider))))
        // Not memoised; it reads the just-filled room getter. The local echo factory below needs
        // this provider, so it comes first.
        this.permalinkFactoryProvider = rawProvider(PermalinkFactory_Factory(providesUserIdProvider,
                rawProvider(defaultRoomGetterProvider)))
        // Fills the local echo delegate with a not-memoised factory, so each get() builds a new
        // LocalEchoEventFactory. The send, relation and call-signalling wiring captured the
        // delegate earlier.
        DelegateFactory.setDelegate(localEchoEventFactoryProvider, rawProvider(LocalEchoEventFactory_Factory(contextProvider,
                providesUserIdProvider, stringProvider, markdownParserProvider, textPillsUtilsProvider,
                localEchoRepositoryProvider, permalinkFactoryProvider)))
        // Not memoised room-message transport factory; it takes the local echo delegate, which is
        // already filled.
        this.verificationTransportRoomMessageFactoryProvider = VerificationTransportRoomMessageFactory_Factory(
                workManagerProvider, stringProvider, providesSessionIdProvider, providesUserIdProvider,
                providesDeviceIdProvider, rawProvider(localEchoEventFactoryProvider), taskExecutorProvider)
        // Not memoised to-device transport factory over the send-to-device task.
        this.verificationTransportToDeviceFactoryProvider = VerificationTransportToDeviceFactory_Factory(
                rawProvider(defaultSendToDeviceTaskProvider), providesDeviceIdProvider, taskExecutorProvider)
        // Fills the verification delegate last among the three. The chain it breaks runs crypto
        // service, verification service, room-message transport, local echo factory, permalink
        // factory, room getter, room factory, and back to the crypto service.
        DelegateFactory.setDelegate(rawProvider(defaultVerificationServiceProvider), DoubleCheck.provider(DefaultVerificationService_Factory(
                providesUserIdProvider, providesDeviceIdProvider, rawProvider(realmCryptoStoreProvider),
                outgoingGossipingRequestManagerProvider, incomingGossipingRequestManagerProvider,
                myDeviceInfoHolderProvider, deviceListManagerProvider, setDeviceVerificationActionProvider,
                matrixCoroutineDispatchersProvider, verificationTransportRoomMessageFactoryProvider,
                verificationTransportToDeviceFactoryProvider, rawProvider(defaultCrossSigningServiceProvider),
                providesCryptoCoroutineScopeProvider, taskExecutorProvider)))
        // Not memoised; it reads the verification provider, which is filled by now.
        this.verificationMessageProcessorProvider = VerificationMessageProcessor_Factory(eventDecryptorProvider,
                defaultVerificationServiceProvider, providesUserIdProvider, providesDeviceIdProvider)
        // Memoised input-free handler shared by call signalling and the sync thread.
        this.activeCallHandlerProvider = DoubleCheck.provider(ActiveCallHandler_Factory.InstanceHolder.INSTANCE)
        // One VoipApi per component.
        this.providesVoipApiProvider = DoubleCheck.provider(rawProvider(CallModule_ProvidesVoipApiFactory(
                providesRetrofitProvider)))
        // Not memoised TURN-server task over the VoIP API.
        this.defaultGetTurnServerTaskProvider = rawProvider(DefaultGetTurnServerTask_Factory(providesVoipApiProvider,
                rawProvider(globalErrorHandlerProvider)))
        // One call signalling service per component, also passed to DefaultSession. The call event
        // processor takes this same instance.
        this.defaultCallSignalingServiceProvider = DoubleCheck.provider(rawProvider(DefaultCallSignalingService_Factory(
                providesUserIdProvider, activeCallHandlerProvider, localEchoEventFactoryProvider,
                eventSenderProcessorProvider, taskExecutorProvider, rawProvider(defaultGetTurnServerTaskProvider))))
        // Not memoised; the live processor set resolves it each time the set is built.
        this.callEventProcessorProvider = rawProvider(CallEventProcessor_Factory(providesUserIdProvider,
                defaultCallSignalingServiceProvider))
        // The six processors cover redaction, relation aggregation, tombstones, room creation,
        // verification and calls. SetFactory resolves each one into a new set on every get().
        this.setOfEventInsertLiveProcessorProvider = SetFactory.builder<EventInsertLiveProcessor>(6, 0).addProvider(
                RedactionEventProcessor_Factory.InstanceHolder.INSTANCE).addProvider(rawProvider(eventRelationsAggregationProcessorProvider)).addProvider(
                RoomTombstoneEventProcessor_Factory.InstanceHolder.INSTANCE).addProvider(RoomCreateEventProcessor_Factory.InstanceHolder.INSTANCE).addProvider(
                verificationMessageProcessorProvider).addProvider(callEventProcessorProvider).build()
        // Not memoised; it is the first observer added to the lifecycle set in initialize3.
        this.eventInsertLiveObserverProvider = rawProvider(EventInsertLiveObserver_Factory(providesRealmConfigurationProvider,
                setOfEventInsertLiveProcessorProvider, eventDecryptorProvider))
        // Not memoised; each resolve creates an AccountDataAPI through Retrofit.
        this.providesAccountDataAPIProvider = rawProvider(AccountDataModule_ProvidesAccountDataAPIFactory(
                providesRetrofitProvider))
        // Not memoised; the integration manager, identity and terms services, room creation,
        // breadcrumbs and the account data service take it.
        this.defaultUpdateUserAccountDataTaskProvider = rawProvider(DefaultUpdateUserAccountDataTask_Factory(
                providesAccountDataAPIProvider, providesUserIdProvider, rawProvider(globalErrorHandlerProvider)))
        // Not memoised mapper over Moshi.
        this.accountDataMapperProvider = AccountDataMapper_Factory(moshiProvider)
        // Not memoised source over Monarchy, realm session provider and mapper.
        this.accountDataDataSourceProvider = rawProvider(AccountDataDataSource_Factory(providesMonarchyProvider,
                realmSessionProvider, accountDataMapperProvider))
        // Not memoised; the widget factory and user service take it.
        this.userDataSourceProvider = UserDataSource_Factory(providesMonarchyProvider, realmSessionProvider)
        // Not memoised; it resolves users through the user data source.
        this.widgetFactoryProvider = rawProvider(WidgetFactory_Factory(userDataSourceProvider, realmSessionProvider,
                providesUserIdProvider))
        // One integration manager per component, built from configuration, executor, Monarchy, the
        // account-data update task, the data source and the widget factory.
        this.integrationManagerProvider = DoubleCheck.provider(IntegrationManager_Factory(matrixConfigurationProvider,
                taskExecutorProvider, providesMonarchyProvider, rawProvider(defaultUpdateUserAccountDataTaskProvider),
                accountDataDataSourceProvider, widgetFactoryProvider))
        // One widgets API provider, built on the parent's base client, not the authenticated
        // session client.
        this.widgetsAPIProvider = DoubleCheck.provider(rawProvider(WidgetsAPIProvider_Factory(okHttpClientProvider,
                retrofitFactoryProvider)))
        // Not memoised store over Monarchy.
        this.scalarTokenStoreProvider = rawProvider(ScalarTokenStore_Factory(providesMonarchyProvider))
        // Not memoised; it needs the widgets API, token store and OpenID token task.
        this.defaultGetScalarTokenTaskProvider = rawProvider(DefaultGetScalarTokenTask_Factory(widgetsAPIProvider,
                scalarTokenStoreProvider, rawProvider(defaultGetOpenIdTokenTaskProvider)))
        // One formatter per component. It is a lifecycle observer and the widget service's
        // formatter, so both use the same instance.
        this.defaultWidgetURLFormatterProvider = DoubleCheck.provider(rawProvider(DefaultWidgetURLFormatter_Factory(
                integrationManagerProvider, rawProvider(defaultGetScalarTokenTaskProvider), matrixConfigurationProvider)))
        // Memoised and input-free. Set here because initialize3 reads it for the identity tasks
        // and the identity service.
        this.identityApiProvider = DoubleCheck.provider(IdentityApiProvider_Factory.InstanceHolder.INSTANCE)
        // Passing a lateinit field as an argument reads it, so this call must follow the fields
        // initialize3 reads and precede the lines below that read what it assigns. Out of place,
        // construction fails with UninitializedPropertyAccessException.
        initialize3(matrixComponent)
        // Not memoised well-known lookup over the base client.
        this.defaultGetWellknownTaskProvider = rawProvider(DefaultGetWellknownTask_Factory(okHttpClientProvider,
                retrofitFactoryProvider, contextProvider))
        // Not memoised. It reads the capabilities and media APIs assigned in initialize3, plus an
        // input-free config extractor.
        this.defaultGetHomeServerCapabilitiesTaskProvider = rawProvider(DefaultGetHomeServerCapabilitiesTask_Factory(
                contextProvider, providesCapabilitiesAPIProvider, providesMediaAPIProvider,
                providesMonarchyProvider, rawProvider(globalErrorHandlerProvider), rawProvider(defaultGetWellknownTaskProvider),
                IntegrationManagerConfigExtractor_Factory.InstanceHolder.INSTANCE, providesHomeServerConnectionConfigProvider,
                providesUserIdProvider))
        // One sequencer per component, from an input-free factory.
        this.syncTaskSequencerProvider = DoubleCheck.provider(SyncTaskSequencer_Factory.InstanceHolder.INSTANCE)
        // Not memoised, and read only by the session component's provider graph. syncTask() does
        // not use this field; it calls defaultSyncTask().
        this.defaultSyncTaskProvider = rawProvider(DefaultSyncTask_Factory(providesSyncAPIProvider, providesUserIdProvider,
                rawProvider(defaultFilterRepositoryProvider), syncResponseHandlerProvider, defaultInitialSyncProgressServiceProvider,
                syncTokenStoreProvider, rawProvider(defaultGetHomeServerCapabilitiesTaskProvider), rawProvider(realmUserStoreProvider),
                syncTaskSequencerProvider, rawProvider(globalErrorHandlerProvider)))
        // Not memoised pinger over the executor and the capabilities API.
        this.homeServerPingerProvider = HomeServerPinger_Factory(taskExecutorProvider,
                providesCapabilitiesAPIProvider)
        // Adapter over the parent's observer; its get() throws NullPointerException if the parent
        // returns null.
        this.backgroundDetectionObserverProvider = org_gallarel_android_sdk_internal_di_MatrixComponent_backgroundDetectionObserver(matrixComponent)
        // Not memoised fallback strategy; the network info receiver comes from a shared input-free
        // factory.
        this.fallbackNetworkCallbackStrategyProvider = FallbackNetworkCallbackStrategy_Factory(contextProvider,
                NetworkInfoReceiver_Factory.InstanceHolder.INSTANCE)
        // Not memoised preferred strategy over the context.
        this.preferredNetworkCallbackStrategyProvider = PreferredNetworkCallbackStrategy_Factory(contextProvider)
        // Memoised, so the strategy chosen by the session module is kept for the component's life.
        this.providesNetworkCallbackStrategyProvider = DoubleCheck.provider(SessionModule_ProvidesNetworkCallbackStrategyFactory(
                fallbackNetworkCallbackStrategyProvider, preferredNetworkCallbackStrategyProvider))
        // One connectivity checker per component. The sync thread, networkConnectivityChecker()
        // and SyncWorker all receive this instance.
        this.defaultNetworkConnectivityCheckerProvider = DoubleCheck.provider(DefaultNetworkConnectivityChecker_Factory(
                homeServerPingerProvider, backgroundDetectionObserverProvider, providesNetworkCallbackStrategyProvider))
        // Built through the factory's create function over the sync task, connectivity checker,
        // background observer and call handler.
        this.syncThreadProvider = SyncThread_Factory.create(rawProvider(defaultSyncTaskProvider),
                defaultNetworkConnectivityCheckerProvider, backgroundDetectionObserverProvider,
                activeCallHandlerProvider)
        // One upload state tracker per component, shared by DefaultSession and
        // UploadContentWorker.
        this.defaultContentUploadStateTrackerProvider = DoubleCheck.provider(DefaultContentUploadStateTracker_Factory.InstanceHolder.INSTANCE)
        // Not memoised; it reads the account-data sync handler that initialize3 assigned.
        this.defaultAccountDataServiceProvider = rawProvider(DefaultAccountDataService_Factory(providesMonarchyProvider,
                rawProvider(defaultUpdateUserAccountDataTaskProvider), userAccountDataSyncHandlerProvider,
                accountDataDataSourceProvider, taskExecutorProvider))
        // Not memoised, and resolved through rawProvider by DefaultSession.
        this.defaultSharedSecretStorageServiceProvider = DefaultSharedSecretStorageService_Factory(
                providesUserIdProvider, rawProvider(defaultAccountDataServiceProvider), outgoingGossipingRequestManagerProvider,
                matrixCoroutineDispatchersProvider, providesCryptoCoroutineScopeProvider)
        // One AccountAPI per component.
        this.providesAccountAPIProvider = DoubleCheck.provider(rawProvider(AccountModule_ProvidesAccountAPIFactory(
                providesRetrofitProvider)))
        // Not memoised, over the account API, error handler and user id.
        this.defaultChangePasswordTaskProvider = rawProvider(DefaultChangePasswordTask_Factory(providesAccountAPIProvider,
                rawProvider(globalErrorHandlerProvider), providesUserIdProvider))
        // Not memoised; it reads the identity disconnect task and cleanup, both assigned in
        // initialize3.
        this.defaultDeactivateAccountTaskProvider = rawProvider(DefaultDeactivateAccountTask_Factory(providesAccountAPIProvider,
                rawProvider(globalErrorHandlerProvider), providesUserIdProvider, rawProvider(defaultIdentityDisconnectTaskProvider),
                cleanupSessionProvider))
        // Not memoised account service over the change-password and deactivate tasks.
        this.defaultAccountServiceProvider = rawProvider(DefaultAccountService_Factory(rawProvider(defaultChangePasswordTaskProvider),
                rawProvider(defaultDeactivateAccountTaskProvider)))
        // Not memoised wrapper over the memoised integration manager.
        this.defaultIntegrationManagerServiceProvider = rawProvider(DefaultIntegrationManagerService_Factory(
                integrationManagerProvider))
        // One DefaultSession per component, returned by session(). Most arguments are retyped with
        // rawProvider, while the crypto service, identity service, sync thread, event sender and
        // certificate client go in as their own providers.
        this.defaultSessionProvider = DoubleCheck.provider(rawProvider(DefaultSession_Factory(sessionParamsProvider,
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
                eventSenderProcessorProvider)))
    }

  // Wires the identity, room, group, user, filter, cache, sign-out, push, terms, file,
  // profile, media, widget and sync providers.
  private fun initialize3(component: MatrixComponent) {
    // Not memoised; identity lookups read the identity server settings from the shared identity
    // store.
    this.defaultIdentityBulkLookupTaskProvider =
        rawProvider(DefaultIdentityBulkLookupTask_Factory(identityApiProvider, realmIdentityStoreProvider,
        providesUserIdProvider))

    // Not memoised; the deactivate and sign-out tasks and the identity service each resolve their
    // own.
    this.defaultIdentityDisconnectTaskProvider =
        rawProvider(DefaultIdentityDisconnectTask_Factory(identityApiProvider,
        identityAccessTokenProvider))

    // Not memoised, with the same inputs as the bulk lookup task.
    this.defaultIdentityRequestTokenForBindingTaskProvider =
        rawProvider(DefaultIdentityRequestTokenForBindingTask_Factory(identityApiProvider,
        realmIdentityStoreProvider, providesUserIdProvider))

    // Memoised identity client over the certificate client and the identity access token; it must
    // come after the identity access token provider.
    this.providesOkHttpClientProvider2 = DoubleCheck.provider(rawProvider(IdentityModule_ProvidesOkHttpClientFactory(providesOkHttpClientWithCertificateProvider, identityAccessTokenProvider)))

    // One ProfileAPI per component. The three-pid, profile and display-name tasks below share it.
    this.providesProfileAPIProvider = DoubleCheck.provider(rawProvider(ProfileModule_ProvidesProfileAPIFactory(providesRetrofitProvider)))

    // Some arguments here are passed without rawProvider. That cast only changes the static type,
    // so both forms hand over the same provider.
    this.defaultBindThreePidsTaskProvider =
        rawProvider(DefaultBindThreePidsTask_Factory(providesProfileAPIProvider, realmIdentityStoreProvider,
        identityAccessTokenProvider, globalErrorHandlerProvider))

    // Not memoised, with the same inputs as the request-token task.
    this.defaultIdentitySubmitTokenForBindingTaskProvider =
        rawProvider(DefaultIdentitySubmitTokenForBindingTask_Factory(identityApiProvider,
        realmIdentityStoreProvider, providesUserIdProvider))

    // Not memoised; it needs the profile API and identity store.
    this.defaultUnbindThreePidsTaskProvider =
        rawProvider(DefaultUnbindThreePidsTask_Factory(providesProfileAPIProvider,
        realmIdentityStoreProvider, globalErrorHandlerProvider))

    // Not memoised, with Monarchy as its only input. It is assigned before the identity service,
    // which reads it.
    this.defaultHomeServerCapabilitiesServiceProvider =
        rawProvider(DefaultHomeServerCapabilitiesService_Factory(providesMonarchyProvider))

    // One identity service per component. It is built with new register and ping task factories
    // and both identity-related clients.
    this.defaultIdentityServiceProvider =
        DoubleCheck.provider(DefaultIdentityService_Factory(rawProvider(realmIdentityStoreProvider), rawProvider(defaultEnsureIdentityTokenTaskProvider), rawProvider(defaultGetOpenIdTokenTaskProvider), rawProvider(defaultIdentityBulkLookupTaskProvider), rawProvider(DefaultIdentityRegisterTask_Factory()), rawProvider(DefaultIdentityPingTask_Factory()), rawProvider(defaultIdentityDisconnectTaskProvider), rawProvider(defaultIdentityRequestTokenForBindingTaskProvider), providesOkHttpClientWithCertificateProvider, providesOkHttpClientProvider2, retrofitFactoryProvider, matrixCoroutineDispatchersProvider, rawProvider(defaultUpdateUserAccountDataTaskProvider), rawProvider(defaultBindThreePidsTaskProvider), rawProvider(defaultIdentitySubmitTokenForBindingTaskProvider), rawProvider(defaultUnbindThreePidsTaskProvider), identityApiProvider, accountDataDataSourceProvider, rawProvider(defaultHomeServerCapabilitiesServiceProvider), sessionParamsProvider, taskExecutorProvider))

    // Not memoised cleaner over the session realm configuration and executor.
    this.databaseCleanerProvider =
        DatabaseCleaner_Factory(providesRealmConfigurationProvider, taskExecutorProvider)

    // builder(7, 0) means seven individual providers and no collection providers. The first number
    // must match the count of addProvider calls below; adding or removing an observer without
    // updating it breaks the sized build.
    this.setOfSessionLifecycleObserverProvider =
        SetFactory.builder<SessionLifecycleObserver>(7, 0).apply {
      // The set has no order (Dagger's SetFactory builds a HashSet). Each entry is resolved through its own provider whenever the
      // set is provided, so unscoped entries such as databaseCleanerProvider yield a fresh
      // instance each time.
      addProvider(eventInsertLiveObserverProvider)
      // The integration manager is memoised, so the observer set holds the same instance the
      // widget code uses.
      addProvider(rawProvider(integrationManagerProvider))
      // The formatter is memoised, so lifecycle calls reach the formatter the widget service uses.
      addProvider(rawProvider(defaultWidgetURLFormatterProvider))
      // Memoised, so lifecycle calls reach the identity service DefaultSession exposes.
      addProvider(rawProvider(defaultIdentityServiceProvider))
      addProvider(databaseCleanerProvider)
      // Memoised realm session provider; the observer set shares it with every data source built
      // above.
      addProvider(rawProvider(realmSessionProvider))
      // Memoised decryptor; the timeline service factory uses the same instance.
      addProvider(timelineEventDecryptorProvider)
    }.build()

    // Not memoised helper over the session realm configuration.
    this.directChatsHelperProvider = rawProvider(DirectChatsHelper_Factory(providesRealmConfigurationProvider))

    // Not memoised, and it resolves cross-signing, device list, identity and file upload only when
    // a body is built.
    this.createRoomBodyBuilderProvider =
        CreateRoomBodyBuilder_Factory(rawProvider(defaultEnsureIdentityTokenTaskProvider),
        rawProvider(defaultCrossSigningServiceProvider), deviceListManagerProvider, rawProvider(realmIdentityStoreProvider),
        fileUploaderProvider, rawProvider(identityAccessTokenProvider))

    // Not memoised; it needs the directory helper and body builder, so it comes after both.
    this.defaultCreateRoomTaskProvider =
        DefaultCreateRoomTask_Factory(providesRoomAPIProvider, providesMonarchyProvider,
        roomAliasAvailabilityCheckerProvider, directChatsHelperProvider,
        rawProvider(defaultUpdateUserAccountDataTaskProvider), rawProvider(defaultSetReadMarkersTaskProvider),
        providesRealmConfigurationProvider, createRoomBodyBuilderProvider, rawProvider(globalErrorHandlerProvider))

    // Not memoised; it delegates to the set-read-markers task.
    this.defaultMarkAllRoomsReadTaskProvider =
        DefaultMarkAllRoomsReadTask_Factory(rawProvider(defaultSetReadMarkersTaskProvider))

    // Not memoised; only the update-breadcrumbs task takes it.
    this.defaultSaveBreadcrumbsTaskProvider = rawProvider(DefaultSaveBreadcrumbsTask_Factory(providesMonarchyProvider))

    // Not memoised; it needs the save task and the account-data update task.
    this.defaultUpdateBreadcrumbsTaskProvider =
        rawProvider(DefaultUpdateBreadcrumbsTask_Factory(defaultSaveBreadcrumbsTaskProvider,
        defaultUpdateUserAccountDataTaskProvider, providesMonarchyProvider))

    // Not memoised; it reads Monarchy first and has the directory API for lookups.
    this.defaultGetRoomIdByAliasTaskProvider =
        DefaultGetRoomIdByAliasTask_Factory(providesMonarchyProvider,
        providesDirectoryAPIProvider, rawProvider(globalErrorHandlerProvider))

    // Not memoised, over the directory API.
    this.defaultDeleteRoomAliasTaskProvider =
        DefaultDeleteRoomAliasTask_Factory(providesDirectoryAPIProvider,
        rawProvider(globalErrorHandlerProvider))

    // Not memoised, over the room API.
    this.defaultResolveRoomStateTaskProvider =
        DefaultResolveRoomStateTask_Factory(providesRoomAPIProvider, rawProvider(globalErrorHandlerProvider))

    // Not memoised, over the directory API.
    this.defaultGetRoomDirectoryVisibilityTaskProvider =
        DefaultGetRoomDirectoryVisibilityTask_Factory(providesDirectoryAPIProvider,
        rawProvider(globalErrorHandlerProvider))

    // Not memoised; the peek task and the room directory service both take it.
    this.defaultGetPublicRoomTaskProvider =
        DefaultGetPublicRoomTask_Factory(providesRoomAPIProvider, rawProvider(globalErrorHandlerProvider))

    // Not memoised; it chains alias lookup, directory visibility, public room search and state
    // resolution, so it is assigned after all four.
    this.defaultPeekRoomTaskProvider =
        DefaultPeekRoomTask_Factory(rawProvider(defaultGetRoomIdByAliasTaskProvider),
        rawProvider(defaultGetRoomDirectoryVisibilityTaskProvider), rawProvider(defaultGetPublicRoomTaskProvider),
        rawProvider(defaultResolveRoomStateTaskProvider))

    // Not memoised room service. It reads the room getter, whose delegate is filled by the time
    // initialize3 runs.
    this.defaultRoomServiceProvider =
        DefaultRoomService_Factory(providesMonarchyProvider, rawProvider(defaultCreateRoomTaskProvider),
        rawProvider(defaultJoinRoomTaskProvider), rawProvider(defaultMarkAllRoomsReadTaskProvider),
        rawProvider(defaultUpdateBreadcrumbsTaskProvider), rawProvider(defaultGetRoomIdByAliasTaskProvider),
        rawProvider(defaultDeleteRoomAliasTaskProvider), rawProvider(defaultResolveRoomStateTaskProvider),
        rawProvider(defaultPeekRoomTaskProvider), rawProvider(defaultRoomGetterProvider), roomSummaryDataSourceProvider,
        roomChangeMembershipStateDataSourceProvider, taskExecutorProvider)

    // Not memoised, over the room API.
    this.defaultGetThirdPartyProtocolsTaskProvider =
        DefaultGetThirdPartyProtocolsTask_Factory(providesRoomAPIProvider,
        rawProvider(globalErrorHandlerProvider))

    // Not memoised, over the directory API.
    this.defaultSetRoomDirectoryVisibilityTaskProvider =
        DefaultSetRoomDirectoryVisibilityTask_Factory(providesDirectoryAPIProvider,
        rawProvider(globalErrorHandlerProvider))

    // Not memoised service joining four directory tasks.
    this.defaultRoomDirectoryServiceProvider =
        DefaultRoomDirectoryService_Factory(rawProvider(defaultGetPublicRoomTaskProvider),
        rawProvider(defaultGetThirdPartyProtocolsTaskProvider), rawProvider(defaultGetRoomDirectoryVisibilityTaskProvider),
        rawProvider(defaultSetRoomDirectoryVisibilityTaskProvider), taskExecutorProvider)

    // One GroupAPI per component.
    this.providesGroupAPIProvider = DoubleCheck.provider(rawProvider(GroupModule_ProvidesGroupAPIFactory(providesRetrofitProvider)))

    // Not memoised; only the memoised group factory takes it here.
    this.defaultGetGroupDataTaskProvider =
        rawProvider(DefaultGetGroupDataTask_Factory(providesGroupAPIProvider, providesMonarchyProvider,
        globalErrorHandlerProvider))

    // One group factory per component.
    this.defaultGroupFactoryProvider = DoubleCheck.provider(rawProvider(DefaultGroupFactory_Factory(defaultGetGroupDataTaskProvider)))

    // Not memoised group service over Monarchy and the group factory.
    this.defaultGroupServiceProvider =
        rawProvider(DefaultGroupService_Factory(providesMonarchyProvider, rawProvider(defaultGroupFactoryProvider)))

    // One SearchUserAPI per component.
    this.providesSearchUserAPIProvider = DoubleCheck.provider(UserModule_ProvidesSearchUserAPIFactory(providesRetrofitProvider))

    // Not memoised user search task.
    this.defaultSearchUserTaskProvider =
        rawProvider(DefaultSearchUserTask_Factory(providesSearchUserAPIProvider, globalErrorHandlerProvider))

    // Not memoised; only the update-ignored-users task takes it.
    this.defaultSaveIgnoredUsersTaskProvider = rawProvider(DefaultSaveIgnoredUsersTask_Factory(providesMonarchyProvider))

    // Not memoised; it writes through the account-data API and saves locally through the save
    // task.
    this.defaultUpdateIgnoredUserIdsTaskProvider =
        rawProvider(DefaultUpdateIgnoredUserIdsTask_Factory(providesAccountDataAPIProvider,
        providesMonarchyProvider, defaultSaveIgnoredUsersTaskProvider, providesUserIdProvider,
        globalErrorHandlerProvider))

    // Not memoised; the user service and the profile service each resolve their own.
    this.defaultGetProfileInfoTaskProvider =
        rawProvider(DefaultGetProfileInfoTask_Factory(providesProfileAPIProvider, globalErrorHandlerProvider))

    // Not memoised user service over the user data source and three tasks.
    this.defaultUserServiceProvider =
        DefaultUserService_Factory(userDataSourceProvider, rawProvider(defaultSearchUserTaskProvider),
        rawProvider(defaultUpdateIgnoredUserIdsTaskProvider), rawProvider(defaultGetProfileInfoTaskProvider),
        taskExecutorProvider)

    // One FilterApi per component.
    this.providesFilterApiProvider = DoubleCheck.provider(rawProvider(FilterModule_ProvidesFilterApiFactory(providesRetrofitProvider)))

    // Not memoised; it saves through the filter API and stores through the filter repository.
    this.defaultSaveFilterTaskProvider =
        rawProvider(DefaultSaveFilterTask_Factory(providesUserIdProvider, providesFilterApiProvider,
        defaultFilterRepositoryProvider, globalErrorHandlerProvider))

    // Not memoised filter service.
    this.defaultFilterServiceProvider =
        rawProvider(DefaultFilterService_Factory(defaultSaveFilterTaskProvider, taskExecutorProvider))

    // Not memoised; it is bound to the session realm configuration.
    this.providesClearCacheTaskProvider =
        rawProvider(CacheModule_ProvidesClearCacheTaskFactory(providesRealmConfigurationProvider))

    // Not memoised cache service over the session clear-cache task.
    this.defaultCacheServiceProvider =
        rawProvider(DefaultCacheService_Factory(providesClearCacheTaskProvider, taskExecutorProvider))

    // One SignOutAPI per component.
    this.providesSignOutAPIProvider = DoubleCheck.provider(rawProvider(SignOutModule_ProvidesSignOutAPIFactory(providesRetrofitProvider)))

    // Adapter over the parent's session manager; cleanup is its only consumer.
    this.sessionManagerProvider = org_gallarel_android_sdk_internal_di_MatrixComponent_sessionManager(component)

    // Not memoised; it is bound to the crypto realm configuration, so cleanup can clear both
    // databases.
    this.providesClearCacheTaskProvider2 =
        CryptoModule_ProvidesClearCacheTaskFactory(providesRealmConfigurationProvider2)

    // Adapter over the parent's cache directory.
    this.cacheDirProvider = org_gallarel_android_sdk_internal_di_MatrixComponent_cacheDir(component)

    // Not memoised; the downloads dir is derived from session id and cache dir.
    this.providesDownloadsCacheDirProvider =
        SessionModule_ProvidesDownloadsCacheDirFactory(providesSessionIdProvider,
        cacheDirProvider)

    // Not memoised. It is assigned after both clear-cache tasks and the downloads dir, since it
    // takes them.
    this.cleanupSessionProvider =
        rawProvider(CleanupSession_Factory(workManagerProvider, providesSessionIdProvider,
        sessionManagerProvider, sessionParamsStoreProvider, providesClearCacheTaskProvider,
        providesClearCacheTaskProvider2, providesFilesDirProvider,
        providesDownloadsCacheDirProvider, realmKeysUtilsProvider,
        providesRealmConfigurationProvider, providesRealmConfigurationProvider2,
        providesUserMd5Provider))

    // Not memoised sign-out task over the sign-out API, identity disconnect and cleanup.
    this.defaultSignOutTaskProvider =
        rawProvider(DefaultSignOutTask_Factory(providesSignOutAPIProvider, globalErrorHandlerProvider,
        defaultIdentityDisconnectTaskProvider, cleanupSessionProvider))

    // Not memoised; it needs the session params and their store.
    this.defaultSignInAgainTaskProvider =
        rawProvider(DefaultSignInAgainTask_Factory(providesSignOutAPIProvider, sessionParamsProvider,
        sessionParamsStoreProvider, globalErrorHandlerProvider))

    // Not memoised sign-out service over both sign-out tasks.
    this.defaultSignOutServiceProvider =
        rawProvider(DefaultSignOutService_Factory(rawProvider(defaultSignOutTaskProvider), rawProvider(defaultSignInAgainTaskProvider),
        sessionParamsStoreProvider, matrixCoroutineDispatchersProvider, taskExecutorProvider))

    // Not memoised; only the get-push-rules task takes it.
    this.defaultSavePushRulesTaskProvider = rawProvider(DefaultSavePushRulesTask_Factory(providesMonarchyProvider))

    // Not memoised; it fetches through the push-rules API and persists through the save task.
    this.defaultGetPushRulesTaskProvider =
        rawProvider(DefaultGetPushRulesTask_Factory(providesPushRulesApiProvider,
        defaultSavePushRulesTaskProvider, globalErrorHandlerProvider))

    // Not memoised, over the push-rules API.
    this.defaultUpdatePushRuleEnableStatusTaskProvider =
        rawProvider(DefaultUpdatePushRuleEnableStatusTask_Factory(providesPushRulesApiProvider,
        globalErrorHandlerProvider))

    // Not memoised, over the push-rules API.
    this.defaultUpdatePushRuleActionsTaskProvider =
        rawProvider(DefaultUpdatePushRuleActionsTask_Factory(providesPushRulesApiProvider,
        globalErrorHandlerProvider))

    // One push rule service per component. The sync response handler and the push-processing task
    // share it, and so does DefaultSession.
    this.defaultPushRuleServiceProvider =
        DoubleCheck.provider(DefaultPushRuleService_Factory(rawProvider(defaultGetPushRulesTaskProvider), rawProvider(defaultUpdatePushRuleEnableStatusTaskProvider), rawProvider(defaultAddPushRuleTaskProvider), rawProvider(defaultUpdatePushRuleActionsTaskProvider), rawProvider(defaultRemovePushRuleTaskProvider), taskExecutorProvider, providesMonarchyProvider))

    // Not memoised; each resolve creates a PushersAPI through Retrofit.
    this.providesPushersAPIProvider = rawProvider(PushersModule_ProvidesPushersAPIFactory(providesRetrofitProvider))

    // Not memoised, over the pushers API and Monarchy.
    this.defaultGetPushersTaskProvider =
        rawProvider(DefaultGetPushersTask_Factory(providesPushersAPIProvider, providesMonarchyProvider,
        globalErrorHandlerProvider))

    // Not memoised; it uses the base client with its own Retrofit factory.
    this.defaultPushGatewayNotifyTaskProvider =
        rawProvider(DefaultPushGatewayNotifyTask_Factory(retrofitFactoryProvider, okHttpClientProvider))

    // Not memoised, with the same inputs as get-pushers.
    this.defaultRemovePusherTaskProvider =
        rawProvider(DefaultRemovePusherTask_Factory(providesPushersAPIProvider, providesMonarchyProvider,
        globalErrorHandlerProvider))

    // Not memoised pushers service. It needs the work manager and session id to enqueue pusher
    // work.
    this.defaultPushersServiceProvider =
        rawProvider(DefaultPushersService_Factory(workManagerProvider, providesMonarchyProvider,
        providesSessionIdProvider, rawProvider(defaultGetPushersTaskProvider),
        rawProvider(defaultPushGatewayNotifyTaskProvider), rawProvider(defaultRemovePusherTaskProvider), taskExecutorProvider))

    // One TermsAPI per component, built on the certificate client rather than Retrofit.
    this.providesTermsAPIProvider =
        DoubleCheck.provider(rawProvider(TermsModule_ProvidesTermsAPIFactory(providesOkHttpClientWithCertificateProvider,
        retrofitFactoryProvider)))

    // Not memoised; it builds its own Retrofit from the certificate client and gets a new register
    // task factory.
    this.defaultTermsServiceProvider =
        DefaultTermsService_Factory(providesOkHttpClientWithCertificateProvider,
        accountDataDataSourceProvider, providesTermsAPIProvider, retrofitFactoryProvider,
        rawProvider(defaultGetOpenIdTokenTaskProvider), rawProvider(DefaultIdentityRegisterTask_Factory()),
        rawProvider(defaultUpdateUserAccountDataTaskProvider), matrixCoroutineDispatchersProvider)

    // Not memoised search service over the search task.
    this.defaultSearchServiceProvider = DefaultSearchService_Factory(rawProvider(defaultSearchTaskProvider))

    // One download tracker per component.
    this.defaultContentDownloadStateTrackerProvider = DoubleCheck.provider(DefaultContentDownloadStateTracker_Factory())

    // Not memoised; each interceptor reports to the shared tracker.
    this.downloadProgressInterceptorProvider = rawProvider(DownloadProgressInterceptor_Factory(defaultContentDownloadStateTrackerProvider))

    // Memoised progress client built on the certificate client plus the download interceptor.
    this.providesProgressOkHttpClientProvider =
        DoubleCheck.provider(SessionModule_ProvidesProgressOkHttpClientFactory(providesOkHttpClientWithCertificateProvider,
        downloadProgressInterceptorProvider))

    // Not memoised file service over the downloads dir, content resolver and progress client.
    this.defaultFileServiceProvider =
        rawProvider(DefaultFileService_Factory(contextProvider, providesDownloadsCacheDirProvider,
        rawProvider(defaultContentUrlResolverProvider), providesProgressOkHttpClientProvider,
        matrixCoroutineDispatchersProvider, taskExecutorProvider))

    // Not memoised; it reads the permalink factory, which was assigned in init.
    this.defaultPermalinkServiceProvider = rawProvider(DefaultPermalinkService_Factory(permalinkFactoryProvider))

    // Not memoised; it resolves its own SecretStoringUtils.
    this.defaultSecureStorageServiceProvider = rawProvider(DefaultSecureStorageService_Factory(secretStoringUtilsProvider))

    // Not memoised, over the profile API and Monarchy.
    this.defaultRefreshUserThreePidsTaskProvider =
        rawProvider(DefaultRefreshUserThreePidsTask_Factory(providesProfileAPIProvider,
        providesMonarchyProvider, globalErrorHandlerProvider))

    // Not memoised, over the profile API.
    this.defaultSetDisplayNameTaskProvider =
        rawProvider(DefaultSetDisplayNameTask_Factory(providesProfileAPIProvider,
        globalErrorHandlerProvider))

    // Not memoised, over the profile API.
    this.defaultSetAvatarUrlTaskProvider =
        rawProvider(DefaultSetAvatarUrlTask_Factory(providesProfileAPIProvider,
        globalErrorHandlerProvider))

    // PendingThreePidMapper_Factory() is passed in directly, not kept in a field, so each
    // consumer gets its own factory.
    this.defaultAddThreePidTaskProvider =
        rawProvider(DefaultAddThreePidTask_Factory(providesProfileAPIProvider, providesMonarchyProvider,
        PendingThreePidMapper_Factory(), globalErrorHandlerProvider))

    // Not memoised, and it gets another new mapper factory.
    this.defaultValidateSmsCodeTaskProvider =
        rawProvider(DefaultValidateSmsCodeTask_Factory(providesProfileAPIProvider,
        providesMonarchyProvider, PendingThreePidMapper_Factory(), globalErrorHandlerProvider))

    // Not memoised; it needs the user id in addition to the three-pid inputs.
    this.defaultFinalizeAddingThreePidTaskProvider =
        rawProvider(DefaultFinalizeAddingThreePidTask_Factory(providesProfileAPIProvider,
        providesMonarchyProvider, PendingThreePidMapper_Factory(), providesUserIdProvider,
        rawProvider(globalErrorHandlerProvider)))

    // Not memoised, over the profile API.
    this.defaultDeleteThreePidTaskProvider =
        rawProvider(DefaultDeleteThreePidTask_Factory(providesProfileAPIProvider,
        globalErrorHandlerProvider))

    // Not memoised store over Monarchy. It is assigned before the profile service, which reads it.
    this.realmUserStoreProvider = rawProvider(RealmUserStore_Factory(providesMonarchyProvider))

    // Not memoised profile service over nine tasks, a new mapper factory, the user store and the
    // file uploader.
    this.defaultProfileServiceProvider =
        rawProvider(DefaultProfileService_Factory(taskExecutorProvider, providesMonarchyProvider,
        matrixCoroutineDispatchersProvider, rawProvider(defaultRefreshUserThreePidsTaskProvider),
        rawProvider(defaultGetProfileInfoTaskProvider), rawProvider(defaultSetDisplayNameTaskProvider),
        rawProvider(defaultSetAvatarUrlTaskProvider), rawProvider(defaultAddThreePidTaskProvider),
        rawProvider(defaultValidateSmsCodeTaskProvider), rawProvider(defaultFinalizeAddingThreePidTaskProvider),
        rawProvider(defaultDeleteThreePidTaskProvider), PendingThreePidMapper_Factory(), rawProvider(realmUserStoreProvider),
        fileUploaderProvider))

    // Not memoised, over Monarchy.
    this.defaultClearPreviewUrlCacheTaskProvider = rawProvider(DefaultClearPreviewUrlCacheTask_Factory(providesMonarchyProvider))

    // One MediaAPI per component; the capabilities task reads it too.
    this.providesMediaAPIProvider = DoubleCheck.provider(MediaModule_ProvidesMediaAPIFactory(providesRetrofitProvider))

    // Not memoised; it caches previews through Monarchy.
    this.defaultGetPreviewUrlTaskProvider =
        rawProvider(DefaultGetPreviewUrlTask_Factory(providesMediaAPIProvider, globalErrorHandlerProvider,
        providesMonarchyProvider))

    // Not memoised, over the media API.
    this.defaultGetRawPreviewUrlTaskProvider =
        rawProvider(DefaultGetRawPreviewUrlTask_Factory(providesMediaAPIProvider, globalErrorHandlerProvider))

    // Not memoised media service; it gets a new UrlsExtractor factory.
    this.defaultMediaServiceProvider =
        rawProvider(DefaultMediaService_Factory(defaultClearPreviewUrlCacheTaskProvider,
        defaultGetPreviewUrlTaskProvider, defaultGetRawPreviewUrlTaskProvider,
        UrlsExtractor_Factory()))

    // Not memoised, over Monarchy, room API and user id.
    this.defaultCreateWidgetTaskProvider =
        rawProvider(DefaultCreateWidgetTask_Factory(providesMonarchyProvider,
        providesRoomAPIProvider, providesUserIdProvider, globalErrorHandlerProvider))

    // One widget manager per component, built after the integration manager, state source and
    // widget factory.
    this.widgetManagerProvider =
        DoubleCheck.provider(rawProvider(WidgetManager_Factory(integrationManagerProvider,
        accountDataDataSourceProvider, stateEventDataSourceProvider, taskExecutorProvider,
        rawProvider(defaultCreateWidgetTaskProvider), widgetFactoryProvider, providesUserIdProvider)))

    // Not memoised, over the context.
    this.widgetPostMessageAPIProvider = rawProvider(WidgetPostMessageAPIProvider_Factory(contextProvider))

    // Not memoised mediator over Moshi and the post-message API.
    this.defaultWidgetPostAPIMediatorProvider =
        rawProvider(DefaultWidgetPostAPIMediator_Factory(moshiProvider, widgetPostMessageAPIProvider))

    // Not memoised widget service joining manager, formatter and mediator.
    this.defaultWidgetServiceProvider =
        rawProvider(DefaultWidgetService_Factory(widgetManagerProvider,
        defaultWidgetURLFormatterProvider, defaultWidgetPostAPIMediatorProvider))

    // One SyncAPI per component; the sync task in init reads it.
    this.providesSyncAPIProvider = DoubleCheck.provider(rawProvider(SyncModule_ProvidesSyncAPIFactory(providesRetrofitProvider)))

    // Not memoised; each handler writes into the shared typing tracker.
    this.roomTypingUsersHandlerProvider =
        rawProvider(RoomTypingUsersHandler_Factory(providesUserIdProvider, defaultTypingUsersTrackerProvider))

    // Not memoised room sync handler. Its read-receipt, tag, fully-read and member handlers each
    // get a new factory here.
    this.roomSyncHandlerProvider =
        rawProvider(RoomSyncHandler_Factory(rawProvider(ReadReceiptHandler_Factory()),
        roomSummaryUpdaterProvider, rawProvider(RoomTagHandler_Factory()),
        rawProvider(RoomFullyReadHandler_Factory()), defaultCryptoServiceProvider,
        RoomMemberEventHandler_Factory(), roomTypingUsersHandlerProvider,
        roomChangeMembershipStateDataSourceProvider, providesUserIdProvider, timelineInputProvider))

    // Not memoised; it needs the direct-chat helper and the account-data update task.
    this.userAccountDataSyncHandlerProvider =
        UserAccountDataSyncHandler_Factory(providesMonarchyProvider, providesUserIdProvider,
        directChatsHelperProvider, moshiProvider, rawProvider(defaultUpdateUserAccountDataTaskProvider))

    // Not memoised handler over the crypto and verification services.
    this.cryptoSyncHandlerProvider =
        rawProvider(CryptoSyncHandler_Factory(defaultCryptoServiceProvider,
        defaultVerificationServiceProvider))

    // Not memoised; it reads the filled room getter.
    this.defaultConditionResolverProvider =
        rawProvider(DefaultConditionResolver_Factory(defaultRoomGetterProvider, providesUserIdProvider))

    // Not memoised; the push rule service must already be assigned.
    this.defaultProcessEventForPushTaskProvider =
        DefaultProcessEventForPushTask_Factory(defaultPushRuleServiceProvider,
        rawProvider(defaultConditionResolverProvider), providesUserIdProvider)

    // One progress service per component; init's sync task and DefaultSession read it after
    // initialize3 returns.
    this.defaultInitialSyncProgressServiceProvider = DoubleCheck.provider(rawProvider(DefaultInitialSyncProgressService_Factory()))

    // Not memoised; it needs the room, account-data, group and crypto sync handlers plus push
    // processing, so it comes after all of them.
    this.syncResponseHandlerProvider =
        SyncResponseHandler_Factory(providesMonarchyProvider, providesSessionIdProvider,
        workManagerProvider, roomSyncHandlerProvider, userAccountDataSyncHandlerProvider,
        rawProvider(GroupSyncHandler_Factory()), cryptoSyncHandlerProvider, defaultCryptoServiceProvider,
        syncTokenStoreProvider, rawProvider(defaultProcessEventForPushTaskProvider),
        rawProvider(defaultPushRuleServiceProvider), defaultInitialSyncProgressServiceProvider)

    // One CapabilitiesAPI per component. It is assigned last but still before init's capabilities
    // task and pinger read it.
    this.providesCapabilitiesAPIProvider = DoubleCheck.provider(rawProvider(HomeServerCapabilitiesModule_ProvidesCapabilitiesAPIFactory(providesRetrofitProvider)))
  }

    /**
     * Builds a new task on each call from the memoised crypto API and error handler. The three
     * gossip-worker injectors each call it.
     */
    fun defaultSendToDeviceTask(): DefaultSendToDeviceTask {
        return DefaultSendToDeviceTask(
            cryptoApi = providesCryptoAPIProvider.get(),
            globalErrorReceiver = globalErrorHandlerProvider.get(),
        )
    }

    /**
     * Goes straight to the parent rather than through matrixCoroutineDispatchersProvider; both
     * read the same parent method.
     */
    override fun coroutineDispatchers(): MatrixCoroutineDispatchers {
        return matrixComponent.matrixCoroutineDispatchers()
    }

    /**
     * Reads the constructor's sessionParams directly, so it always matches what
     * sessionParamsProvider holds.
     */
    fun credentials(): Credentials {
        return sessionParams.credentials
    }

    /**
     * Assembles a new DefaultSyncTask graph by hand on every call. Memoised pieces such as the
     * crypto service, push rule service, progress service, sequencer and connectivity objects are
     * shared, while helpers like handlers, token stores and filter repository are new.
     * syncTokenStore() is called twice, giving two stores over one Monarchy. DoubleCheck.lazy
     * delays reading the base client until the well-known task first needs it, then keeps it.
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

  /**
   * A new group-data task per injection, over the shared group API, Monarchy and error handler.
   */
  override fun inject(worker: GetGroupDataWorker) {
    worker.getGroupDataTask = DefaultGetGroupDataTask(
        providesGroupAPIProvider.get(),
        providesMonarchyProvider.get(),
        globalErrorHandlerProvider.get())
  }

  /**
   * Builds a new repository on each call. requireNonNull throws NullPointerException with the
   * given message if the parent's executor is null.
   */
  fun localEchoRepository(): LocalEchoRepository =
      LocalEchoRepository(
          providesMonarchyProvider.get(),
          Objects.requireNonNull(matrixComponent.taskExecutor(), "Cannot return null from a non-@Nullable component method"),
          realmSessionProvider.get(),
          roomSummaryUpdater(),
          timelineInputProvider.get(),
          TimelineEventMapper(
              ReadReceiptsSummaryMapper(realmSessionProvider.get())
              ))

  /**
   * Returns the one memoised checker, the same instance SyncThread and SyncWorker use.
   */
  override fun networkConnectivityChecker(): NetworkConnectivityChecker =
      defaultNetworkConnectivityCheckerProvider.get()

  /**
   * Builds a new updater on each call, with new name and avatar resolvers around the shared
   * decryptor and cross-signing service.
   */
  fun roomSummaryUpdater(): RoomSummaryUpdater =
      RoomSummaryUpdater(
          providesUserIdProvider.get(),
          RoomDisplayNameResolver(stringProvider.get(), providesUserIdProvider.get()),
          RoomAvatarResolver(providesUserIdProvider.get()),
          eventDecryptorProvider.get(),
          defaultCrossSigningServiceProvider.get())

  /**
   * Returns the one memoised DefaultSession; the first call triggers construction of the session's
   * whole service graph.
   */
  override fun session(): Session = defaultSessionProvider.get()

  /**
   * A new DefaultSyncTask on each call, built by defaultSyncTask(), not by
   * defaultSyncTaskProvider.
   */
  override fun syncTask(): SyncTask = defaultSyncTask()

  /**
   * A new store over the shared Monarchy on each call.
   */
  fun syncTokenStore(): SyncTokenStore = SyncTokenStore(providesMonarchyProvider.get())

  /**
   * requireNonNull throws NullPointerException with this message if the parent returns null.
   */
  override fun taskExecutor(): TaskExecutor =
      Objects.requireNonNull(matrixComponent.taskExecutor(), "Cannot return null from a non-@Nullable component method")

  /**
   * Builds a new WorkManagerProvider on each call, from the parent's context and the memoised
   * session id.
   */
  fun workManagerProvider(): WorkManagerProvider =
      WorkManagerProvider(
          Objects.requireNonNull(matrixComponent.context(), "Cannot return null from a non-@Nullable component method"),
          providesSessionIdProvider.get())

  /**
   * Injects the upload worker by hand. The uploader uses the authenticated session client, while
   * the file service uses the progress client. Both get new content URL resolvers over the session
   * params' connection config.
   */
  override fun inject(worker: UploadContentWorker) {
    worker.fileUploader = FileUploader(providesOkHttpClientProvider.get(), globalErrorHandlerProvider.get(), Objects.requireNonNull(matrixComponent.context(), "Cannot return null from a non-@Nullable component method"), DefaultContentUrlResolver(Objects.requireNonNull(sessionParams.homeServerConnectionConfig, "Cannot return null from a non-@Nullable @Provides method")), Objects.requireNonNull(matrixComponent.moshi(), "Cannot return null from a non-@Nullable component method"))
    // The memoised tracker, so the worker's progress reaches the same tracker DefaultSession
    // exposes.
    worker.contentUploadStateTracker = defaultContentUploadStateTrackerProvider.get()
    // The downloads path is computed from the same session id and cache dir as
    // providesDownloadsCacheDirProvider.
    worker.fileService = DefaultFileService(Objects.requireNonNull(matrixComponent.context(), "Cannot return null from a non-@Nullable component method"), SessionModule_ProvidesDownloadsCacheDirFactory.providesDownloadsCacheDir(providesSessionIdProvider.get(), Objects.requireNonNull(matrixComponent.cacheDir(), "Cannot return null from a non-@Nullable component method")), DefaultContentUrlResolver(Objects.requireNonNull(sessionParams.homeServerConnectionConfig, "Cannot return null from a non-@Nullable @Provides method")), providesProgressOkHttpClientProvider.get(), Objects.requireNonNull(matrixComponent.matrixCoroutineDispatchers(), "Cannot return null from a non-@Nullable component method"), Objects.requireNonNull(matrixComponent.taskExecutor(), "Cannot return null from a non-@Nullable component method"))
    // The shared tracker, so cancels recorded elsewhere apply to this upload.
    worker.cancelSendTracker = cancelSendTrackerProvider.get()
    worker.imageCompressor = ImageCompressor()
    // A new repository over shared realm objects.
    worker.localEchoRepository = localEchoRepository()
  }

  /**
   * Each injection creates a new PushersAPI through the memoised Retrofit.
   */
  override fun inject(worker: AddHttpPusherWorker) {
    worker.pushersAPI = providesRetrofitProvider.get().create(PushersAPI::class.java)
    worker.monarchy = providesMonarchyProvider.get()
    worker.globalErrorReceiver = globalErrorHandlerProvider.get()
  }

  /**
   * Each call to localEchoRepository() here builds a separate repository: one for the task, one
   * for its encrypt step and one for the worker, all over the same shared Monarchy and realm
   * session provider.
   */
  override fun inject(worker: SendVerificationMessageWorker) {
    worker.sendVerificationMessageTask =
        DefaultSendVerificationMessageTask(localEchoRepository(), DefaultEncryptEventTask(localEchoRepository(), defaultCryptoServiceProvider.get()), providesRoomAPIProvider.get(), CryptoSessionInfoProvider(providesMonarchyProvider.get()), globalErrorHandlerProvider.get())
    worker.localEchoRepository = localEchoRepository()
    // The shared tracker, so a cancel recorded elsewhere reaches this worker.
    worker.cancelSendTracker = cancelSendTrackerProvider.get()
  }

  /**
   * As with verification messages, the worker, the send task and its encrypt step each get their
   * own repository, and the member loader gets a new summary updater.
   */
  override fun inject(worker: SendEventWorker) {
    worker.localEchoRepository = localEchoRepository()
    worker.sendEventTask = DefaultSendEventTask(localEchoRepository(), DefaultEncryptEventTask(localEchoRepository(), defaultCryptoServiceProvider.get()), DefaultLoadRoomMembersTask(providesRoomAPIProvider.get(), providesMonarchyProvider.get(), syncTokenStore(), roomSummaryUpdater(), RoomMemberEventHandler(), globalErrorHandlerProvider.get()), providesRoomAPIProvider.get(), globalErrorHandlerProvider.get())
    // The memoised crypto service, the same one DefaultSession exposes.
    worker.cryptoService = defaultCryptoServiceProvider.get()
    worker.cancelSendTracker = cancelSendTrackerProvider.get()
    providesRealmConfigurationProvider.get()
  }

  /**
   * Uses the memoised room API and error handler with a new local echo repository.
   */
  override fun inject(worker: SendRelationWorker) {
    worker.roomAPI = providesRoomAPIProvider.get()
    worker.globalErrorReceiver = globalErrorHandlerProvider.get()
    worker.localEchoRepository = localEchoRepository()
  }

  override fun inject(worker: MultipleEventSendingDispatcherWorker) {
    workManagerProvider()
    // The common helper receives a new WorkManagerProvider built from the context and session id.
    worker.timelineSendEventWorkCommon = TimelineSendEventWorkCommon(workManagerProvider())
    worker.localEchoRepository = localEchoRepository()
  }

  /**
   * Injects only the shared room API and error handler.
   */
  override fun inject(worker: RedactEventWorker) {
    worker.roomAPI = providesRoomAPIProvider.get()
    worker.globalErrorReceiver = globalErrorHandlerProvider.get()
  }

  /**
   * The worker gets a new sync task graph and a new WorkManagerProvider, but shares the memoised
   * connectivity checker.
   */
  override fun inject(worker: SyncWorker) {
    worker.syncTask = defaultSyncTask()
    Objects.requireNonNull(matrixComponent.taskExecutor(), "Cannot return null from a non-@Nullable component method")
    worker.networkConnectivityChecker = defaultNetworkConnectivityCheckerProvider.get()
    worker.workManagerProvider = workManagerProvider()
  }

  /**
   * A new send-to-device task per injection, with the shared crypto store and the constructor's
   * credentials.
   */
  override fun inject(worker: SendGossipRequestWorker) {
    worker.sendToDeviceTask = defaultSendToDeviceTask()
    worker.cryptoStore = realmCryptoStoreProvider.get()
    worker.credentials = credentials()
  }

  /**
   * Same dependencies as the gossip-request worker.
   */
  override fun inject(worker: CancelGossipRequestWorker) {
    worker.sendToDeviceTask = defaultSendToDeviceTask()
    worker.cryptoStore = realmCryptoStoreProvider.get()
    worker.credentials = credentials()
  }

  /**
   * Besides the shared send-to-device set-up, it builds its own encrypter and olm-session action
   * around the memoised olm device.
   */
  override fun inject(worker: SendGossipWorker) {
    worker.sendToDeviceTask = defaultSendToDeviceTask()
    worker.cryptoStore = realmCryptoStoreProvider.get()
    worker.credentials = credentials()
    // The device id comes straight from the constructor's credentials rather than
    // providesDeviceIdProvider.
    worker.messageEncrypter = MessageEncrypter(
        providesUserIdProvider.get(),
        credentials().deviceId,
        mXOlmDeviceProvider.get())
    // A new claim-keys task over the shared crypto API and error handler.
    worker.ensureOlmSessionsForDevicesAction = EnsureOlmSessionsForDevicesAction(
        mXOlmDeviceProvider.get(),
        DefaultClaimOneTimeKeysForUsersDevice(providesCryptoAPIProvider.get(),
            globalErrorHandlerProvider.get()))
  }

  /**
   * realmConfiguration receives the crypto configuration and sessionRealmConfiguration the session
   * one, so the worker can read both databases.
   */
  override fun inject(worker: UpdateTrustWorker) {
    worker.crossSigningService = defaultCrossSigningServiceProvider.get()
    worker.realmConfiguration = providesRealmConfigurationProvider2.get()
    worker.myUserId = providesUserIdProvider.get()
    worker.crossSigningKeysMapper = CrossSigningKeysMapper(Objects.requireNonNull(matrixComponent.moshi(), "Cannot return null from a non-@Nullable component method"))
    worker.sessionRealmConfiguration = providesRealmConfigurationProvider.get()
    worker.cryptoStore = realmCryptoStoreProvider.get()
  }

    /**
     * Unchecked view of a provider as the provider type a factory expects.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> rawProvider(provider: Provider<*>): Provider<T> = provider as Provider<T>

  // Exposes the background detection observer of the parent matrix component.
  class org_gallarel_android_sdk_internal_di_MatrixComponent_backgroundDetectionObserver(
    val matrixComponent: MatrixComponent,
  ) : Provider<BackgroundDetectionObserver> {
    // The only adapter here that wraps the parent value in requireNonNull, which throws
    // NullPointerException with this message on null.
    override fun `get`(): BackgroundDetectionObserver = Objects.requireNonNull(matrixComponent.backgroundDetectionObserver(),
        "Cannot return null from a non-@Nullable component method")
  }

    /**
     * None of these adapter classes caches: each get() asks the matrix component again.
     * Memoisation, where wanted, comes from DoubleCheck at the field that uses them.
     */
    class org_gallarel_android_sdk_internal_di_MatrixComponent_context(
        val matrixComponent: MatrixComponent
    ) : Provider<Context> {

        override fun get(): Context {
            return matrixComponent.context()
        }
    }

    class org_gallarel_android_sdk_internal_di_MatrixComponent_matrixConfiguration(
        val matrixComponent: MatrixComponent
    ) : Provider<MatrixConfiguration> {

        override fun get(): MatrixConfiguration {
            return matrixComponent.matrixConfiguration()
        }
    }

    class org_gallarel_android_sdk_internal_di_MatrixComponent_resources(
        val matrixComponent: MatrixComponent
    ) : Provider<Resources> {

        override fun get(): Resources {
            return matrixComponent.resources()
        }
    }

    class org_gallarel_android_sdk_internal_di_MatrixComponent_okHttpClient(
        val matrixComponent: MatrixComponent
    ) : Provider<OkHttpClient> {

        override fun get(): OkHttpClient {
            return matrixComponent.okHttpClient()
        }
    }

    /**
     * The only adapter with a nullable result, matching the field it fills.
     */
    class org_gallarel_android_sdk_internal_di_MatrixComponent_testInterceptor(
        val matrixComponent: MatrixComponent
    ) : Provider<TestInterceptor?> {

        /**
         * A null here passes through unchanged to the session client factory.
         */
        override fun get(): TestInterceptor? {
            return matrixComponent.testInterceptor()
        }
    }

    class org_gallarel_android_sdk_internal_di_MatrixComponent_matrixCoroutineDispatchers(
        val matrixComponent: MatrixComponent
    ) : Provider<MatrixCoroutineDispatchers> {

        override fun get(): MatrixCoroutineDispatchers {
            return matrixComponent.matrixCoroutineDispatchers()
        }
    }

    class org_gallarel_android_sdk_internal_di_MatrixComponent_olmManager(
        val matrixComponent: MatrixComponent
    ) : Provider<OlmManager> {

        override fun get(): OlmManager {
            return matrixComponent.olmManager()
        }
    }

    /**
     * Cleanup is the only wiring that reads this adapter.
     */
    class org_gallarel_android_sdk_internal_di_MatrixComponent_sessionManager(
        val matrixComponent: MatrixComponent
    ) : Provider<SessionManager> {

        override fun get(): SessionManager {
            return matrixComponent.sessionManager()
        }
    }

    class org_gallarel_android_sdk_internal_di_MatrixComponent_moshi(
        val matrixComponent: MatrixComponent
    ) : Provider<Moshi> {

        override fun get(): Moshi {
            return matrixComponent.moshi()
        }
    }

    class org_gallarel_android_sdk_internal_di_MatrixComponent_sessionParamsStore(
        val matrixComponent: MatrixComponent
    ) : Provider<SessionParamsStore> {

        override fun get(): SessionParamsStore {
            return matrixComponent.sessionParamsStore()
        }
    }

    class org_gallarel_android_sdk_internal_di_MatrixComponent_taskExecutor(
        val matrixComponent: MatrixComponent
    ) : Provider<TaskExecutor> {

        override fun get(): TaskExecutor {
            return matrixComponent.taskExecutor()
        }
    }

    /**
     * Feeds the downloads cache dir.
     */
    class org_gallarel_android_sdk_internal_di_MatrixComponent_cacheDir(
        val matrixComponent: MatrixComponent
    ) : Provider<File> {

        override fun get(): File {
            // Returns the parent's directory as is, so each get() sees whatever the parent returns
            // at that time.
            return matrixComponent.cacheDir()
        }
    }
}
