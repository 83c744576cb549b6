package org.gallarel.android.sdk.internal.session

import android.content.res.Resources
import com.squareup.moshi.Moshi
import com.zhuinden.monarchy.Monarchy

import io.realm.RealmConfiguration

import java.io.File

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

import okhttp3.OkHttpClient

import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.crypto.MXCryptoConfig
import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.gallarel.android.sdk.internal.crypto.DeviceListManager
import org.gallarel.android.sdk.internal.crypto.EventDecryptor
import org.gallarel.android.sdk.internal.crypto.GossipingWorkManager
import org.gallarel.android.sdk.internal.crypto.InboundGroupSessionStore
import org.gallarel.android.sdk.internal.crypto.IncomingGossipingRequestManager
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice
import org.gallarel.android.sdk.internal.crypto.MyDeviceInfoHolder
import org.gallarel.android.sdk.internal.crypto.ObjectSigner
import org.gallarel.android.sdk.internal.crypto.OneTimeKeysUploader
import org.gallarel.android.sdk.internal.crypto.OutgoingGossipingRequestManager
import org.gallarel.android.sdk.internal.crypto.RoomDecryptorProvider
import org.gallarel.android.sdk.internal.crypto.RoomEncryptorsStore
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForDevicesAction
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForUsersAction
import org.gallarel.android.sdk.internal.crypto.actions.MegolmSessionDataImporter
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter
import org.gallarel.android.sdk.internal.crypto.actions.SetDeviceVerificationAction
import org.gallarel.android.sdk.internal.crypto.algorithms.megolm.MXMegolmDecryptionFactory
import org.gallarel.android.sdk.internal.crypto.algorithms.megolm.MXMegolmEncryptionFactory
import org.gallarel.android.sdk.internal.crypto.algorithms.olm.MXOlmDecryptionFactory
import org.gallarel.android.sdk.internal.crypto.algorithms.olm.MXOlmEncryptionFactory
import org.gallarel.android.sdk.internal.crypto.api.CryptoApi
import org.gallarel.android.sdk.internal.crypto.crosssigning.DefaultCrossSigningService
import org.gallarel.android.sdk.internal.crypto.keysbackup.DefaultKeysBackupService
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultCreateKeysBackupVersionTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteBackupTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteRoomSessionDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteRoomSessionsDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteSessionsDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetKeysBackupLastVersionTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetKeysBackupVersionTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetRoomSessionDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetRoomSessionsDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetSessionsDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultStoreRoomSessionDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultStoreRoomSessionsDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultStoreSessionsDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultUpdateKeysBackupVersionTask
import org.gallarel.android.sdk.internal.crypto.repository.WarnOnUnknownDeviceRepository
import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStore
import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStoreMigration
import org.gallarel.android.sdk.internal.crypto.store.db.mapper.CrossSigningKeysMapper
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultClaimOneTimeKeysForUsersDevice
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultDeleteDeviceTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultDeleteDeviceWithUserPasswordTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultDownloadKeysForUsers
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultGetDeviceInfoTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultGetDevicesTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultInitializeCrossSigningTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSendToDeviceTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSetDeviceNameTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultUploadKeysTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultUploadSignaturesTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultUploadSigningKeysTask
import org.gallarel.android.sdk.internal.crypto.verification.DefaultVerificationService
import org.gallarel.android.sdk.internal.database.RealmKeysUtils
import org.gallarel.android.sdk.internal.database.RealmSessionProvider
import org.gallarel.android.sdk.internal.database.SessionRealmConfigurationFactory
import org.gallarel.android.sdk.internal.database.mapper.ReadReceiptsSummaryMapper
import org.gallarel.android.sdk.internal.database.mapper.RoomSummaryMapper
import org.gallarel.android.sdk.internal.database.mapper.TimelineEventMapper
import org.gallarel.android.sdk.internal.network.RetrofitFactory
import org.gallarel.android.sdk.internal.network.token.HomeserverAccessTokenProvider
import org.gallarel.android.sdk.internal.session.filter.DefaultFilterRepository
import org.gallarel.android.sdk.internal.session.room.EventRelationsAggregationProcessor
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.session.room.RoomAvatarResolver
import org.gallarel.android.sdk.internal.session.room.membership.DefaultLoadRoomMembersTask
import org.gallarel.android.sdk.internal.session.room.membership.RoomDisplayNameResolver
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository
import org.gallarel.android.sdk.internal.session.room.send.MarkdownParser
import org.gallarel.android.sdk.internal.session.room.send.pills.TextPillsUtils
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultFetchTokenAndPaginateTask
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultGetContextOfEventTask
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultPaginationTask
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineEventDecryptor
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineInput
import org.gallarel.android.sdk.internal.session.room.timeline.TokenChunkEventPersistor
import org.gallarel.android.sdk.internal.session.securestorage.SecretStoringUtils
import org.gallarel.android.sdk.internal.session.sync.SyncTokenStore
import org.gallarel.android.sdk.internal.session.typing.DefaultTypingUsersTracker
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.internal.util.StringProvider
import org.gallarel.olm.OlmManager

