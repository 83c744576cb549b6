/*
 * Dagger factory with a single input: a provider of the Realm configuration for the identity
 * database. It turns that configuration into a RealmIdentityStore whenever the graph asks for one.
 */
package org.gallarel.android.sdk.internal.session.identity.db;

import dagger.internal.Factory;
import io.realm.RealmConfiguration;
import javax.inject.Provider;

/**
 * Builds RealmIdentityStore from its providers, resolving each one on every get() call.
 */
public final class RealmIdentityStore_Factory implements Factory {
  public final Provider<RealmConfiguration> identityRealmConfigurationProvider;

  public RealmIdentityStore_Factory(Provider<RealmConfiguration> identityRealmConfigurationProvider) {
    this.identityRealmConfigurationProvider = identityRealmConfigurationProvider;
  }

  @Override
  public Object get() {
    // Nothing is cached. Each call builds a separate store instance around the configuration the
    // provider returns at that moment.
    return new RealmIdentityStore(identityRealmConfigurationProvider.get());
  }
}
