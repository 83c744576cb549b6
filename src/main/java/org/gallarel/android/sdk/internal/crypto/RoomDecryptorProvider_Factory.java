/*
 * Dagger factory that builds a RoomDecryptorProvider on each get call, taking the olm and megolm
 * decryption factories from their providers at that moment.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.algorithms.megolm.MXMegolmDecryptionFactory;
import org.gallarel.android.sdk.internal.crypto.algorithms.olm.MXOlmDecryptionFactory;

public final class RoomDecryptorProvider_Factory implements Factory<RoomDecryptorProvider> {
  private final Provider<MXOlmDecryptionFactory> olmDecryptionFactoryProvider;

  private final Provider<MXMegolmDecryptionFactory> megolmDecryptionFactoryProvider;

  public RoomDecryptorProvider_Factory(Provider<MXOlmDecryptionFactory> olmDecryptionFactoryProvider, Provider<MXMegolmDecryptionFactory> megolmDecryptionFactoryProvider) {
    this.olmDecryptionFactoryProvider = olmDecryptionFactoryProvider;
    this.megolmDecryptionFactoryProvider = megolmDecryptionFactoryProvider;
  }

  @Override
  public RoomDecryptorProvider get() {
    // Each call yields a separate provider with its own empty decryptor cache and listener set.
    return new RoomDecryptorProvider(olmDecryptionFactoryProvider.get(), megolmDecryptionFactoryProvider.get());
  }
}
