/*
 * Dagger factory for MyDeviceInfoHolder; it resolves all three providers on each get.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.auth.data.Credentials;
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore;

public final class MyDeviceInfoHolder_Factory implements Factory<MyDeviceInfoHolder> {
  private final Provider<Credentials> credentialsProvider;

  private final Provider<IMXCryptoStore> cryptoStoreProvider;

  private final Provider<MXOlmDevice> olmDeviceProvider;

  public MyDeviceInfoHolder_Factory(Provider<Credentials> credentialsProvider, Provider<IMXCryptoStore> cryptoStoreProvider, Provider<MXOlmDevice> olmDeviceProvider) {
    this.credentialsProvider = credentialsProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.olmDeviceProvider = olmDeviceProvider;
  }

  @Override
  public MyDeviceInfoHolder get() {
    // Each call builds a new holder, and that holder's constructor signs the device info again and
    // rewrites it in the store, so a call has side effects.
    return new MyDeviceInfoHolder(credentialsProvider.get(), cryptoStoreProvider.get(), olmDeviceProvider.get());
  }
}
