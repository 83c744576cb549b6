/*
 * Creates a DeviceListManager from seven providers, resolving every one of them on each get() call
 * and passing the instances to the constructor in declaration order. The factory keeps no state
 * beyond the providers. Each call yields a separate manager over whatever store, olm device, sync
 * token store, credentials, download task, dispatchers and task executor the bindings return.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.Credentials;
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore;
import org.gallarel.android.sdk.internal.crypto.tasks.DownloadKeysForUsersTask;
import org.gallarel.android.sdk.internal.session.sync.SyncTokenStore;
import org.gallarel.android.sdk.internal.task.TaskExecutor;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;

public final class DeviceListManager_Factory implements Factory<DeviceListManager> {
  public final Provider<IMXCryptoStore> cryptoStoreProvider;

  public final Provider<MXOlmDevice> olmDeviceProvider;

  public final Provider<SyncTokenStore> syncTokenStoreProvider;

  public final Provider<Credentials> credentialsProvider;

  public final Provider<DownloadKeysForUsersTask> downloadKeysForUsersTaskProvider;

  public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  /**
   * Only stores the providers; no dependency is created until get().
   */
  public DeviceListManager_Factory(Provider<IMXCryptoStore> cryptoStoreProvider,
      Provider<MXOlmDevice> olmDeviceProvider, Provider<SyncTokenStore> syncTokenStoreProvider,
      Provider<Credentials> credentialsProvider,
      Provider<DownloadKeysForUsersTask> downloadKeysForUsersTaskProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.olmDeviceProvider = olmDeviceProvider;
    this.syncTokenStoreProvider = syncTokenStoreProvider;
    this.credentialsProvider = credentialsProvider;
    this.downloadKeysForUsersTaskProvider = downloadKeysForUsersTaskProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public DeviceListManager get() {
    // Providers are resolved left to right, store first and task executor last. If one throws, no
    // manager is made and the later providers are not called.
    return new DeviceListManager(cryptoStoreProvider.get(), olmDeviceProvider.get(), syncTokenStoreProvider.get(), credentialsProvider.get(), downloadKeysForUsersTaskProvider.get(), coroutineDispatchersProvider.get(), taskExecutorProvider.get());
  }
}
