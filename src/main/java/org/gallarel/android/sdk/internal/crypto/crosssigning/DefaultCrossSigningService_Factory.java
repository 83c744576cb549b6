/*
 * Supplies DefaultCrossSigningService instances from ten injected providers. They cover the user
 * and session id strings, the crypto store, the device list manager, the cross-signing initialise
 * and signature upload tasks, the task executor, the dispatchers, a coroutine scope and a
 * WorkManagerProvider. Construction only records the providers. Each get() resolves all ten in
 * declaration order and hands them positionally to the service constructor, with no caching in
 * this class.
 */
package org.gallarel.android.sdk.internal.crypto.crosssigning;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.gallarel.android.sdk.internal.crypto.DeviceListManager;
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore;
import org.gallarel.android.sdk.internal.crypto.tasks.InitializeCrossSigningTask;
import org.gallarel.android.sdk.internal.crypto.tasks.UploadSignaturesTask;
import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.task.TaskExecutor;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;

public final class DefaultCrossSigningService_Factory implements Factory<DefaultCrossSigningService> {
  /**
   * userIdProvider and sessionIdProvider share the type Provider<String>, so the compiler cannot
   * catch them being swapped in the constructor call or in get(). The user id must stay first and
   * the session id second.
   */
  public final Provider<String> userIdProvider;

  public final Provider<String> sessionIdProvider;

  public final Provider<IMXCryptoStore> cryptoStoreProvider;

  public final Provider<DeviceListManager> deviceListManagerProvider;

  public final Provider<InitializeCrossSigningTask> initializeCrossSigningTaskProvider;

  public final Provider<UploadSignaturesTask> uploadSignaturesTaskProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * This scope is passed straight through; the factory itself launches nothing on it.
   */
  public final Provider<CoroutineScope> cryptoCoroutineScopeProvider;

  /**
   * Despite the field name, this holds a Provider of WorkManagerProvider, so get() passes a
   * WorkManagerProvider object to the service.
   */
  public final Provider<WorkManagerProvider> workManagerProvider;

  public DefaultCrossSigningService_Factory(Provider<String> userIdProvider,
      Provider<String> sessionIdProvider, Provider<IMXCryptoStore> cryptoStoreProvider,
      Provider<DeviceListManager> deviceListManagerProvider,
      Provider<InitializeCrossSigningTask> initializeCrossSigningTaskProvider,
      Provider<UploadSignaturesTask> uploadSignaturesTaskProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    // Each assignment only keeps a reference; no provider is invoked during construction, so
    // building the factory has no side effects on the graph.
    this.userIdProvider = userIdProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.deviceListManagerProvider = deviceListManagerProvider;
    this.initializeCrossSigningTaskProvider = initializeCrossSigningTaskProvider;
    this.uploadSignaturesTaskProvider = uploadSignaturesTaskProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.cryptoCoroutineScopeProvider = cryptoCoroutineScopeProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public DefaultCrossSigningService get() {
    // Argument order must match the DefaultCrossSigningService constructor exactly. Every call
    // resolves all ten providers afresh from this class's point of view.
    return new DefaultCrossSigningService(userIdProvider.get(), sessionIdProvider.get(), cryptoStoreProvider.get(), deviceListManagerProvider.get(), initializeCrossSigningTaskProvider.get(), uploadSignaturesTaskProvider.get(), taskExecutorProvider.get(), coroutineDispatchersProvider.get(), cryptoCoroutineScopeProvider.get(), workManagerProvider.get());
  }
}
