/*
 * Lets the dependency graph build DefaultBindThreePidsTask. The constructor keeps the four
 * providers, and get() passes their values by position. Swapping two parameters of the task's
 * constructor must be mirrored here.
 */
package org.gallarel.android.sdk.internal.session.profile;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler;
import org.gallarel.android.sdk.internal.session.identity.IdentityAccessTokenProvider;
import org.gallarel.android.sdk.internal.session.identity.db.RealmIdentityStore;

/**
 * Builds DefaultBindThreePidsTask from its providers, resolving each one on every get() call.
 */
public final class DefaultBindThreePidsTask_Factory implements Factory {
  public final Provider<ProfileAPI> profileAPIProvider;
  /**
   * Its RealmIdentityStore fills the task's identityStore parameter, from which the identity
   * server URL and the pending bindings are read.
   */
  public final Provider<RealmIdentityStore> realmIdentityStoreProvider;
  public final Provider<IdentityAccessTokenProvider> identityAccessTokenProvider;
  /**
   * Its GlobalErrorHandler is handed to the task's globalErrorReceiver parameter, the one
   * executeRequest receives.
   */
  public final Provider<GlobalErrorHandler> globalErrorHandlerProvider;

  public DefaultBindThreePidsTask_Factory(Provider<ProfileAPI> profileAPIProvider, Provider<RealmIdentityStore> realmIdentityStoreProvider, Provider<IdentityAccessTokenProvider> identityAccessTokenProvider, Provider<GlobalErrorHandler> globalErrorHandlerProvider) {
    this.profileAPIProvider = profileAPIProvider;
    this.realmIdentityStoreProvider = realmIdentityStoreProvider;
    this.identityAccessTokenProvider = identityAccessTokenProvider;
    this.globalErrorHandlerProvider = globalErrorHandlerProvider;
  }

  @Override
  public Object get() {
    return new DefaultBindThreePidsTask(profileAPIProvider.get(), realmIdentityStoreProvider.get(), identityAccessTokenProvider.get(), globalErrorHandlerProvider.get());
  }
}
