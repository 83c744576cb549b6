/*
 * Dagger factory for SessionCreator: each get() pulls a SessionParamsStore and a SessionManager
 * from their providers and builds a new SessionCreator, so whether those dependencies are shared
 * depends only on how the providers are scoped.
 */
package org.gallarel.android.sdk.internal.auth;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.SessionManager;

public final class SessionCreator_Factory implements Factory<SessionCreator> {
  private final Provider<SessionParamsStore> sessionParamsStoreProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SessionCreator_Factory(Provider<SessionParamsStore> sessionParamsStoreProvider, Provider<SessionManager> sessionManagerProvider) {
    this.sessionParamsStoreProvider = sessionParamsStoreProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SessionCreator get() {
    return new SessionCreator(sessionParamsStoreProvider.get(), sessionManagerProvider.get());
  }
}
