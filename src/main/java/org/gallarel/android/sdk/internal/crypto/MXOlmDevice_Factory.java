/*
 * Creates an MXOlmDevice from a crypto store and an inbound group session store, resolving both
 * providers on every get() call and constructing a new device each time; the factory itself caches
 * nothing.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore;

public final class MXOlmDevice_Factory implements Factory<MXOlmDevice> {
  public final Provider<IMXCryptoStore> storeProvider;

  public final Provider<InboundGroupSessionStore> inboundGroupSessionStoreProvider;

  public MXOlmDevice_Factory(Provider<IMXCryptoStore> storeProvider,
      Provider<InboundGroupSessionStore> inboundGroupSessionStoreProvider) {
    this.storeProvider = storeProvider;
    this.inboundGroupSessionStoreProvider = inboundGroupSessionStoreProvider;
  }

  @Override
  public MXOlmDevice get() {
    return new MXOlmDevice(storeProvider.get(), inboundGroupSessionStoreProvider.get());
  }
}