import retrofit2.Retrofit

/**
 * Implements SessionComponent as a set of Provider fields, one per dependency of the session
 * graph. Each field is lateinit, so reading any of them before it has been assigned throws
 * UninitializedPropertyAccessException; a Provider must be set before any other Provider that
 * resolves through it is asked for a value.
 */
internal class DaggerSessionComponent : SessionComponent {
    /**
     * Every field holds a javax.inject.Provider rather than an instance, so whether get() returns
     * a fresh object or a shared one is up to the assigned Provider, not this class.
     */
    lateinit var secretStoringUtilsProvider: Provider<SecretStoringUtils>

    lateinit var realmKeysUtilsProvider: Provider<RealmKeysUtils>

    /**
     * The user id, user md5 and device id are all exposed as Provider<String>, so they are told
     * apart only by field name; assigning one in place of another still compiles.
     */
    lateinit var providesUserIdProvider: Provider<String>

    lateinit var providesUserMd5Provider: Provider<String>

    /**
     * Typed as a plain File, so nothing here checks that the directory exists or is writable.
     */
    lateinit var providesFilesDirProvider: Provider<File>

    lateinit var sessionRealmConfigurationFactoryProvider: Provider<SessionRealmConfigurationFactory>

    /**
     * Two RealmConfiguration providers are kept, this one and providesRealmConfigurationProvider2
     * below. They share a type and differ only by name, so swapping them compiles but points the
     * session data and the crypto store at each other's configuration.
     */
    lateinit var providesRealmConfigurationProvider: Provider<RealmConfiguration>

    lateinit var eventRelationsAggregationProcessorProvider: Provider<EventRelationsAggregationProcessor>

    /**
     * A separate CoroutineScope for crypto work; it sits beside
     * matrixCoroutineDispatchersProvider, which supplies the dispatchers, and the two are not
     * interchangeable.
     */
    lateinit var providesCryptoCoroutineScopeProvider: Provider<CoroutineScope>

    lateinit var matrixCoroutineDispatchersProvider: Provider<MatrixCoroutineDispatchers>

    lateinit var moshiProvider: Provider<Moshi>

    lateinit var crossSigningKeysMapperProvider: Provider<CrossSigningKeysMapper>

    lateinit var realmCryptoStoreMigrationProvider: Provider<RealmCryptoStoreMigration>

    /**
     * Second RealmConfiguration, declared next to RealmCryptoStoreMigration and just before
     * RealmCryptoStore; do not merge it with providesRealmConfigurationProvider.
     */
    lateinit var providesRealmConfigurationProvider2: Provider<RealmConfiguration>

    lateinit var providesDeviceIdProvider: Provider<String>

    lateinit var realmCryptoStoreProvider: Provider<RealmCryptoStore>

    lateinit var inboundGroupSessionStoreProvider: Provider<InboundGroupSessionStore>

    lateinit var mXOlmDeviceProvider: Provider<MXOlmDevice>

    lateinit var mXOlmDecryptionFactoryProvider: Provider<MXOlmDecryptionFactory>

    lateinit var providesMonarchyProvider: Provider<Monarchy>

    lateinit var syncTokenStoreProvider: Provider<SyncTokenStore>

    /**
     * Three OkHttpClient providers exist: okHttpClientProvider,
     * providesOkHttpClientWithCertificateProvider and providesOkHttpClientProvider. All have the
     * same type, so picking the wrong one compiles but gives a client with a different setup.
     */
    lateinit var okHttpClientProvider: Provider<OkHttpClient>

    lateinit var providesHomeServerConnectionConfigProvider: Provider<HomeServerConnectionConfig>

    /**
     * Declared right after providesHomeServerConnectionConfigProvider; the certificate client is
     * built for that homeserver connection config.
     */
    lateinit var providesOkHttpClientWithCertificateProvider: Provider<OkHttpClient>

    lateinit var homeserverAccessTokenProvider: Provider<HomeserverAccessTokenProvider>

    /**
     * The test interceptor and the access token provider are declared just before
     * providesOkHttpClientProvider, the client that takes part in building the Retrofit instance
     * through retrofitFactoryProvider.
     */
    lateinit var testInterceptorProvider: Provider<TestInterceptor>

    lateinit var providesOkHttpClientProvider: Provider<OkHttpClient>

    lateinit var retrofitFactoryProvider: Provider<RetrofitFactory>

