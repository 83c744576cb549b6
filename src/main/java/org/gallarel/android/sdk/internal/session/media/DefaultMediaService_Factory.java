/*
 * Dagger factory for DefaultMediaService. It holds one provider per constructor argument, in the
 * same order, with the concrete Default task classes standing where the service declares the task
 * interfaces they implement.
 */
package org.gallarel.android.sdk.internal.session.media;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds DefaultMediaService from its providers, resolving each one on every get() call.
 */
public final class DefaultMediaService_Factory implements Factory {
  public final Provider<DefaultClearPreviewUrlCacheTask> defaultClearPreviewUrlCacheTaskProvider;
  public final Provider<DefaultGetPreviewUrlTask> defaultGetPreviewUrlTaskProvider;
  public final Provider<DefaultGetRawPreviewUrlTask> defaultGetRawPreviewUrlTaskProvider;
  public final Provider<UrlsExtractor> urlsExtractorProvider;

  public DefaultMediaService_Factory(Provider<DefaultClearPreviewUrlCacheTask> defaultClearPreviewUrlCacheTaskProvider, Provider<DefaultGetPreviewUrlTask> defaultGetPreviewUrlTaskProvider, Provider<DefaultGetRawPreviewUrlTask> defaultGetRawPreviewUrlTaskProvider, Provider<UrlsExtractor> urlsExtractorProvider) {
    this.defaultClearPreviewUrlCacheTaskProvider = defaultClearPreviewUrlCacheTaskProvider;
    this.defaultGetPreviewUrlTaskProvider = defaultGetPreviewUrlTaskProvider;
    this.defaultGetRawPreviewUrlTaskProvider = defaultGetRawPreviewUrlTaskProvider;
    this.urlsExtractorProvider = urlsExtractorProvider;
  }

  @Override
  public Object get() {
    // Each get() resolves all four providers before constructing the service. Whether the tasks
    // and extractor are shared between services therefore depends on those providers, not on this
    // factory.
    return new DefaultMediaService(defaultClearPreviewUrlCacheTaskProvider.get(), defaultGetPreviewUrlTaskProvider.get(), defaultGetRawPreviewUrlTaskProvider.get(), urlsExtractorProvider.get());
  }
}
