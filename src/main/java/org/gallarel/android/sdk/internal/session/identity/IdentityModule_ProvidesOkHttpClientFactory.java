/*
 * Dagger factory for the identity server HTTP client. Each get() resolves the base client and the
 * token provider, then builds a new derived client through IdentityModule.providesOkHttpClient.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Dagger factory that creates the HTTP client of the identity server, which adds its access token.
 */
public final class IdentityModule_ProvidesOkHttpClientFactory implements Factory {
  public final Provider<OkHttpClient> okHttpClientProvider;
  public final Provider<IdentityAccessTokenProvider> accessTokenProvider;

  public IdentityModule_ProvidesOkHttpClientFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<IdentityAccessTokenProvider> accessTokenProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public Object get() {
    // Returns a new client per call. OkHttp clients made with newBuilder share the base client's
    // connection pool and dispatcher.
    return IdentityModule.providesOkHttpClient(okHttpClientProvider.get(), accessTokenProvider.get());
  }
}
