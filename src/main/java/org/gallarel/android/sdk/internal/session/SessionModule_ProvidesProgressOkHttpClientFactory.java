/*
 * Supplies an OkHttpClient that carries the download progress interceptor: get() resolves the base
 * client and the interceptor and hands both to SessionModule.providesProgressOkHttpClient.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import org.gallarel.android.sdk.internal.session.download.DownloadProgressInterceptor;

public final class SessionModule_ProvidesProgressOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider;

  public SessionModule_ProvidesProgressOkHttpClientFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.downloadProgressInterceptorProvider = downloadProgressInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here, so each get() yields whatever SessionModule returns for the freshly
    // resolved pair.
    return SessionModule.providesProgressOkHttpClient(okHttpClientProvider.get(), downloadProgressInterceptorProvider.get());
  }
}
