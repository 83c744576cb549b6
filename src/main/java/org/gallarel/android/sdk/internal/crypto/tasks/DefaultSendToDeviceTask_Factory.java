/*
 * Builds DefaultSendToDeviceTask instances for Dagger from a CryptoApi provider and a
 * GlobalErrorReceiver provider.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultSendToDeviceTask_Factory implements Factory<DefaultSendToDeviceTask> {
  private final Provider<CryptoApi> cryptoApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSendToDeviceTask_Factory(Provider<CryptoApi> cryptoApiProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.cryptoApiProvider = cryptoApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultSendToDeviceTask get() {
    // Both providers are resolved on every call, in constructor order, and a new task comes back
    // each time. Any sharing of the arguments comes from their own bindings.
    return new DefaultSendToDeviceTask(cryptoApiProvider.get(), globalErrorReceiverProvider.get());
  }
}
