/*
 * Builds a DefaultCryptoService from thirty-four providers, one per constructor argument. The
 * constructor only stores the providers, and nothing is resolved until get() runs. Each get() call
 * resolves every dependency again and returns a new service. All dependencies are passed as ready
 * instances except the device-info holder, which is wrapped so that it is resolved only when the
 * service first asks for it. Whether two services share the same store, scope or managers depends
 * on how those providers are bound, not on this class.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.gallarel.android.sdk.api.crypto.MXCryptoConfig;
import org.gallarel.android.sdk.internal.crypto.actions.MegolmSessionDataImporter;
import org.gallarel.android.sdk.internal.crypto.actions.SetDeviceVerificationAction;
import org.gallarel.android.sdk.internal.crypto.algorithms.megolm.MXMegolmEncryptionFactory;
import org.gallarel.android.sdk.internal.crypto.algorithms.olm.MXOlmEncryptionFactory;
import org.gallarel.android.sdk.internal.crypto.crosssigning.DefaultCrossSigningService;
import org.gallarel.android.sdk.internal.crypto.keysbackup.DefaultKeysBackupService;
import org.gallarel.android.sdk.internal.crypto.repository.WarnOnUnknownDeviceRepository;
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore;
import org.gallarel.android.sdk.internal.crypto.tasks.DeleteDeviceTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DeleteDeviceWithUserPasswordTask;
import org.gallarel.android.sdk.internal.crypto.tasks.GetDeviceInfoTask;
import org.gallarel.android.sdk.internal.crypto.tasks.GetDevicesTask;
import org.gallarel.android.sdk.internal.crypto.tasks.SetDeviceNameTask;
import org.gallarel.android.sdk.internal.crypto.tasks.UploadKeysTask;
import org.gallarel.android.sdk.internal.crypto.verification.DefaultVerificationService;
import org.gallarel.android.sdk.internal.session.room.membership.LoadRoomMembersTask;
import org.gallarel.android.sdk.internal.task.TaskExecutor;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;
import org.gallarel.olm.OlmManager;

public final class DefaultCryptoService_Factory implements Factory<DefaultCryptoService> {
  public final Provider<OlmManager> olmManagerProvider;

  /**
   * userIdProvider and deviceIdProvider share the type Provider<String>, so only their position in
   * the constructor tells them apart. Swapping the two arguments still compiles but hands the
   * service the device id as the user id.
   */
  public final Provider<String> userIdProvider;

  public final Provider<String> deviceIdProvider;

  /**
   * Kept as a provider and passed on through DoubleCheck.lazy. The holder is looked up on the
   * first Lazy.get() inside the service, and that Lazy returns the same instance afterward. It is
   * not built while get() here runs.
   */
  public final Provider<MyDeviceInfoHolder> myDeviceInfoHolderProvider;

  public final Provider<IMXCryptoStore> cryptoStoreProvider;

  public final Provider<RoomEncryptorsStore> roomEncryptorsStoreProvider;

  /**
   * DeviceListManager also takes an MXOlmDevice. The service and its device list manager see one
   * shared olm device only if that binding is scoped; otherwise each resolution may yield its own.
   */
  public final Provider<MXOlmDevice> olmDeviceProvider;

  public final Provider<MXCryptoConfig> mxCryptoConfigProvider;

  public final Provider<DeviceListManager> deviceListManagerProvider;

  public final Provider<DefaultKeysBackupService> keysBackupServiceProvider;

  public final Provider<ObjectSigner> objectSignerProvider;

  public final Provider<OneTimeKeysUploader> oneTimeKeysUploaderProvider;

  public final Provider<RoomDecryptorProvider> roomDecryptorProvider;

  public final Provider<DefaultVerificationService> verificationServiceProvider;

  public final Provider<DefaultCrossSigningService> crossSigningServiceProvider;

  public final Provider<IncomingGossipingRequestManager> incomingGossipingRequestManagerProvider;

  public final Provider<OutgoingGossipingRequestManager> outgoingGossipingRequestManagerProvider;

  public final Provider<SetDeviceVerificationAction> setDeviceVerificationActionProvider;

  public final Provider<MegolmSessionDataImporter> megolmSessionDataImporterProvider;

  public final Provider<WarnOnUnknownDeviceRepository> warnOnUnknownDevicesRepositoryProvider;

  public final Provider<MXMegolmEncryptionFactory> megolmEncryptionFactoryProvider;

  public final Provider<MXOlmEncryptionFactory> olmEncryptionFactoryProvider;

  public final Provider<DeleteDeviceTask> deleteDeviceTaskProvider;

  public final Provider<DeleteDeviceWithUserPasswordTask> deleteDeviceWithUserPasswordTaskProvider;

  public final Provider<GetDevicesTask> getDevicesTaskProvider;

  public final Provider<GetDeviceInfoTask> getDeviceInfoTaskProvider;

  public final Provider<SetDeviceNameTask> setDeviceNameTaskProvider;

  public final Provider<UploadKeysTask> uploadKeysTaskProvider;

  public final Provider<LoadRoomMembersTask> loadRoomMembersTaskProvider;

  public final Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider;

  /**
   * The dispatchers, task executor and crypto coroutine scope are handed straight to the service.
   * The same kinds of providers also feed DeviceListManager, EventDecryptor and
   * InboundGroupSessionStore, and any sharing between them again depends on the bindings.
   */
  public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  public final Provider<CoroutineScope> cryptoCoroutineScopeProvider;

  /**
   * EventDecryptor itself needs a room decryptor provider, a coroutine scope and the crypto store.
   * This factory also requests those separately for the service, so both objects reach them
   * through their own provider calls.
   */
  public final Provider<EventDecryptor> eventDecryptorProvider;

  /**
   * Storing references is all the constructor does, so creating the factory never triggers
   * creation of any dependency. A null provider is only noticed when get() calls it.
   */
  public DefaultCryptoService_Factory(Provider<OlmManager> olmManagerProvider,
      Provider<String> userIdProvider, Provider<String> deviceIdProvider,
      Provider<MyDeviceInfoHolder> myDeviceInfoHolderProvider,
      Provider<IMXCryptoStore> cryptoStoreProvider,
      Provider<RoomEncryptorsStore> roomEncryptorsStoreProvider,
      Provider<MXOlmDevice> olmDeviceProvider, Provider<MXCryptoConfig> mxCryptoConfigProvider,
      Provider<DeviceListManager> deviceListManagerProvider,
      Provider<DefaultKeysBackupService> keysBackupServiceProvider,
      Provider<ObjectSigner> objectSignerProvider, Provider<OneTimeKeysUploader> oneTimeKeysUploaderProvider,
      Provider<RoomDecryptorProvider> roomDecryptorProvider,
      Provider<DefaultVerificationService> verificationServiceProvider,
      Provider<DefaultCrossSigningService> crossSigningServiceProvider,
      Provider<IncomingGossipingRequestManager> incomingGossipingRequestManagerProvider,
      Provider<OutgoingGossipingRequestManager> outgoingGossipingRequestManagerProvider,
      Provider<SetDeviceVerificationAction> setDeviceVerificationActionProvider,
      Provider<MegolmSessionDataImporter> megolmSessionDataImporterProvider,
      Provider<WarnOnUnknownDeviceRepository> warnOnUnknownDevicesRepositoryProvider,
      Provider<MXMegolmEncryptionFactory> megolmEncryptionFactoryProvider,
      Provider<MXOlmEncryptionFactory> olmEncryptionFactoryProvider,
      Provider<DeleteDeviceTask> deleteDeviceTaskProvider,
      Provider<DeleteDeviceWithUserPasswordTask> deleteDeviceWithUserPasswordTaskProvider,
      Provider<GetDevicesTask> getDevicesTaskProvider,
      Provider<GetDeviceInfoTask> getDeviceInfoTaskProvider,
      Provider<SetDeviceNameTask> setDeviceNameTaskProvider,
      Provider<UploadKeysTask> uploadKeysTaskProvider,
      Provider<LoadRoomMembersTask> loadRoomMembersTaskProvider,
      Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider,
      Provider<EventDecryptor> eventDecryptorProvider) {
    // Each field takes the same-named parameter. The assignment order is free, but the parameter
    // order must match the order in which callers pass the providers, because several share a
    // type.
    this.olmManagerProvider = olmManagerProvider;
    this.userIdProvider = userIdProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.myDeviceInfoHolderProvider = myDeviceInfoHolderProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.roomEncryptorsStoreProvider = roomEncryptorsStoreProvider;
    this.olmDeviceProvider = olmDeviceProvider;
    this.mxCryptoConfigProvider = mxCryptoConfigProvider;
    this.deviceListManagerProvider = deviceListManagerProvider;
    this.keysBackupServiceProvider = keysBackupServiceProvider;
    this.objectSignerProvider = objectSignerProvider;
    this.oneTimeKeysUploaderProvider = oneTimeKeysUploaderProvider;
    this.roomDecryptorProvider = roomDecryptorProvider;
    this.verificationServiceProvider = verificationServiceProvider;
    this.crossSigningServiceProvider = crossSigningServiceProvider;
    this.incomingGossipingRequestManagerProvider = incomingGossipingRequestManagerProvider;
    this.outgoingGossipingRequestManagerProvider = outgoingGossipingRequestManagerProvider;
    this.setDeviceVerificationActionProvider = setDeviceVerificationActionProvider;
    this.megolmSessionDataImporterProvider = megolmSessionDataImporterProvider;
    this.warnOnUnknownDevicesRepositoryProvider = warnOnUnknownDevicesRepositoryProvider;
    this.megolmEncryptionFactoryProvider = megolmEncryptionFactoryProvider;
    this.olmEncryptionFactoryProvider = olmEncryptionFactoryProvider;
    this.deleteDeviceTaskProvider = deleteDeviceTaskProvider;
    this.deleteDeviceWithUserPasswordTaskProvider = deleteDeviceWithUserPasswordTaskProvider;
    this.getDevicesTaskProvider = getDevicesTaskProvider;
    this.getDeviceInfoTaskProvider = getDeviceInfoTaskProvider;
    this.setDeviceNameTaskProvider = setDeviceNameTaskProvider;
    this.uploadKeysTaskProvider = uploadKeysTaskProvider;
    this.loadRoomMembersTaskProvider = loadRoomMembersTaskProvider;
    this.cryptoSessionInfoProvider = cryptoSessionInfoProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.cryptoCoroutineScopeProvider = cryptoCoroutineScopeProvider;
    this.eventDecryptorProvider = eventDecryptorProvider;
  }

  /**
   * Each call builds a fresh DefaultCryptoService and nothing is cached in this factory. Any
   * single-instance behaviour has to come from whatever wraps this factory.
   */
  @Override
  public DefaultCryptoService get() {
    // Java evaluates arguments left to right, so the providers resolve in constructor order,
    // olmManager first and eventDecryptor last. A provider that throws aborts the build before any
    // later provider is touched. The fourth argument is the only one wrapped in DoubleCheck.lazy
    // rather than resolved now, so the holder is created only when DefaultCryptoService first
    // reads it.
    return new DefaultCryptoService(olmManagerProvider.get(), userIdProvider.get(), deviceIdProvider.get(), DoubleCheck.lazy(myDeviceInfoHolderProvider), cryptoStoreProvider.get(), roomEncryptorsStoreProvider.get(), olmDeviceProvider.get(), mxCryptoConfigProvider.get(), deviceListManagerProvider.get(), keysBackupServiceProvider.get(), objectSignerProvider.get(), oneTimeKeysUploaderProvider.get(), roomDecryptorProvider.get(), verificationServiceProvider.get(), crossSigningServiceProvider.get(), incomingGossipingRequestManagerProvider.get(), outgoingGossipingRequestManagerProvider.get(), setDeviceVerificationActionProvider.get(), megolmSessionDataImporterProvider.get(), warnOnUnknownDevicesRepositoryProvider.get(), megolmEncryptionFactoryProvider.get(), olmEncryptionFactoryProvider.get(), deleteDeviceTaskProvider.get(), deleteDeviceWithUserPasswordTaskProvider.get(), getDevicesTaskProvider.get(), getDeviceInfoTaskProvider.get(), setDeviceNameTaskProvider.get(), uploadKeysTaskProvider.get(), loadRoomMembersTaskProvider.get(), cryptoSessionInfoProvider.get(), coroutineDispatchersProvider.get(), taskExecutorProvider.get(), cryptoCoroutineScopeProvider.get(), eventDecryptorProvider.get());
  }
}
