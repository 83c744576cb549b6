/*
 * Dagger factory that builds an ObjectSigner from providers of the credentials and the olm device.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.auth.data.Credentials;

public final class ObjectSigner_Factory implements Factory<ObjectSigner> {
  private final Provider<Credentials> credentialsProvider;

  private final Provider<MXOlmDevice> olmDeviceProvider;

  public ObjectSigner_Factory(Provider<Credentials> credentialsProvider, Provider<MXOlmDevice> olmDeviceProvider) {
    this.credentialsProvider = credentialsProvider;
    this.olmDeviceProvider = olmDeviceProvider;
  }

  @Override
  public ObjectSigner get() {
    // Both providers are resolved on every call, and each call returns a new signer.
    return new ObjectSigner(credentialsProvider.get(), olmDeviceProvider.get());
  }
}
