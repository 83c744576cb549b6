/*
 * Lets the dependency graph build DefaultDeleteThreePidTask. The constructor keeps a provider for
 * the profile API and one for the global error handler. get() is the only place either is read,
 * passing their current values, in that order, to the task's constructor.
 */
package org.gallarel.android.sdk.internal.session.profile;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler;

/**
 * Builds DefaultDeleteThreePidTask from its providers, resolving each one on every get() call.
 */
public final class DefaultDeleteThreePidTask_Factory implements Factory {
  public final Provider<ProfileAPI> profileAPIProvider;
  public final Provider<GlobalErrorHandler> globalErrorHandlerProvider;

  public DefaultDeleteThreePidTask_Factory(Provider<ProfileAPI> profileAPIProvider, Provider<GlobalErrorHandler> globalErrorHandlerProvider) {
    this.profileAPIProvider = profileAPIProvider;
    this.globalErrorHandlerProvider = globalErrorHandlerProvider;
  }

  @Override
  public Object get() {
    return new DefaultDeleteThreePidTask(profileAPIProvider.get(), globalErrorHandlerProvider.get());
  }
}
