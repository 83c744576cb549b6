/*
 * Hands out a ClearCacheTask by asking the provider for a Realm configuration at each get call and
 * passing it to CryptoModule.providesClearCacheTask, so every call yields a new task.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;
import io.realm.RealmConfiguration;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.session.cache.ClearCacheTask;

public final class CryptoModule_ProvidesClearCacheTaskFactory implements Factory<ClearCacheTask> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public CryptoModule_ProvidesClearCacheTaskFactory(Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public ClearCacheTask get() {
    return CryptoModule.providesClearCacheTask(realmConfigurationProvider.get());
  }
}
