/*
 * Dagger factory for TermsAPI. It holds providers for the unauthenticated OkHttpClient and the
 * RetrofitFactory. On each get() it asks both providers for their current value and passes them to
 * TermsModule.providesTermsAPI.
 */
package org.gallarel.android.sdk.internal.session.terms;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import org.gallarel.android.sdk.internal.network.RetrofitFactory;

/**
 * Dagger factory that creates the TermsAPI from the unauthenticated HTTP client.
 */
public final class TermsModule_ProvidesTermsAPIFactory implements Factory {
  public final Provider<OkHttpClient> unauthenticatedOkHttpClientProvider;
  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public TermsModule_ProvidesTermsAPIFactory(Provider<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.unauthenticatedOkHttpClientProvider = unauthenticatedOkHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  /**
   * Returns Object because the class implements the raw Factory type, so callers cast the result
   * to TermsAPI.
   */
  @Override
  public Object get() {
    return TermsModule.providesTermsAPI(unauthenticatedOkHttpClientProvider.get(), retrofitFactoryProvider.get());
  }
}
