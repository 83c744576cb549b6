/*
 * Dagger factory for the binding task that submits validation tokens. Each get() calls the three
 * providers in constructor order (identity API holder, Realm-backed store, user id) and builds a
 * fresh task. Whether those dependencies are shared therefore depends on the providers, not on
 * this factory.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.session.identity.db.RealmIdentityStore;

/**
 * Builds DefaultIdentitySubmitTokenForBindingTask from its providers, resolving each one on every get() call.
 */
public final class DefaultIdentitySubmitTokenForBindingTask_Factory implements Factory {
  public final Provider<IdentityApiProvider> identityApiProvider;
  public final Provider<RealmIdentityStore> realmIdentityStoreProvider;
  public final Provider<String> userIdProvider;

  public DefaultIdentitySubmitTokenForBindingTask_Factory(Provider<IdentityApiProvider> identityApiProvider, Provider<RealmIdentityStore> realmIdentityStoreProvider, Provider<String> userIdProvider) {
    this.identityApiProvider = identityApiProvider;
    this.realmIdentityStoreProvider = realmIdentityStoreProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public Object get() {
    // RealmIdentityStore is passed where the task expects an IdentityStore, which works because it
    // implements that interface.
    return new DefaultIdentitySubmitTokenForBindingTask(identityApiProvider.get(), realmIdentityStoreProvider.get(), userIdProvider.get());
  }
}
