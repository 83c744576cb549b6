/*
 * Lets the dependency graph build DefaultRefreshUserThreePidsTask from three providers: the
 * profile API, Monarchy and the global error handler. get() passes their values in that order to
 * the task's constructor. A change to that constructor's parameters needs the same change in get()
 * and in the constructor here.
 */
package org.gallarel.android.sdk.internal.session.profile;

import com.zhuinden.monarchy.Monarchy;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler;

/**
 * Builds DefaultRefreshUserThreePidsTask from its providers, resolving each one on every get() call.
 */
public final class DefaultRefreshUserThreePidsTask_Factory implements Factory {
  public final Provider<ProfileAPI> profileAPIProvider;
  public final Provider<Monarchy> monarchyProvider;
  public final Provider<GlobalErrorHandler> globalErrorHandlerProvider;

  public DefaultRefreshUserThreePidsTask_Factory(Provider<ProfileAPI> profileAPIProvider, Provider<Monarchy> monarchyProvider, Provider<GlobalErrorHandler> globalErrorHandlerProvider) {
    this.profileAPIProvider = profileAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.globalErrorHandlerProvider = globalErrorHandlerProvider;
  }

  @Override
  public Object get() {
    return new DefaultRefreshUserThreePidsTask(profileAPIProvider.get(), monarchyProvider.get(), globalErrorHandlerProvider.get());
  }
}
