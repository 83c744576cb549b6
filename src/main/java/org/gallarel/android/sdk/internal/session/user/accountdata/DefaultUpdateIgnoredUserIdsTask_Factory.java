/*
 * Creates a DefaultUpdateIgnoredUserIdsTask from five providers. They cover the account data API,
 * Monarchy, the task that stores ignored users, the user id string and the global error handler.
 * Every provider is asked again on each get() call.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata;

import com.zhuinden.monarchy.Monarchy;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler;

/**
 * Builds DefaultUpdateIgnoredUserIdsTask from its providers, resolving each one on every get() call.
 */
public final class DefaultUpdateIgnoredUserIdsTask_Factory implements Factory {
  public final Provider<AccountDataAPI> accountDataAPIProvider;
  public final Provider<Monarchy> monarchyProvider;
  public final Provider<DefaultSaveIgnoredUsersTask> defaultSaveIgnoredUsersTaskProvider;
  /**
   * Supplies the user id that the built task passes to setAccountData as the owner of the ignored
   * list.
   */
  public final Provider<String> userIdProvider;
  public final Provider<GlobalErrorHandler> globalErrorHandlerProvider;

  public DefaultUpdateIgnoredUserIdsTask_Factory(Provider<AccountDataAPI> accountDataAPIProvider, Provider<Monarchy> monarchyProvider, Provider<DefaultSaveIgnoredUsersTask> defaultSaveIgnoredUsersTaskProvider, Provider<String> userIdProvider, Provider<GlobalErrorHandler> globalErrorHandlerProvider) {
    this.accountDataAPIProvider = accountDataAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.defaultSaveIgnoredUsersTaskProvider = defaultSaveIgnoredUsersTaskProvider;
    this.userIdProvider = userIdProvider;
    this.globalErrorHandlerProvider = globalErrorHandlerProvider;
  }

  @Override
  public Object get() {
    // Arguments are positional, so their order must match the constructor: API, Monarchy, save
    // task, user id, then error handler.
    return new DefaultUpdateIgnoredUserIdsTask(accountDataAPIProvider.get(), monarchyProvider.get(), defaultSaveIgnoredUsersTaskProvider.get(), userIdProvider.get(), globalErrorHandlerProvider.get());
  }
}
