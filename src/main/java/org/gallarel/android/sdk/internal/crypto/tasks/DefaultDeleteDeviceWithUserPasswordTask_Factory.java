/*
 * Builds DefaultDeleteDeviceWithUserPasswordTask from a CryptoApi, the user ID string and a
 * GlobalErrorReceiver. The constructor only stores the providers. Each get() asks them again, so
 * every call returns a new task.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultDeleteDeviceWithUserPasswordTask_Factory implements Factory<DefaultDeleteDeviceWithUserPasswordTask> {
  public final Provider<CryptoApi> cryptoApiProvider;

  public final Provider<String> userIdProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultDeleteDeviceWithUserPasswordTask_Factory(Provider<CryptoApi> cryptoApiProvider,
      Provider<String> userIdProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.cryptoApiProvider = cryptoApiProvider;
    this.userIdProvider = userIdProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultDeleteDeviceWithUserPasswordTask get() {
    // Because the user ID is read on each call, a provider that returns different values over time
    // gives each task the ID current at its creation.
    return new DefaultDeleteDeviceWithUserPasswordTask(cryptoApiProvider.get(), userIdProvider.get(), globalErrorReceiverProvider.get());
  }
}
