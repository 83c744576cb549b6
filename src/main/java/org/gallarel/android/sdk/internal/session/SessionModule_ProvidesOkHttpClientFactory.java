/*
 * Dagger factory for the authenticated OkHttp client: each get() resolves the base client, token
 * provider, session id and test interceptor and passes them to SessionModule.providesOkHttpClient.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import org.gallarel.android.sdk.internal.network.token.HomeserverAccessTokenProvider;

public final class SessionModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Typed as HomeserverAccessTokenProvider, and get() passes it where providesOkHttpClient expects
   * an AccessTokenProvider, so it has to be one.
   */
  private final Provider<HomeserverAccessTokenProvider> accessTokenProviderProvider;

  private final Provider<String> sessionIdProvider;

  /**
   * When this provider gives null, providesOkHttpClient adds no test interceptor.
   */
  private final Provider<TestInterceptor> testInterceptorProvider;

  public SessionModule_ProvidesOkHttpClientFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<HomeserverAccessTokenProvider> accessTokenProviderProvider, Provider<String> sessionIdProvider, Provider<TestInterceptor> testInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.accessTokenProviderProvider = accessTokenProviderProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.testInterceptorProvider = testInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return SessionModule.providesOkHttpClient(okHttpClientProvider.get(), accessTokenProviderProvider.get(), sessionIdProvider.get(), testInterceptorProvider.get());
  }
}
