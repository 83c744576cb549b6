/*
 * Builds DefaultUploadSigningKeysTask instances for Dagger from a CryptoApi provider and a
 * GlobalErrorReceiver provider.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultUploadSigningKeysTask_Factory implements Factory<DefaultUploadSigningKeysTask> {
  private final Provider<CryptoApi> cryptoApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultUploadSigningKeysTask_Factory(Provider<CryptoApi> cryptoApiProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.cryptoApiProvider = cryptoApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultUploadSigningKeysTask get() {
    // Every call pulls both dependencies from their providers at that moment and returns a new
    // task. The factory stores only the providers between calls.
    return new DefaultUploadSigningKeysTask(cryptoApiProvider.get(), globalErrorReceiverProvider.get());
  }
}
