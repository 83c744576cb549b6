package org.gallarel.android.sdk.internal.session

import com.zhuinden.monarchy.Monarchy
import io.realm.RealmConfiguration
import java.util.Objects
import javax.inject.Provider
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.crypto.CancelGossipRequestWorker
import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.gallarel.android.sdk.internal.crypto.EventDecryptor
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice
import org.gallarel.android.sdk.internal.crypto.SendGossipRequestWorker
import org.gallarel.android.sdk.internal.crypto.SendGossipWorker
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForDevicesAction
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter
import org.gallarel.android.sdk.internal.crypto.api.CryptoApi
import org.gallarel.android.sdk.internal.crypto.crosssigning.DefaultCrossSigningService
import org.gallarel.android.sdk.internal.crypto.crosssigning.UpdateTrustWorker
import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStore
import org.gallarel.android.sdk.internal.crypto.store.db.mapper.CrossSigningKeysMapper
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultClaimOneTimeKeysForUsersDevice
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultEncryptEventTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSendEventTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSendVerificationMessageTask
import org.gallarel.android.sdk.internal.crypto.verification.SendVerificationMessageWorker
import org.gallarel.android.sdk.internal.database.RealmSessionProvider
import org.gallarel.android.sdk.internal.database.mapper.ReadReceiptsSummaryMapper
import org.gallarel.android.sdk.internal.database.mapper.TimelineEventMapper
import org.gallarel.android.sdk.internal.di.MatrixComponent
import org.gallarel.android.sdk.internal.di.WorkManagerProvider
import org.gallarel.android.sdk.internal.network.DefaultNetworkConnectivityChecker
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler
import org.gallarel.android.sdk.internal.network.NetworkConnectivityChecker
import org.gallarel.android.sdk.internal.session.content.DefaultContentUploadStateTracker
import org.gallarel.android.sdk.internal.session.content.DefaultContentUrlResolver
import org.gallarel.android.sdk.internal.session.content.FileUploader
import org.gallarel.android.sdk.internal.session.content.ImageCompressor
import org.gallarel.android.sdk.internal.session.content.UploadContentWorker
import org.gallarel.android.sdk.internal.session.group.DefaultGetGroupDataTask
import org.gallarel.android.sdk.internal.session.group.GetGroupDataWorker
import org.gallarel.android.sdk.internal.session.group.GroupAPI
import org.gallarel.android.sdk.internal.session.pushers.AddHttpPusherWorker
import org.gallarel.android.sdk.internal.session.pushers.PushersAPI
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.session.room.RoomAvatarResolver
import org.gallarel.android.sdk.internal.session.room.membership.DefaultLoadRoomMembersTask
import org.gallarel.android.sdk.internal.session.room.membership.RoomDisplayNameResolver
import org.gallarel.android.sdk.internal.session.room.membership.RoomMemberEventHandler
import org.gallarel.android.sdk.internal.session.room.relation.SendRelationWorker
import org.gallarel.android.sdk.internal.session.room.send.CancelSendTracker
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository
import org.gallarel.android.sdk.internal.session.room.send.MultipleEventSendingDispatcherWorker
import org.gallarel.android.sdk.internal.session.room.send.RedactEventWorker
import org.gallarel.android.sdk.internal.session.room.send.SendEventWorker
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineInput
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineSendEventWorkCommon
import org.gallarel.android.sdk.internal.session.sync.SyncTask
import org.gallarel.android.sdk.internal.session.sync.SyncTokenStore
import org.gallarel.android.sdk.internal.session.sync.job.SyncWorker
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.util.StringProvider
import retrofit2.Retrofit

// Generated session component: injects the session workers and builds session-scoped dependencies.
internal class DaggerSessionComponent : SessionComponent {
  /**
   * Every lateinit field must be assigned before any method runs; otherwise the first access
   * throws.
   */
  lateinit var matrixComponent: MatrixComponent

  lateinit var sessionParams: SessionParams

  lateinit var providesOkHttpClientProvider: Provider<OkHttpClient>

