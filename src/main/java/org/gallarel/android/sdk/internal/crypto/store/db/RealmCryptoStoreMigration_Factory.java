/*
 * Creates a RealmCryptoStoreMigration from one CrossSigningKeysMapper, asking the provider for a
 * mapper on every get() call instead of holding one.
 */
package org.gallarel.android.sdk.internal.crypto.store.db;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.store.db.mapper.CrossSigningKeysMapper;

public final class RealmCryptoStoreMigration_Factory implements Factory<RealmCryptoStoreMigration> {
  public final Provider<CrossSigningKeysMapper> crossSigningKeysMapperProvider;

  public RealmCryptoStoreMigration_Factory(Provider<CrossSigningKeysMapper> crossSigningKeysMapperProvider) {
    this.crossSigningKeysMapperProvider = crossSigningKeysMapperProvider;
  }

  @Override
  public RealmCryptoStoreMigration get() {
    // Each call returns a new migration object, and the factory keeps nothing between calls.
    return new RealmCryptoStoreMigration(crossSigningKeysMapperProvider.get());
  }
}
