/*
 * Builds DefaultSetDeviceNameTask instances for Dagger from a CryptoApi provider and a
 * GlobalErrorReceiver provider.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultSetDeviceNameTask_Factory implements Factory<DefaultSetDeviceNameTask> {
  private final Provider<CryptoApi> cryptoApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSetDeviceNameTask_Factory(Provider<CryptoApi> cryptoApiProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.cryptoApiProvider = cryptoApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultSetDeviceNameTask get() {
    // A new task per call, built from whatever the two providers hand out at that moment. The
    // argument order must match the task's constructor: API first, error receiver second.
    return new DefaultSetDeviceNameTask(cryptoApiProvider.get(), globalErrorReceiverProvider.get());
  }
}
