/*
 * Creates a DefaultSearchUserTask from providers for the user search API and the global error
 * handler. Both providers are asked again on every get() call, so each new task gets whatever
 * instances they hand out at that moment.
 */
package org.gallarel.android.sdk.internal.session.user.model;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler;
import org.gallarel.android.sdk.internal.session.user.SearchUserAPI;

/**
 * Builds DefaultSearchUserTask from its providers, resolving each one on every get() call.
 */
public final class DefaultSearchUserTask_Factory implements Factory {
  public final Provider<SearchUserAPI> searchUserAPIProvider;
  public final Provider<GlobalErrorHandler> globalErrorHandlerProvider;

  public DefaultSearchUserTask_Factory(Provider<SearchUserAPI> searchUserAPIProvider, Provider<GlobalErrorHandler> globalErrorHandlerProvider) {
    this.searchUserAPIProvider = searchUserAPIProvider;
    this.globalErrorHandlerProvider = globalErrorHandlerProvider;
  }

  @Override
  public Object get() {
    // The argument order follows the constructor: search API first, then the error handler.
    return new DefaultSearchUserTask(searchUserAPIProvider.get(), globalErrorHandlerProvider.get());
  }
}
