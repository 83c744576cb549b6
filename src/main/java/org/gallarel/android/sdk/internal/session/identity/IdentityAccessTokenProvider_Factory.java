/*
 * Dagger factory for IdentityAccessTokenProvider. Each get() resolves the store provider and wraps
 * the result in a new token provider, passing RealmIdentityStore where an IdentityStore is
 * expected.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.session.identity.db.RealmIdentityStore;

/**
 * Builds IdentityAccessTokenProvider from its providers, resolving each one on every get() call.
 */
public final class IdentityAccessTokenProvider_Factory implements Factory {
  public final Provider<RealmIdentityStore> realmIdentityStoreProvider;

  public IdentityAccessTokenProvider_Factory(Provider<RealmIdentityStore> realmIdentityStoreProvider) {
    this.realmIdentityStoreProvider = realmIdentityStoreProvider;
  }

  @Override
  public Object get() {
    return new IdentityAccessTokenProvider(realmIdentityStoreProvider.get());
  }
}
