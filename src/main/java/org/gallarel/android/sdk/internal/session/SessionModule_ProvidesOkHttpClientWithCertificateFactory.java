/*
 * Supplies an OkHttpClient built from a base client and the homeserver connection config, both
 * resolved on each call and passed to SessionModule.providesOkHttpClientWithCertificate.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig;

public final class SessionModule_ProvidesOkHttpClientWithCertificateFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider;

  public SessionModule_ProvidesOkHttpClientWithCertificateFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.homeServerConnectionConfigProvider = homeServerConnectionConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are resolved again on every get(), and this factory keeps no client, so any
    // sharing of the base client or config depends on how those providers are scoped.
    return SessionModule.providesOkHttpClientWithCertificate(okHttpClientProvider.get(), homeServerConnectionConfigProvider.get());
  }
}
