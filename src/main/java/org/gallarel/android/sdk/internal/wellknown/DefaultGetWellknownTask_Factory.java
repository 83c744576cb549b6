/*
 * Constructs a DefaultGetWellknownTask for Dagger from an OkHttpClient, a RetrofitFactory and an
 * Android Context. Unlike the other two dependencies, the client is handed over lazily.
 */
package org.gallarel.android.sdk.internal.wellknown;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.network.RetrofitFactory;

public final class DefaultGetWellknownTask_Factory implements Factory {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public final Provider<Context> contextProvider;

  public DefaultGetWellknownTask_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider, Provider<Context> contextProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * DoubleCheck.lazy holds back the OkHttpClient provider until the task first reads the value,
   * then reuses that one result. Building the task therefore never builds the client.
   */
  @Override
  public Object get() {
    return new DefaultGetWellknownTask(DoubleCheck.lazy(okHttpClientProvider), retrofitFactoryProvider.get(), contextProvider.get());
  }
}
