/*
 * Dagger factory that builds an MXOlmDecryptionFactory from the providers of the olm device and
 * the user id.
 */
package org.gallarel.android.sdk.internal.crypto.algorithms.olm;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;

public final class MXOlmDecryptionFactory_Factory implements Factory<MXOlmDecryptionFactory> {
  private final Provider<MXOlmDevice> olmDeviceProvider;

  private final Provider<String> userIdProvider;

  public MXOlmDecryptionFactory_Factory(Provider<MXOlmDevice> olmDeviceProvider, Provider<String> userIdProvider) {
    this.olmDeviceProvider = olmDeviceProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public MXOlmDecryptionFactory get() {
    // The providers are read at each get(), so every call yields a new instance from their current
    // values.
    return new MXOlmDecryptionFactory(olmDeviceProvider.get(), userIdProvider.get());
  }
}
