/*
 * Dagger factory for DefaultDeleteDeviceTask. It keeps providers for the crypto API and the global
 * error receiver, and uses them on every get.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultDeleteDeviceTask_Factory implements Factory<DefaultDeleteDeviceTask> {
  private final Provider<CryptoApi> cryptoApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultDeleteDeviceTask_Factory(Provider<CryptoApi> cryptoApiProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.cryptoApiProvider = cryptoApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  /**
   * get always builds a new task. It pulls a value from each provider at call time, not when the
   * factory is built.
   */
  @Override
  public DefaultDeleteDeviceTask get() {
    return new DefaultDeleteDeviceTask(cryptoApiProvider.get(), globalErrorReceiverProvider.get());
  }
}
