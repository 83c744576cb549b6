/*
 * Supplies the room uploads-service factory to Dagger: each get() builds a new
 * DefaultUploadsService_AssistedFactory around the same two providers, and that factory creates a
 * DefaultUploadsService for each room id.
 */
package org.gallarel.android.sdk.internal.session.room.uploads;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.crypto.CryptoService;

public final class DefaultUploadsService_AssistedFactory_Factory implements Factory {
  public final Provider<GetUploadsTask> getUploadsTaskProvider;

  public final Provider<CryptoService> cryptoServiceProvider;

  public DefaultUploadsService_AssistedFactory_Factory(
      Provider<GetUploadsTask> getUploadsTaskProvider,
      Provider<CryptoService> cryptoServiceProvider) {
    this.getUploadsTaskProvider = getUploadsTaskProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
  }

  @Override
  public Object get() {
    // GetUploadsTask and CryptoService are handed on as providers; their get() runs inside
    // create(roomId), so each created uploads service resolves them again.
    return new DefaultUploadsService_AssistedFactory(getUploadsTaskProvider, cryptoServiceProvider);
  }
}
