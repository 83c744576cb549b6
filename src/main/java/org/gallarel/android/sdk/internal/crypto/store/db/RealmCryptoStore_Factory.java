/*
 * Dagger factory that builds a RealmCryptoStore from four providers, resolving each one at the
 * moment get is called.
 */
package org.gallarel.android.sdk.internal.crypto.store.db;

import dagger.internal.Factory;
import io.realm.RealmConfiguration;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.store.db.mapper.CrossSigningKeysMapper;

public final class RealmCryptoStore_Factory implements Factory<RealmCryptoStore> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<CrossSigningKeysMapper> crossSigningKeysMapperProvider;

  private final Provider<String> userIdProvider;

  private final Provider<String> deviceIdProvider;

  public RealmCryptoStore_Factory(Provider<RealmConfiguration> realmConfigurationProvider, Provider<CrossSigningKeysMapper> crossSigningKeysMapperProvider, Provider<String> userIdProvider, Provider<String> deviceIdProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.crossSigningKeysMapperProvider = crossSigningKeysMapperProvider;
    this.userIdProvider = userIdProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public RealmCryptoStore get() {
    // Every call resolves all four providers and builds a new store, so any sharing comes from the
    // component's scoping. The two String providers are passed as user id, then device id. Both
    // have the same type, so swapping them would still compile.
    return new RealmCryptoStore(realmConfigurationProvider.get(), crossSigningKeysMapperProvider.get(), userIdProvider.get(), deviceIdProvider.get());
  }
}
