/*
 * Dagger factory for MegolmSessionDataImporter. It keeps one provider per constructor argument,
 * for the olm device, the decryptor provider, the outgoing request manager and the crypto store.
 * Each get calls all four providers.
 */
package org.gallarel.android.sdk.internal.crypto.actions;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;
import org.gallarel.android.sdk.internal.crypto.OutgoingGossipingRequestManager;
import org.gallarel.android.sdk.internal.crypto.RoomDecryptorProvider;
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore;

public final class MegolmSessionDataImporter_Factory implements Factory<MegolmSessionDataImporter> {
  private final Provider<MXOlmDevice> olmDeviceProvider;

  private final Provider<RoomDecryptorProvider> roomDecryptorProviderProvider;

  private final Provider<OutgoingGossipingRequestManager> outgoingGossipingRequestManagerProvider;

  private final Provider<IMXCryptoStore> cryptoStoreProvider;

  public MegolmSessionDataImporter_Factory(Provider<MXOlmDevice> olmDeviceProvider, Provider<RoomDecryptorProvider> roomDecryptorProviderProvider, Provider<OutgoingGossipingRequestManager> outgoingGossipingRequestManagerProvider, Provider<IMXCryptoStore> cryptoStoreProvider) {
    this.olmDeviceProvider = olmDeviceProvider;
    this.roomDecryptorProviderProvider = roomDecryptorProviderProvider;
    this.outgoingGossipingRequestManagerProvider = outgoingGossipingRequestManagerProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
  }

  @Override
  public MegolmSessionDataImporter get() {
    // The argument order matches the Kotlin constructor. A new importer is made per call, and
    // whether the four dependencies are shared with other objects rests on the providers.
    return new MegolmSessionDataImporter(olmDeviceProvider.get(), roomDecryptorProviderProvider.get(), outgoingGossipingRequestManagerProvider.get(), cryptoStoreProvider.get());
  }
}
