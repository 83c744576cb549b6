/*
 * Constructs a DefaultAccountDataService for Dagger from five collaborators: the Monarchy
 * instance, the task that updates user account data, the user account data sync handler, the
 * AccountDataDataSource and the TaskExecutor. The constructor resolves nothing. Each get() call
 * asks every provider for its value and passes the five values to a new service.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.sync.UserAccountDataSyncHandler;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class DefaultAccountDataService_Factory implements Factory {
  public final Provider<Monarchy> monarchyProvider;

  public final Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider;

  public final Provider<UserAccountDataSyncHandler> userAccountDataSyncHandlerProvider;

  public final Provider<AccountDataDataSource> accountDataDataSourceProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  public DefaultAccountDataService_Factory(Provider<Monarchy> monarchyProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider<UserAccountDataSyncHandler> userAccountDataSyncHandlerProvider,
      Provider<AccountDataDataSource> accountDataDataSourceProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    this.monarchyProvider = monarchyProvider;
    this.updateUserAccountDataTaskProvider = updateUserAccountDataTaskProvider;
    this.userAccountDataSyncHandlerProvider = userAccountDataSyncHandlerProvider;
    this.accountDataDataSourceProvider = accountDataDataSourceProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  /**
   * Positional arguments must keep the service constructor's parameter order. Each provider's
   * get() runs here once per call, in the listed order.
   */
  @Override
  public Object get() {
    return new DefaultAccountDataService(
        monarchyProvider.get(),
        updateUserAccountDataTaskProvider.get(),
        userAccountDataSyncHandlerProvider.get(),
        accountDataDataSourceProvider.get(),
        taskExecutorProvider.get());
  }
}
