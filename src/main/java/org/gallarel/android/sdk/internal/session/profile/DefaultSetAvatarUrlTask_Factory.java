/*
 * Lets the dependency graph build DefaultSetAvatarUrlTask. Its two providers, for the profile API
 * and the global error handler, are fixed in the constructor. get() hands their values to the task
 * in that order, which must match the parameters profileAPI and globalErrorReceiver.
 */
package org.gallarel.android.sdk.internal.session.profile;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler;

/**
 * Builds DefaultSetAvatarUrlTask from its providers, resolving each one on every get() call.
 */
public final class DefaultSetAvatarUrlTask_Factory implements Factory {
  public final Provider<ProfileAPI> profileAPIProvider;
  public final Provider<GlobalErrorHandler> globalErrorHandlerProvider;

  public DefaultSetAvatarUrlTask_Factory(Provider<ProfileAPI> profileAPIProvider, Provider<GlobalErrorHandler> globalErrorHandlerProvider) {
    this.profileAPIProvider = profileAPIProvider;
    this.globalErrorHandlerProvider = globalErrorHandlerProvider;
  }

  @Override
  public Object get() {
    return new DefaultSetAvatarUrlTask(profileAPIProvider.get(), globalErrorHandlerProvider.get());
  }
}
