/*
 * Dagger factory for EnsureOlmSessionsForUsersAction. It holds providers for the olm device, the
 * crypto store and the per-device sessions action, and resolves all three on every get to build a
 * new action.
 */
package org.gallarel.android.sdk.internal.crypto.actions;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore;

public final class EnsureOlmSessionsForUsersAction_Factory implements Factory<EnsureOlmSessionsForUsersAction> {
  private final Provider<MXOlmDevice> olmDeviceProvider;

  private final Provider<IMXCryptoStore> cryptoStoreProvider;

  private final Provider<EnsureOlmSessionsForDevicesAction> ensureOlmSessionsForDevicesActionProvider;

  public EnsureOlmSessionsForUsersAction_Factory(Provider<MXOlmDevice> olmDeviceProvider, Provider<IMXCryptoStore> cryptoStoreProvider, Provider<EnsureOlmSessionsForDevicesAction> ensureOlmSessionsForDevicesActionProvider) {
    this.olmDeviceProvider = olmDeviceProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.ensureOlmSessionsForDevicesActionProvider = ensureOlmSessionsForDevicesActionProvider;
  }

  @Override
  public EnsureOlmSessionsForUsersAction get() {
    // Providers are read on each call, so each new action gets whatever they give at that moment;
    // whether it shares those objects with other users depends on the providers.
    return new EnsureOlmSessionsForUsersAction(olmDeviceProvider.get(), cryptoStoreProvider.get(), ensureOlmSessionsForDevicesActionProvider.get());
  }
}
