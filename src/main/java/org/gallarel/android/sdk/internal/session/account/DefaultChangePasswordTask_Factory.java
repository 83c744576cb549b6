/*
 * Supplies DefaultChangePasswordTask with the account API, the global error handler and the user
 * id string.
 */
package org.gallarel.android.sdk.internal.session.account;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler;

/**
 * Builds DefaultChangePasswordTask from its providers, resolving each one on every get() call.
 */
public final class DefaultChangePasswordTask_Factory implements Factory {
  public final Provider<AccountAPI> accountAPIProvider;
  public final Provider<GlobalErrorHandler> globalErrorHandlerProvider;
  public final Provider<String> userIdProvider;

  public DefaultChangePasswordTask_Factory(Provider<AccountAPI> accountAPIProvider, Provider<GlobalErrorHandler> globalErrorHandlerProvider, Provider<String> userIdProvider) {
    this.accountAPIProvider = accountAPIProvider;
    this.globalErrorHandlerProvider = globalErrorHandlerProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public Object get() {
    // Arguments follow the constructor's order: the API, then the handler as the error receiver,
    // then the user id. userIdProvider is a plain String provider, so it has to resolve the user
    // id, or the auth map carries the wrong user.
    return new DefaultChangePasswordTask(accountAPIProvider.get(), globalErrorHandlerProvider.get(), userIdProvider.get());
  }
}
