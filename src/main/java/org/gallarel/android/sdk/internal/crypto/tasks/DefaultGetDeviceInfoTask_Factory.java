/*
 * Dagger factory for DefaultGetDeviceInfoTask. It keeps providers for the crypto API and the
 * global error receiver.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultGetDeviceInfoTask_Factory implements Factory<DefaultGetDeviceInfoTask> {
  private final Provider<CryptoApi> cryptoApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetDeviceInfoTask_Factory(Provider<CryptoApi> cryptoApiProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.cryptoApiProvider = cryptoApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  /**
   * get never reuses a task: each call constructs a new one from fresh provider lookups.
   */
  @Override
  public DefaultGetDeviceInfoTask get() {
    return new DefaultGetDeviceInfoTask(cryptoApiProvider.get(), globalErrorReceiverProvider.get());
  }
}
