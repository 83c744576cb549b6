/*
 * Lets the dependency graph build DefaultUnbindThreePidsTask. get() passes the profile API, the
 * identity store and the error handler in that order, matching the task's constructor. Unlike the
 * bind factory, there is no access-token provider here, just as the unbind task sends no identity
 * token.
 */
package org.gallarel.android.sdk.internal.session.profile;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler;
import org.gallarel.android.sdk.internal.session.identity.db.RealmIdentityStore;

/**
 * Builds DefaultUnbindThreePidsTask from its providers, resolving each one on every get() call.
 */
public final class DefaultUnbindThreePidsTask_Factory implements Factory {
  public final Provider<ProfileAPI> profileAPIProvider;
  /**
   * Its RealmIdentityStore fills the task's identityStore parameter, the source of the identity
   * server URL the unbind request names.
   */
  public final Provider<RealmIdentityStore> realmIdentityStoreProvider;
  public final Provider<GlobalErrorHandler> globalErrorHandlerProvider;

  public DefaultUnbindThreePidsTask_Factory(Provider<ProfileAPI> profileAPIProvider, Provider<RealmIdentityStore> realmIdentityStoreProvider, Provider<GlobalErrorHandler> globalErrorHandlerProvider) {
    this.profileAPIProvider = profileAPIProvider;
    this.realmIdentityStoreProvider = realmIdentityStoreProvider;
    this.globalErrorHandlerProvider = globalErrorHandlerProvider;
  }

  @Override
  public Object get() {
    return new DefaultUnbindThreePidsTask(profileAPIProvider.get(), realmIdentityStoreProvider.get(), globalErrorHandlerProvider.get());
  }
}
