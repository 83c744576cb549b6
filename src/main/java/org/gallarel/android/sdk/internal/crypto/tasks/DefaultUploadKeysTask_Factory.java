/*
 * Builds DefaultUploadKeysTask instances for Dagger from a CryptoApi provider and a
 * GlobalErrorReceiver provider.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultUploadKeysTask_Factory implements Factory<DefaultUploadKeysTask> {
  private final Provider<CryptoApi> cryptoApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultUploadKeysTask_Factory(Provider<CryptoApi> cryptoApiProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.cryptoApiProvider = cryptoApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultUploadKeysTask get() {
    // Resolves both providers on each call and wraps them in a fresh task. Nothing is cached here,
    // so two calls give two distinct tasks.
    return new DefaultUploadKeysTask(cryptoApiProvider.get(), globalErrorReceiverProvider.get());
  }
}
