/*
 * Dagger factory for the identity Realm configuration. On each get() it resolves the key
 * utilities, directory, migration and user hash providers in that order and hands them to
 * IdentityModule.providesIdentityRealmConfiguration. Every call therefore yields a newly built
 * RealmConfiguration.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.Factory;
import java.io.File;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.database.RealmKeysUtils;
import org.gallarel.android.sdk.internal.session.identity.db.RealmIdentityStoreMigration;

/**
 * Dagger factory that creates the realm configuration of the session's identity data.
 */
public final class IdentityModule_ProvidesIdentityRealmConfigurationFactory implements Factory {
  public final Provider<RealmKeysUtils> realmKeysUtilsProvider;
  /**
   * Supplies the folder in which the module places the identity Realm file.
   */
  public final Provider<File> directoryProvider;
  public final Provider<RealmIdentityStoreMigration> migrationProvider;
  public final Provider<String> userMd5Provider;

  public IdentityModule_ProvidesIdentityRealmConfigurationFactory(Provider<RealmKeysUtils> realmKeysUtilsProvider,
      Provider<File> directoryProvider, Provider<RealmIdentityStoreMigration> migrationProvider,
      Provider<String> userMd5Provider) {
    this.realmKeysUtilsProvider = realmKeysUtilsProvider;
    this.directoryProvider = directoryProvider;
    this.migrationProvider = migrationProvider;
    this.userMd5Provider = userMd5Provider;
  }

  @Override
  public Object get() {
    // Calls the module method statically, which works because IdentityModule is an object with
    // @JvmStatic members, so no module instance is needed.
    return IdentityModule.providesIdentityRealmConfiguration(realmKeysUtilsProvider.get(), directoryProvider.get(),
        migrationProvider.get(), userMd5Provider.get());
  }
}
