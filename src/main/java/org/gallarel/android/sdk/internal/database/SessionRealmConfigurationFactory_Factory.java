/*
 * Assembles a SessionRealmConfigurationFactory from six injected values: key utilities, a storage
 * directory, two strings, the session store migration and an Android Context. Each get() call
 * resolves all six providers and constructs a fresh instance.
 */
package org.gallarel.android.sdk.internal.database;

import android.content.Context;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class SessionRealmConfigurationFactory_Factory implements Factory {
   public final Provider<Context> contextProvider;
   public final Provider<File> directoryProvider;
   public final Provider<RealmSessionStoreMigration> migrationProvider;
   public final Provider<RealmKeysUtils> realmKeysUtilsProvider;
   public final Provider<String> sessionIdProvider;
   public final Provider<String> userMd5Provider;

   /**
    * Both sessionIdProvider and userMd5Provider are Provider<String>, so the compiler cannot catch
    * a swap between them; their positions here and in the get() call must stay aligned with the
    * target constructor.
    */
   public SessionRealmConfigurationFactory_Factory(Provider<RealmKeysUtils> realmKeysUtilsProvider, Provider<File> directoryProvider, Provider<String> sessionIdProvider, Provider<String> userMd5Provider, Provider<RealmSessionStoreMigration> migrationProvider, Provider<Context> contextProvider) {
      this.realmKeysUtilsProvider = realmKeysUtilsProvider;
      this.directoryProvider = directoryProvider;
      this.sessionIdProvider = sessionIdProvider;
      this.userMd5Provider = userMd5Provider;
      this.migrationProvider = migrationProvider;
      this.contextProvider = contextProvider;
   }

   @Override
   public Object get() {
      return new SessionRealmConfigurationFactory(this.realmKeysUtilsProvider.get(), this.directoryProvider.get(), this.sessionIdProvider.get(), this.userMd5Provider.get(), this.migrationProvider.get(), this.contextProvider.get());
   }
}