  lateinit var providesRetrofitProvider: Provider<Retrofit>

  lateinit var providesSessionIdProvider: Provider<String>

  lateinit var workManagerProvider: Provider<WorkManagerProvider>

  lateinit var globalErrorHandlerProvider: Provider<GlobalErrorHandler>

  lateinit var providesUserIdProvider: Provider<String>

  lateinit var providesRealmConfigurationProvider: Provider<RealmConfiguration>

  /**
   * A second Realm configuration, kept apart from the session configuration above; see the trust
   * worker for where each one goes.
   */
  lateinit var providesRealmConfigurationProvider2: Provider<RealmConfiguration>

  lateinit var eventDecryptorProvider: Provider<EventDecryptor>

  lateinit var stringProvider: Provider<StringProvider>

  lateinit var realmSessionProvider: Provider<RealmSessionProvider>

  lateinit var defaultCrossSigningServiceProvider: Provider<DefaultCrossSigningService>

  lateinit var timelineInputProvider: Provider<TimelineInput>

  lateinit var providesRoomAPIProvider: Provider<RoomAPI>

  lateinit var defaultCryptoServiceProvider: Provider<DefaultCryptoService>

  lateinit var cancelSendTrackerProvider: Provider<CancelSendTracker>

  lateinit var defaultNetworkConnectivityCheckerProvider:
      Provider<DefaultNetworkConnectivityChecker>

  lateinit var providesMonarchyProvider: Provider<Monarchy>

  lateinit var providesCryptoAPIProvider: Provider<CryptoApi>

  /**
   * A separate client from the plain OkHttp client; it is used only for file service downloads.
   */
  lateinit var providesProgressOkHttpClientProvider: Provider<OkHttpClient>

  lateinit var realmCryptoStoreProvider: Provider<RealmCryptoStore>

  lateinit var mXOlmDeviceProvider: Provider<MXOlmDevice>

  lateinit var defaultContentUploadStateTrackerProvider:
      Provider<DefaultContentUploadStateTracker>

  lateinit var providesGroupAPIProvider: Provider<GroupAPI>

  lateinit var defaultSessionProvider: Provider<DefaultSession>

  /**
   * Each call builds a new task that shares the provider-supplied API, Monarchy and error handler.
   */
  override fun inject(worker: GetGroupDataWorker) {
    worker.getGroupDataTask = DefaultGetGroupDataTask(
        providesGroupAPIProvider.get(),
        providesMonarchyProvider.get(),
        globalErrorHandlerProvider.get())
  }

  /**
   * Builds a new repository on every call, so each worker field assigned from here holds its own
   * instance, and so do the encrypt and send tasks built alongside it.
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

  override fun networkConnectivityChecker(): NetworkConnectivityChecker =
      defaultNetworkConnectivityCheckerProvider.get()

  /**
   * A new updater is built on each call; the user id provider is read three times, once per
   * consumer.
   */
  fun roomSummaryUpdater(): RoomSummaryUpdater =
      RoomSummaryUpdater(
          providesUserIdProvider.get(),
          RoomDisplayNameResolver(stringProvider.get(), providesUserIdProvider.get()),
          RoomAvatarResolver(providesUserIdProvider.get()),
          eventDecryptorProvider.get(),
          defaultCrossSigningServiceProvider.get())

  /**
   * Returns whatever the session provider yields; whether it is one shared instance depends on how
   * that provider was built.
   */
  override fun session(): Session = defaultSessionProvider.get()

  /**
   * Builds a new sync task on every call, in the same way as SyncWorker injection.
   */
  override fun syncTask(): SyncTask = defaultSyncTask()

  fun syncTokenStore(): SyncTokenStore = SyncTokenStore(providesMonarchyProvider.get())

  /**
   * Wraps the parent's executor so that a null result throws here and not later in a caller.
   */
  override fun taskExecutor(): TaskExecutor =
      Objects.requireNonNull(matrixComponent.taskExecutor(), "Cannot return null from a non-@Nullable component method")

