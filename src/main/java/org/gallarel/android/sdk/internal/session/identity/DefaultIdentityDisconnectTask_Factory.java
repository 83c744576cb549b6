/*
 * Dagger factory that builds a new DefaultIdentityDisconnectTask on each get(), resolving the
 * identity API provider and the identity access token provider at that call.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds DefaultIdentityDisconnectTask from its providers, resolving each one on every get() call.
 */
public final class DefaultIdentityDisconnectTask_Factory implements Factory {
  public final Provider<IdentityApiProvider> identityApiProvider;
  public final Provider<IdentityAccessTokenProvider> identityAccessTokenProvider;

  public DefaultIdentityDisconnectTask_Factory(Provider<IdentityApiProvider> identityApiProvider, Provider<IdentityAccessTokenProvider> identityAccessTokenProvider) {
    this.identityApiProvider = identityApiProvider;
    this.identityAccessTokenProvider = identityAccessTokenProvider;
  }

  @Override
  public Object get() {
    // A new task per call, with both arguments looked up again each time.
    return new DefaultIdentityDisconnectTask(identityApiProvider.get(), identityAccessTokenProvider.get());
  }
}
