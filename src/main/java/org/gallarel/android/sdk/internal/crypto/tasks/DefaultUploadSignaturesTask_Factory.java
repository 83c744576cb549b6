/*
 * Builds DefaultUploadSignaturesTask instances for Dagger from a CryptoApi provider and a
 * GlobalErrorReceiver provider.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultUploadSignaturesTask_Factory implements Factory<DefaultUploadSignaturesTask> {
  private final Provider<CryptoApi> cryptoApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultUploadSignaturesTask_Factory(Provider<CryptoApi> cryptoApiProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.cryptoApiProvider = cryptoApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultUploadSignaturesTask get() {
    // Every call pulls the API and the error receiver from their providers and returns a new task.
    // The factory keeps only the providers, never a built task.
    return new DefaultUploadSignaturesTask(cryptoApiProvider.get(), globalErrorReceiverProvider.get());
  }
}
