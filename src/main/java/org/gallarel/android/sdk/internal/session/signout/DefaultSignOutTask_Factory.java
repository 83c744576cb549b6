package org.gallarel.android.sdk.internal.session.signout;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler;
import org.gallarel.android.sdk.internal.session.cleanup.CleanupSession;
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityDisconnectTask;

/**
 * Builds DefaultSignOutTask from its providers, resolving each one on every get() call.
 */
public final class DefaultSignOutTask_Factory implements Factory {
  public final Provider<SignOutAPI> signOutAPIProvider;
  public final Provider<GlobalErrorHandler> globalErrorHandlerProvider;
  public final Provider<DefaultIdentityDisconnectTask> defaultIdentityDisconnectTaskProvider;
  public final Provider<CleanupSession> cleanupSessionProvider;

  public DefaultSignOutTask_Factory(Provider<SignOutAPI> signOutAPIProvider, Provider<GlobalErrorHandler> globalErrorHandlerProvider, Provider<DefaultIdentityDisconnectTask> defaultIdentityDisconnectTaskProvider, Provider<CleanupSession> cleanupSessionProvider) {
    this.signOutAPIProvider = signOutAPIProvider;
    this.globalErrorHandlerProvider = globalErrorHandlerProvider;
    this.defaultIdentityDisconnectTaskProvider = defaultIdentityDisconnectTaskProvider;
    this.cleanupSessionProvider = cleanupSessionProvider;
  }

  @Override
  public Object get() {
    return new DefaultSignOutTask(signOutAPIProvider.get(), globalErrorHandlerProvider.get(), defaultIdentityDisconnectTaskProvider.get(), cleanupSessionProvider.get());
  }
}
