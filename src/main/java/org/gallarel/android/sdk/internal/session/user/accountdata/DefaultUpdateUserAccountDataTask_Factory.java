/*
 * Creates a DefaultUpdateUserAccountDataTask from providers for the account data API, the user id
 * and the global error handler. Every provider is asked again on each get() call.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler;

/**
 * Builds DefaultUpdateUserAccountDataTask from its providers, resolving each one on every get() call.
 */
public final class DefaultUpdateUserAccountDataTask_Factory implements Factory {
  public final Provider<AccountDataAPI> accountDataAPIProvider;
  /**
   * Supplies the user id under which the built task writes every account data event.
   */
  public final Provider<String> userIdProvider;
  public final Provider<GlobalErrorHandler> globalErrorHandlerProvider;

  public DefaultUpdateUserAccountDataTask_Factory(Provider<AccountDataAPI> accountDataAPIProvider, Provider<String> userIdProvider, Provider<GlobalErrorHandler> globalErrorHandlerProvider) {
    this.accountDataAPIProvider = accountDataAPIProvider;
    this.userIdProvider = userIdProvider;
    this.globalErrorHandlerProvider = globalErrorHandlerProvider;
  }

  @Override
  public Object get() {
    // The argument order follows the constructor: API, user id, then error handler.
    return new DefaultUpdateUserAccountDataTask(accountDataAPIProvider.get(), userIdProvider.get(), globalErrorHandlerProvider.get());
  }
}