  /**
   * Each call builds a new provider bound to this session's id.
   */
  fun workManagerProvider(): WorkManagerProvider =
      WorkManagerProvider(
          Objects.requireNonNull(matrixComponent.context(), "Cannot return null from a non-@Nullable component method"),
          providesSessionIdProvider.get())

  override fun inject(worker: UploadContentWorker) {
    // The URL resolver gets the server connection config from the session params, so the params
    // must be set before any upload worker is injected, or a null config throws here.
    worker.fileUploader = FileUploader(providesOkHttpClientProvider.get(), globalErrorHandlerProvider.get(), Objects.requireNonNull(matrixComponent.context(), "Cannot return null from a non-@Nullable component method"), DefaultContentUrlResolver(Objects.requireNonNull(sessionParams.homeServerConnectionConfig, "Cannot return null from a non-@Nullable @Provides method")), Objects.requireNonNull(matrixComponent.moshi(), "Cannot return null from a non-@Nullable component method"))
    worker.contentUploadStateTracker = defaultContentUploadStateTrackerProvider.get()
    // The downloads cache directory is derived from the session id and the shared cache directory,
    // so each session gets its own download cache.
    worker.fileService = DefaultFileService(Objects.requireNonNull(matrixComponent.context(), "Cannot return null from a non-@Nullable component method"), SessionModule_ProvidesDownloadsCacheDirFactory.providesDownloadsCacheDir(providesSessionIdProvider.get(), Objects.requireNonNull(matrixComponent.cacheDir(), "Cannot return null from a non-@Nullable component method")), DefaultContentUrlResolver(Objects.requireNonNull(sessionParams.homeServerConnectionConfig, "Cannot return null from a non-@Nullable @Provides method")), providesProgressOkHttpClientProvider.get(), Objects.requireNonNull(matrixComponent.matrixCoroutineDispatchers(), "Cannot return null from a non-@Nullable component method"), Objects.requireNonNull(matrixComponent.taskExecutor(), "Cannot return null from a non-@Nullable component method"))
    worker.cancelSendTracker = cancelSendTrackerProvider.get()
    worker.imageCompressor = ImageCompressor()
    worker.localEchoRepository = localEchoRepository()
  }

  override fun inject(worker: AddHttpPusherWorker) {
    // A new API proxy is created from the session Retrofit instance on every injection.
    worker.pushersAPI = providesRetrofitProvider.get().create(PushersAPI::class.java)
    worker.monarchy = providesMonarchyProvider.get()
    worker.globalErrorReceiver = globalErrorHandlerProvider.get()
  }

  override fun inject(worker: SendVerificationMessageWorker) {
    // The verification task and the worker field receive separate repository instances, as do the
    // encrypt task nested inside.
    worker.sendVerificationMessageTask =
        DefaultSendVerificationMessageTask(localEchoRepository(), DefaultEncryptEventTask(localEchoRepository(), defaultCryptoServiceProvider.get()), providesRoomAPIProvider.get(), CryptoSessionInfoProvider(providesMonarchyProvider.get()), globalErrorHandlerProvider.get())
    worker.localEchoRepository = localEchoRepository()
    worker.cancelSendTracker = cancelSendTrackerProvider.get()
  }

  override fun inject(worker: SendEventWorker) {
    worker.localEchoRepository = localEchoRepository()
    // Room members are loaded through a task that shares the sync token store, so sending can
    // fetch members before encrypting.
    worker.sendEventTask = DefaultSendEventTask(localEchoRepository(), DefaultEncryptEventTask(localEchoRepository(), defaultCryptoServiceProvider.get()), DefaultLoadRoomMembersTask(providesRoomAPIProvider.get(), providesMonarchyProvider.get(), syncTokenStore(), roomSummaryUpdater(), RoomMemberEventHandler(), globalErrorHandlerProvider.get()), providesRoomAPIProvider.get(), globalErrorHandlerProvider.get())
    worker.cryptoService = defaultCryptoServiceProvider.get()
    worker.cancelSendTracker = cancelSendTrackerProvider.get()
    // The result is discarded; the only effect is that a failing provider fails injection here.
    providesRealmConfigurationProvider.get()
  }

