/*
 * Dagger factory for DefaultClaimOneTimeKeysForUsersDevice. It holds providers for the crypto API
 * and the global error receiver.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultClaimOneTimeKeysForUsersDevice_Factory implements Factory<DefaultClaimOneTimeKeysForUsersDevice> {
  private final Provider<CryptoApi> cryptoApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultClaimOneTimeKeysForUsersDevice_Factory(Provider<CryptoApi> cryptoApiProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.cryptoApiProvider = cryptoApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  /**
   * Each call builds a new task. It asks both providers for their current instance, so it shares
   * objects only if those providers do.
   */
  @Override
  public DefaultClaimOneTimeKeysForUsersDevice get() {
    return new DefaultClaimOneTimeKeysForUsersDevice(cryptoApiProvider.get(), globalErrorReceiverProvider.get());
  }
}
