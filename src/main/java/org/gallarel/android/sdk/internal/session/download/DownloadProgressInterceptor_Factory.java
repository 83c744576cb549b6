/*
 * Creates a new DownloadProgressInterceptor on each get(), fetching the tracker from its provider
 * each time. Whether interceptors share one tracker depends on that provider's scope.
 */
package org.gallarel.android.sdk.internal.session.download;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds DownloadProgressInterceptor from its providers, resolving each one on every get() call.
 */
public final class DownloadProgressInterceptor_Factory implements Factory {
  /**
   * This provider is resolved on every get(), not once at construction.
   */
  public final Provider<DefaultContentDownloadStateTracker> defaultContentDownloadStateTrackerProvider;

  public DownloadProgressInterceptor_Factory(Provider<DefaultContentDownloadStateTracker> defaultContentDownloadStateTrackerProvider) {
    this.defaultContentDownloadStateTrackerProvider = defaultContentDownloadStateTrackerProvider;
  }

  @Override
  public Object get() {
    return new DownloadProgressInterceptor(defaultContentDownloadStateTrackerProvider.get());
  }
}
