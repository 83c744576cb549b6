/*
 * Dagger factory for the dependency-free UrlsExtractor, returning a new extractor per call.
 */
package org.gallarel.android.sdk.internal.session.media;

import dagger.internal.Factory;

/**
 * Takes no dependencies, so one stateless factory instance can serve every request.
 */
public final class UrlsExtractor_Factory implements Factory<UrlsExtractor> {
  @Override
  public UrlsExtractor get() {
    return new UrlsExtractor();
  }

  /**
   * Holds the shared factory, created when InstanceHolder is first accessed.
   */
  public static final class InstanceHolder {
    public static final UrlsExtractor_Factory INSTANCE = new UrlsExtractor_Factory();
  }
}
