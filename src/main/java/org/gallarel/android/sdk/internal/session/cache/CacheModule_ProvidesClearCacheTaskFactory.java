/*
 * Supplies a ClearCacheTask through CacheModule.providesClearCacheTask for whatever
 * RealmConfiguration the provider resolves; each get() builds a new task bound to that
 * configuration.
 */
package org.gallarel.android.sdk.internal.session.cache;

import dagger.internal.Factory;
import io.realm.RealmConfiguration;
import javax.inject.Provider;

/**
 * Dagger factory that creates the ClearCacheTask of the injected realm configuration.
 */
public final class CacheModule_ProvidesClearCacheTaskFactory implements Factory {
  public final Provider<RealmConfiguration> realmConfigurationProvider;

  public CacheModule_ProvidesClearCacheTaskFactory(Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public Object get() {
    return CacheModule.providesClearCacheTask(realmConfigurationProvider.get());
  }
}
