/*
 * Supplies the session's Retrofit instance from three inputs, the OkHttpClient, the session params
 * and a RetrofitFactory, which SessionModule.providesRetrofit combines.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import org.gallarel.android.sdk.api.auth.data.SessionParams;
import org.gallarel.android.sdk.internal.network.RetrofitFactory;
import retrofit2.Retrofit;

public final class SessionModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SessionParams> sessionParamsProvider;

  private final Provider<RetrofitFactory> retrofitFactoryProvider;

  public SessionModule_ProvidesRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<SessionParams> sessionParamsProvider, Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // DoubleCheck.lazy wraps the client provider in a Lazy that resolves the client on first use
    // and returns that same client afterwards, so building Retrofit doesn't force the client; each
    // get() makes a fresh Lazy.
    return SessionModule.providesRetrofit(DoubleCheck.lazy(okHttpClientProvider), sessionParamsProvider.get(), retrofitFactoryProvider.get());
  }
}
