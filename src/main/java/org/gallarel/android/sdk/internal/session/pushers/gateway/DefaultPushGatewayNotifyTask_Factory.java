/*
 * Dagger factory that hands DefaultPushGatewayNotifyTask its Retrofit factory and the OkHttpClient
 * its provider supplies. get() returns a fresh task each time and never a cached one.
 */
package org.gallarel.android.sdk.internal.session.pushers.gateway;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import org.gallarel.android.sdk.internal.network.RetrofitFactory;

/**
 * Builds DefaultPushGatewayNotifyTask from its providers, resolving each one on every get() call.
 */
public final class DefaultPushGatewayNotifyTask_Factory implements Factory {
  public final Provider<RetrofitFactory> retrofitFactoryProvider;
  public final Provider<OkHttpClient> okHttpClientProvider;

  public DefaultPushGatewayNotifyTask_Factory(Provider<RetrofitFactory> retrofitFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Object get() {
    // Though declared to return Object, this always returns a new DefaultPushGatewayNotifyTask,
    // with its constructor arguments in the same order as the providers.
    return new DefaultPushGatewayNotifyTask(retrofitFactoryProvider.get(), okHttpClientProvider.get());
  }
}
