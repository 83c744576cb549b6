/*
 * Builds the crypto store's Realm configuration at each get call by reading all four providers in
 * argument order and passing the values to CryptoModule.providesRealmConfiguration.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;
import io.realm.RealmConfiguration;
import java.io.File;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStoreMigration;
import org.gallarel.android.sdk.internal.database.RealmKeysUtils;

public final class CryptoModule_ProvidesRealmConfigurationFactory implements Factory<RealmConfiguration> {
  private final Provider<File> directoryProvider;

  private final Provider<String> userMd5Provider;

  private final Provider<RealmCryptoStoreMigration> realmCryptoStoreMigrationProvider;

  private final Provider<RealmKeysUtils> realmKeysUtilsProvider;

  /**
   * Only the providers are kept, so nothing is resolved until get runs.
   */
  public CryptoModule_ProvidesRealmConfigurationFactory(Provider<File> directoryProvider, Provider<String> userMd5Provider, Provider<RealmCryptoStoreMigration> realmCryptoStoreMigrationProvider, Provider<RealmKeysUtils> realmKeysUtilsProvider) {
    this.directoryProvider = directoryProvider;
    this.userMd5Provider = userMd5Provider;
    this.realmCryptoStoreMigrationProvider = realmCryptoStoreMigrationProvider;
    this.realmKeysUtilsProvider = realmKeysUtilsProvider;
  }

  @Override
  public RealmConfiguration get() {
    // Nothing is cached, so each get builds a new configuration from the values the providers give
    // at that moment.
    return CryptoModule.providesRealmConfiguration(directoryProvider.get(), userMd5Provider.get(), realmCryptoStoreMigrationProvider.get(), realmKeysUtilsProvider.get());
  }
}
