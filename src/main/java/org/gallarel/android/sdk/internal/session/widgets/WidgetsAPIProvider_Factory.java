/*
 * A Dagger factory for WidgetsAPIProvider. It keeps the HTTP client and Retrofit factory
 * providers, and each get() constructs a fresh WidgetsAPIProvider from them. Because every
 * instance is new, the per-URL cache is not shared between instances from different get() calls.
 */
package org.gallarel.android.sdk.internal.session.widgets;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import org.gallarel.android.sdk.internal.network.RetrofitFactory;

/**
 * Builds WidgetsAPIProvider from its providers, resolving each one on every get() call.
 */
public final class WidgetsAPIProvider_Factory implements Factory {
  public final Provider<OkHttpClient> okHttpClientProvider;
  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public WidgetsAPIProvider_Factory(Provider<OkHttpClient> okHttpClientProvider, Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public Object get() {
    return new WidgetsAPIProvider(okHttpClientProvider.get(), retrofitFactoryProvider.get());
  }
}
