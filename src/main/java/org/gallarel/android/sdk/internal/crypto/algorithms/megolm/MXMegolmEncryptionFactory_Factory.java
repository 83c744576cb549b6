/*
 * Supplies MXMegolmEncryptionFactory objects to Dagger from twelve stored providers, the largest
 * set among these factories. The constructor records them, and get() resolves every one in field
 * order and passes the values by position to a new encryption factory. Compared with the
 * decryption side, it also takes a keys backup service, credentials, a repository for warning on
 * unknown devices and a task executor, but no user ID String and no outgoing gossiping manager.
 */
package org.gallarel.android.sdk.internal.crypto.algorithms.megolm;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.gallarel.android.sdk.api.auth.data.Credentials;
import org.gallarel.android.sdk.internal.crypto.DeviceListManager;
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForDevicesAction;
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter;
import org.gallarel.android.sdk.internal.crypto.keysbackup.DefaultKeysBackupService;
import org.gallarel.android.sdk.internal.crypto.repository.WarnOnUnknownDeviceRepository;
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore;
import org.gallarel.android.sdk.internal.crypto.tasks.SendToDeviceTask;
import org.gallarel.android.sdk.internal.task.TaskExecutor;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;

public final class MXMegolmEncryptionFactory_Factory implements Factory<MXMegolmEncryptionFactory> {
  public final Provider<MXOlmDevice> olmDeviceProvider;

  /**
   * Provides the concrete DefaultKeysBackupService type that the encryption factory's second
   * parameter expects.
   */
  public final Provider<DefaultKeysBackupService> defaultKeysBackupServiceProvider;

  public final Provider<IMXCryptoStore> cryptoStoreProvider;

  public final Provider<DeviceListManager> deviceListManagerProvider;

  public final Provider<EnsureOlmSessionsForDevicesAction> ensureOlmSessionsForDevicesActionProvider;

  /**
   * Credentials come in as a whole object here, whereas the decryption factory is given only a
   * user ID String.
   */
  public final Provider<Credentials> credentialsProvider;

  public final Provider<SendToDeviceTask> sendToDeviceTaskProvider;

  public final Provider<MessageEncrypter> messageEncrypterProvider;

  /**
   * Passed ninth, just before the task executor; because the two types differ, swapping them in
   * the constructor call would not compile.
   */
  public final Provider<WarnOnUnknownDeviceRepository> warnOnUnknownDevicesRepositoryProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<CoroutineScope> cryptoCoroutineScopeProvider;

  /**
   * Stores the twelve providers without null checks; none is resolved until get(), so building
   * this factory never constructs any dependency.
   */
  public MXMegolmEncryptionFactory_Factory(Provider<MXOlmDevice> olmDeviceProvider,
      Provider<DefaultKeysBackupService> defaultKeysBackupServiceProvider,
      Provider<IMXCryptoStore> cryptoStoreProvider,
      Provider<DeviceListManager> deviceListManagerProvider,
      Provider<EnsureOlmSessionsForDevicesAction> ensureOlmSessionsForDevicesActionProvider,
      Provider<Credentials> credentialsProvider, Provider<SendToDeviceTask> sendToDeviceTaskProvider,
      Provider<MessageEncrypter> messageEncrypterProvider,
      Provider<WarnOnUnknownDeviceRepository> warnOnUnknownDevicesRepositoryProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider) {
    this.olmDeviceProvider = olmDeviceProvider;
    this.defaultKeysBackupServiceProvider = defaultKeysBackupServiceProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.deviceListManagerProvider = deviceListManagerProvider;
    this.ensureOlmSessionsForDevicesActionProvider = ensureOlmSessionsForDevicesActionProvider;
    this.credentialsProvider = credentialsProvider;
    this.sendToDeviceTaskProvider = sendToDeviceTaskProvider;
    this.messageEncrypterProvider = messageEncrypterProvider;
    this.warnOnUnknownDevicesRepositoryProvider = warnOnUnknownDevicesRepositoryProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.cryptoCoroutineScopeProvider = cryptoCoroutineScopeProvider;
  }

  @Override
  public MXMegolmEncryptionFactory get() {
    // Each call resolves all twelve providers left to right and returns a new encryption factory;
    // the factory caches nothing, so repeated calls rely on the providers for any sharing.
    return new MXMegolmEncryptionFactory(olmDeviceProvider.get(), defaultKeysBackupServiceProvider.get(), cryptoStoreProvider.get(), deviceListManagerProvider.get(), ensureOlmSessionsForDevicesActionProvider.get(), credentialsProvider.get(), sendToDeviceTaskProvider.get(), messageEncrypterProvider.get(), warnOnUnknownDevicesRepositoryProvider.get(), taskExecutorProvider.get(), coroutineDispatchersProvider.get(), cryptoCoroutineScopeProvider.get());
  }
}
