/*
 * Builds SyncThread instances for Dagger. It holds one Provider per constructor dependency and
 * resolves them only when an instance is requested. create wraps the constructor so wiring code
 * can hold a factory. get then pulls a sync task, a connectivity checker, a background observer
 * and a call handler, in that order, and passes them to a fresh SyncThread.
 */
package org.gallarel.android.sdk.internal.session.sync.job;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.DefaultNetworkConnectivityChecker;
import org.gallarel.android.sdk.internal.session.call.ActiveCallHandler;
import org.gallarel.android.sdk.internal.session.sync.DefaultSyncTask;
import org.gallarel.android.sdk.internal.util.BackgroundDetectionObserver;

public final class SyncThread_Factory implements Factory<SyncThread> {
  private final Provider<DefaultSyncTask> syncTaskProvider;

  private final Provider<DefaultNetworkConnectivityChecker> networkConnectivityCheckerProvider;

  private final Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider;

  private final Provider<ActiveCallHandler> activeCallHandlerProvider;

  public SyncThread_Factory(Provider<DefaultSyncTask> syncTaskProvider,
      Provider<DefaultNetworkConnectivityChecker> networkConnectivityCheckerProvider,
      Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider,
      Provider<ActiveCallHandler> activeCallHandlerProvider) {
    this.syncTaskProvider = syncTaskProvider;
    this.networkConnectivityCheckerProvider = networkConnectivityCheckerProvider;
    this.backgroundDetectionObserverProvider = backgroundDetectionObserverProvider;
    this.activeCallHandlerProvider = activeCallHandlerProvider;
  }

  @Override
  public SyncThread get() {
    // Each call builds a new SyncThread and calls every provider again, so whether two threads
    // share the same dependency objects depends on how the providers passed in are scoped.
    return new SyncThread(syncTaskProvider.get(), networkConnectivityCheckerProvider.get(),
        backgroundDetectionObserverProvider.get(), activeCallHandlerProvider.get());
  }

  /**
   * Only wraps the constructor; no provider is resolved here, so creating the factory has no
   * effect on the dependencies themselves.
   */
  public static SyncThread_Factory create(Provider<DefaultSyncTask> syncTaskProvider,
      Provider<DefaultNetworkConnectivityChecker> networkConnectivityCheckerProvider,
      Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider,
      Provider<ActiveCallHandler> activeCallHandlerProvider) {
    return new SyncThread_Factory(syncTaskProvider, networkConnectivityCheckerProvider, backgroundDetectionObserverProvider,
        activeCallHandlerProvider);
  }
}
