/*
 * Creates an IntegrationManager from six providers. The constructor only keeps them, and each
 * get() calls every provider once and passes the results, in order, to a newly built manager.
 * Nothing is memoized here, so each get() returns a distinct instance.
 */
package org.gallarel.android.sdk.internal.session.integrationmanager;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataDataSource;
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateUserAccountDataTask;
import org.gallarel.android.sdk.internal.session.widgets.helper.WidgetFactory;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class IntegrationManager_Factory implements Factory<IntegrationManager> {
  public final Provider<MatrixConfiguration> matrixConfigurationProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  public final Provider<Monarchy> monarchyProvider;

  public final Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider;

  public final Provider<AccountDataDataSource> accountDataDataSourceProvider;

  public final Provider<WidgetFactory> widgetFactoryProvider;

  /**
   * Only records the providers; none is invoked until get(), so building this factory creates no
   * dependency.
   */
  public IntegrationManager_Factory(Provider<MatrixConfiguration> matrixConfigurationProvider,
      Provider<TaskExecutor> taskExecutorProvider, Provider<Monarchy> monarchyProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider<AccountDataDataSource> accountDataDataSourceProvider,
      Provider<WidgetFactory> widgetFactoryProvider) {
    this.matrixConfigurationProvider = matrixConfigurationProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.monarchyProvider = monarchyProvider;
    this.updateUserAccountDataTaskProvider = updateUserAccountDataTaskProvider;
    this.accountDataDataSourceProvider = accountDataDataSourceProvider;
    this.widgetFactoryProvider = widgetFactoryProvider;
  }

  @Override
  public IntegrationManager get() {
    // Java evaluates arguments left to right, so matrixConfigurationProvider is asked first and
    // widgetFactoryProvider last. An exception from any provider stops the rest, and no manager is
    // returned.
    return new IntegrationManager(matrixConfigurationProvider.get(), taskExecutorProvider.get(), monarchyProvider.get(), updateUserAccountDataTaskProvider.get(), accountDataDataSourceProvider.get(), widgetFactoryProvider.get());
  }
}
