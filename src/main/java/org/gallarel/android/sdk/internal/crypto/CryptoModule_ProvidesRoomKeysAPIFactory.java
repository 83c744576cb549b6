/*
 * Supplies the RoomKeysApi interface by having the injected Retrofit instance build an
 * implementation of it, again on every get() call.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;

import retrofit2.Retrofit;

public final class CryptoModule_ProvidesRoomKeysAPIFactory implements Factory<RoomKeysApi> {
  public final Provider<Retrofit> retrofitProvider;

  public CryptoModule_ProvidesRoomKeysAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RoomKeysApi get() {
    // Retrofit.create returns a proxy that turns each RoomKeysApi method into an HTTP call.
    return retrofitProvider.get().create(RoomKeysApi.class);
  }
}
