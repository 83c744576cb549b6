/*
 * Dagger factory for DefaultGetDevicesTask. It holds providers for the crypto API and the global
 * error receiver.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultGetDevicesTask_Factory implements Factory<DefaultGetDevicesTask> {
  private final Provider<CryptoApi> cryptoApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetDevicesTask_Factory(Provider<CryptoApi> cryptoApiProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.cryptoApiProvider = cryptoApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  /**
   * Every call returns a new task. Its dependencies come from the providers at call time.
   */
  @Override
  public DefaultGetDevicesTask get() {
    return new DefaultGetDevicesTask(cryptoApiProvider.get(), globalErrorReceiverProvider.get());
  }
}
