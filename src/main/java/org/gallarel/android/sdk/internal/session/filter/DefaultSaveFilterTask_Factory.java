/*
 * Creates a DefaultSaveFilterTask on each get(). It pulls the user id, filter API, repository and
 * global error handler from their providers in constructor order.
 */
package org.gallarel.android.sdk.internal.session.filter;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler;

/**
 * Builds DefaultSaveFilterTask from its providers, resolving each one on every get() call.
 */
public final class DefaultSaveFilterTask_Factory implements Factory {
  /**
   * The user id comes in as a bare String provider, resolved again on every get().
   */
  public final Provider<String> userIdProvider;
  public final Provider<FilterApi> filterApiProvider;
  public final Provider<DefaultFilterRepository> defaultFilterRepositoryProvider;
  public final Provider<GlobalErrorHandler> globalErrorHandlerProvider;

  public DefaultSaveFilterTask_Factory(Provider<String> userIdProvider, Provider<FilterApi> filterApiProvider, Provider<DefaultFilterRepository> defaultFilterRepositoryProvider, Provider<GlobalErrorHandler> globalErrorHandlerProvider) {
    this.userIdProvider = userIdProvider;
    this.filterApiProvider = filterApiProvider;
    this.defaultFilterRepositoryProvider = defaultFilterRepositoryProvider;
    this.globalErrorHandlerProvider = globalErrorHandlerProvider;
  }

  @Override
  public Object get() {
    // Arguments follow the constructor's parameter order, with one fresh value from each provider.
    return new DefaultSaveFilterTask(userIdProvider.get(), filterApiProvider.get(), defaultFilterRepositoryProvider.get(), globalErrorHandlerProvider.get());
  }
}
