/*
 * Dagger factory for DefaultDownloadKeysForUsers. It holds one provider each for the crypto API
 * and the global error receiver.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultDownloadKeysForUsers_Factory implements Factory<DefaultDownloadKeysForUsers> {
  private final Provider<CryptoApi> cryptoApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultDownloadKeysForUsers_Factory(Provider<CryptoApi> cryptoApiProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.cryptoApiProvider = cryptoApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  /**
   * Every call makes a new DefaultDownloadKeysForUsers. The dependencies are fetched from the
   * providers at that moment, so scoping depends on those providers.
   */
  @Override
  public DefaultDownloadKeysForUsers get() {
    return new DefaultDownloadKeysForUsers(cryptoApiProvider.get(), globalErrorReceiverProvider.get());
  }
}
