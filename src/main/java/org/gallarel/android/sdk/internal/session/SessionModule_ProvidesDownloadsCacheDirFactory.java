/*
 * Dagger factory for the downloads folder: get() resolves the session id and the cache folder and
 * builds cacheFile/downloads/<sessionId> from them.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import java.io.File;
import javax.inject.Provider;

public final class SessionModule_ProvidesDownloadsCacheDirFactory implements Factory<File> {
  private final Provider<String> sessionIdProvider;

  private final Provider<File> cacheFileProvider;

  public SessionModule_ProvidesDownloadsCacheDirFactory(Provider<String> sessionIdProvider, Provider<File> cacheFileProvider) {
    this.sessionIdProvider = sessionIdProvider;
    this.cacheFileProvider = cacheFileProvider;
  }

  @Override
  public File get() {
    return providesDownloadsCacheDir(sessionIdProvider.get(), cacheFileProvider.get());
  }

  /**
   * Static form of the same call, for callers that already hold the values instead of providers.
   */
  public static File providesDownloadsCacheDir(String sessionId, File cacheFile) {
    return SessionModule.providesDownloadsCacheDir(sessionId, cacheFile);
  }
}