    /**
     * A single Retrofit provider backs the CryptoApi, RoomKeysApi and RoomAPI providers declared
     * further down.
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
     * Naming clash: roomDecryptorProvider holds a Provider of the class RoomDecryptorProvider, so
     * calling get() on it returns that class, which is itself a provider of room decryptors.
     */
    lateinit var roomDecryptorProvider: Provider<RoomDecryptorProvider>

    lateinit var eventDecryptorProvider: Provider<EventDecryptor>

    lateinit var matrixConfigurationProvider: Provider<MatrixConfiguration>

    /**
     * MXCryptoConfig is exposed by its own provider, separate from the MatrixConfiguration
     * declared just above.
     */
    lateinit var providesMxCryptoConfigProvider: Provider<MXCryptoConfig>

    lateinit var roomEncryptorsStoreProvider: Provider<RoomEncryptorsStore>

    lateinit var incomingGossipingRequestManagerProvider: Provider<IncomingGossipingRequestManager>

    lateinit var myDeviceInfoHolderProvider: Provider<MyDeviceInfoHolder>

    lateinit var objectSignerProvider: Provider<ObjectSigner>

    lateinit var megolmSessionDataImporterProvider: Provider<MegolmSessionDataImporter>

    lateinit var providesRoomKeysAPIProvider: Provider<RoomKeysApi>

    /**
     * The keys backup task providers below come in near-identical names: singular Room/Session,
     * plural RoomSessions and plain Sessions, for each of Delete, Get and Store. Each field has
     * its own distinct type, so a mix-up fails to compile instead of wiring the wrong task.
     */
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
     * Declared after every keys backup task provider it sits alongside, matching the order in
     * which those dependencies are laid out.
     */
    lateinit var defaultKeysBackupServiceProvider: Provider<DefaultKeysBackupService>

    lateinit var setDeviceVerificationActionProvider: Provider<SetDeviceVerificationAction>

    lateinit var resourcesProvider: Provider<Resources>

    /**
     * Named like a bare String source but typed Provider<StringProvider>; get() returns the
     * StringProvider object, which is backed by resourcesProvider just above it.
     */
    lateinit var stringProvider: Provider<StringProvider>

    lateinit var textPillsUtilsProvider: Provider<TextPillsUtils>

    lateinit var markdownParserProvider: Provider<MarkdownParser>

    /**
     * Holds a Provider of RealmSessionProvider; get() returns the RealmSessionProvider object, not
     * a Realm instance.
     */
    lateinit var realmSessionProvider: Provider<RealmSessionProvider>

    lateinit var roomDisplayNameResolverProvider: Provider<RoomDisplayNameResolver>

    lateinit var roomAvatarResolverProvider: Provider<RoomAvatarResolver>

    lateinit var defaultUploadSigningKeysTaskProvider: Provider<DefaultUploadSigningKeysTask>

    lateinit var defaultUploadSignaturesTaskProvider: Provider<DefaultUploadSignaturesTask>

    lateinit var defaultInitializeCrossSigningTaskProvider: Provider<DefaultInitializeCrossSigningTask>

    /**
     * Declared after the upload signing keys, upload signatures and initialize cross-signing task
     * providers that come just before it.
     */
    lateinit var defaultCrossSigningServiceProvider: Provider<DefaultCrossSigningService>

    lateinit var roomSummaryUpdaterProvider: Provider<RoomSummaryUpdater>

    lateinit var timelineInputProvider: Provider<TimelineInput>

    lateinit var readReceiptsSummaryMapperProvider: Provider<ReadReceiptsSummaryMapper>

    lateinit var timelineEventMapperProvider: Provider<TimelineEventMapper>

    lateinit var localEchoRepositoryProvider: Provider<LocalEchoRepository>

    /**
     * OlmManager is a type from the org.gallarel.olm library, not an sdk-internal class.
     */
    lateinit var olmManagerProvider: Provider<OlmManager>

    lateinit var defaultUploadKeysTaskProvider: Provider<DefaultUploadKeysTask>

    lateinit var oneTimeKeysUploaderProvider: Provider<OneTimeKeysUploader>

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

    /**
     * Same pattern as roomDecryptorProvider: the field is a Provider of the
     * CryptoSessionInfoProvider class, not a CryptoSessionInfoProvider itself.
     */
    lateinit var cryptoSessionInfoProvider: Provider<CryptoSessionInfoProvider>

    /**
     * DefaultCryptoService is declared near the end of the crypto section, after the stores,
     * managers, backup, cross-signing and verification providers.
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

    /**
     * Last of the timeline chain, after the pagination task and the token chunk persistor it is
     * listed with.
     */
    lateinit var defaultFetchTokenAndPaginateTaskProvider: Provider<DefaultFetchTokenAndPaginateTask>
}
