/*
 * Dagger factory for SetDeviceVerificationAction: holds providers for the crypto store, the user
 * id string and the keys backup service, and resolves all three on every get.
 */
package org.gallarel.android.sdk.internal.crypto.actions;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.keysbackup.DefaultKeysBackupService;
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore;

public final class SetDeviceVerificationAction_Factory implements Factory<SetDeviceVerificationAction> {
  private final Provider<IMXCryptoStore> cryptoStoreProvider;

  private final Provider<String> userIdProvider;

  private final Provider<DefaultKeysBackupService> defaultKeysBackupServiceProvider;

  public SetDeviceVerificationAction_Factory(Provider<IMXCryptoStore> cryptoStoreProvider, Provider<String> userIdProvider, Provider<DefaultKeysBackupService> defaultKeysBackupServiceProvider) {
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.userIdProvider = userIdProvider;
    this.defaultKeysBackupServiceProvider = defaultKeysBackupServiceProvider;
  }

  @Override
  public SetDeviceVerificationAction get() {
    // Each call builds a new action; the String from the provider is the id that handle compares
    // with the device's owner.
    return new SetDeviceVerificationAction(cryptoStoreProvider.get(), userIdProvider.get(), defaultKeysBackupServiceProvider.get());
  }
}
