/*
 * Lets the dependency graph build DefaultValidateSmsCodeTask from four providers. get() passes
 * them in the order profile API, Monarchy, PendingThreePidMapper, error handler. That order must
 * match the task's constructor, and the providers are set once here and read on every get().
 */
package org.gallarel.android.sdk.internal.session.profile;

import com.zhuinden.monarchy.Monarchy;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler;

/**
 * Builds DefaultValidateSmsCodeTask from its providers, resolving each one on every get() call.
 */
public final class DefaultValidateSmsCodeTask_Factory implements Factory {
  public final Provider<ProfileAPI> profileAPIProvider;
  /**
   * Monarchy and the mapper are the same pair of dependencies that the add-three-pid factory
   * passes to its task.
   */
  public final Provider<Monarchy> monarchyProvider;
  public final Provider<PendingThreePidMapper> pendingThreePidMapperProvider;
  public final Provider<GlobalErrorHandler> globalErrorHandlerProvider;

  public DefaultValidateSmsCodeTask_Factory(Provider<ProfileAPI> profileAPIProvider, Provider<Monarchy> monarchyProvider, Provider<PendingThreePidMapper> pendingThreePidMapperProvider, Provider<GlobalErrorHandler> globalErrorHandlerProvider) {
    this.profileAPIProvider = profileAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.pendingThreePidMapperProvider = pendingThreePidMapperProvider;
    this.globalErrorHandlerProvider = globalErrorHandlerProvider;
  }

  @Override
  public Object get() {
    return new DefaultValidateSmsCodeTask(profileAPIProvider.get(), monarchyProvider.get(), pendingThreePidMapperProvider.get(), globalErrorHandlerProvider.get());
  }
}
