/*
 * Supplies the CryptoApi interface by asking the injected Retrofit instance to build an
 * implementation of it, on every get() call.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;

import retrofit2.Retrofit;

public final class CryptoModule_ProvidesCryptoAPIFactory implements Factory<CryptoApi> {
  public final Provider<Retrofit> retrofitProvider;

  public CryptoModule_ProvidesCryptoAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CryptoApi get() {
    // Retrofit.create returns a proxy that turns each CryptoApi method into an HTTP call.
    return retrofitProvider.get().create(CryptoApi.class);
  }
}
