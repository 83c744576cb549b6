/*
 * Dagger factory that builds a new DefaultIdentityRequestTokenForBindingTask on each get(),
 * resolving the identity API provider, the identity store and the user id at that call and passing
 * them in that order.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.session.identity.db.RealmIdentityStore;

/**
 * Builds DefaultIdentityRequestTokenForBindingTask from its providers, resolving each one on every get() call.
 */
public final class DefaultIdentityRequestTokenForBindingTask_Factory implements Factory {
  public final Provider<IdentityApiProvider> identityApiProvider;
  public final Provider<RealmIdentityStore> realmIdentityStoreProvider;
  /**
   * Read on every get(), so each task gets the user id this provider yields at that moment.
   */
  public final Provider<String> userIdProvider;

  public DefaultIdentityRequestTokenForBindingTask_Factory(Provider<IdentityApiProvider> identityApiProvider, Provider<RealmIdentityStore> realmIdentityStoreProvider, Provider<String> userIdProvider) {
    this.identityApiProvider = identityApiProvider;
    this.realmIdentityStoreProvider = realmIdentityStoreProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public Object get() {
    // No instance is cached; every call makes a new task.
    return new DefaultIdentityRequestTokenForBindingTask(identityApiProvider.get(), realmIdentityStoreProvider.get(), userIdProvider.get());
  }
}