  override fun inject(worker: SendRelationWorker) {
    worker.roomAPI = providesRoomAPIProvider.get()
    worker.globalErrorReceiver = globalErrorHandlerProvider.get()
    worker.localEchoRepository = localEchoRepository()
  }

  override fun inject(worker: MultipleEventSendingDispatcherWorker) {
    // The result is discarded; a second, separate instance is built on the next line and that one
    // is used.
    workManagerProvider()
    worker.timelineSendEventWorkCommon = TimelineSendEventWorkCommon(workManagerProvider())
    worker.localEchoRepository = localEchoRepository()
  }

  override fun inject(worker: RedactEventWorker) {
    worker.roomAPI = providesRoomAPIProvider.get()
    worker.globalErrorReceiver = globalErrorHandlerProvider.get()
  }

  override fun inject(worker: SyncWorker) {
    worker.syncTask = defaultSyncTask()
    // Only the non-null check matters here: injection fails early if the parent component has no
    // task executor, even though the worker never receives it.
    Objects.requireNonNull(matrixComponent.taskExecutor(), "Cannot return null from a non-@Nullable component method")
    worker.networkConnectivityChecker = defaultNetworkConnectivityCheckerProvider.get()
    worker.workManagerProvider = workManagerProvider()
  }

  override fun inject(worker: SendGossipRequestWorker) {
    // The three gossip workers get the same task, store and credentials wiring; keep them in step
    // when one changes.
    worker.sendToDeviceTask = defaultSendToDeviceTask()
    worker.cryptoStore = realmCryptoStoreProvider.get()
    worker.credentials = credentials()
  }

  override fun inject(worker: CancelGossipRequestWorker) {
    worker.sendToDeviceTask = defaultSendToDeviceTask()
    worker.cryptoStore = realmCryptoStoreProvider.get()
    worker.credentials = credentials()
  }

  override fun inject(worker: SendGossipWorker) {
    worker.sendToDeviceTask = defaultSendToDeviceTask()
    worker.cryptoStore = realmCryptoStoreProvider.get()
    worker.credentials = credentials()
    // The device id comes from a fresh credentials() call rather than the one just assigned to the
    // worker.
    worker.messageEncrypter = MessageEncrypter(
        providesUserIdProvider.get(),
        credentials().deviceId,
        mXOlmDeviceProvider.get())
    // One-time keys are claimed through the crypto API when the worker has no Olm session for a
    // target device.
    worker.ensureOlmSessionsForDevicesAction = EnsureOlmSessionsForDevicesAction(
        mXOlmDeviceProvider.get(),
        DefaultClaimOneTimeKeysForUsersDevice(providesCryptoAPIProvider.get(),
            globalErrorHandlerProvider.get()))
  }

  override fun inject(worker: UpdateTrustWorker) {
    worker.crossSigningService = defaultCrossSigningServiceProvider.get()
    // The worker gets both Realm configurations: the second provider's value goes into
    // realmConfiguration and the session one into sessionRealmConfiguration, so swapping the two
    // providers would mix up the databases.
    worker.realmConfiguration = providesRealmConfigurationProvider2.get()
    worker.myUserId = providesUserIdProvider.get()
    worker.crossSigningKeysMapper = CrossSigningKeysMapper(Objects.requireNonNull(matrixComponent.moshi(), "Cannot return null from a non-@Nullable component method"))
    worker.sessionRealmConfiguration = providesRealmConfigurationProvider.get()
    worker.cryptoStore = realmCryptoStoreProvider.get()
  }

  // Exposes the background detection observer of the parent matrix component.
  class org_gallarel_android_sdk_internal_di_MatrixComponent_backgroundDetectionObserver(
    val matrixComponent: MatrixComponent,
  ) : Provider<Any> {
    /**
     * Throws instead of returning null when the parent component yields no observer.
     */
    override fun `get`(): Any = Objects.requireNonNull(matrixComponent.backgroundDetectionObserver(),
        "Cannot return null from a non-@Nullable component method")
  }
}
