/*
 * Creates WidgetManager instances for Dagger from seven dependencies: the integration manager, the
 * account data and room state-event sources, the TaskExecutor, the widget creation task, the
 * WidgetFactory and a user id string. The providers are stored as given and resolved only inside
 * get(), once per call. Each WidgetManager built therefore receives whatever those providers hand
 * out at that moment.
 */
package org.gallarel.android.sdk.internal.session.widgets;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManager;
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource;
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataDataSource;
import org.gallarel.android.sdk.internal.session.widgets.helper.WidgetFactory;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class WidgetManager_Factory implements Factory {
  public final Provider<IntegrationManager> integrationManagerProvider;

  public final Provider<AccountDataDataSource> accountDataDataSourceProvider;

  public final Provider<StateEventDataSource> stateEventDataSourceProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  public final Provider<CreateWidgetTask> createWidgetTaskProvider;

  public final Provider<WidgetFactory> widgetFactoryProvider;

  /**
   * A bare String provider. Its value is read fresh on each get() and passed as the last
   * WidgetManager constructor argument.
   */
  public final Provider<String> userIdProvider;

  public WidgetManager_Factory(Provider<IntegrationManager> integrationManagerProvider,
      Provider<AccountDataDataSource> accountDataDataSourceProvider,
      Provider<StateEventDataSource> stateEventDataSourceProvider,
      Provider<TaskExecutor> taskExecutorProvider, Provider<CreateWidgetTask> createWidgetTaskProvider,
      Provider<WidgetFactory> widgetFactoryProvider, Provider<String> userIdProvider) {
    this.integrationManagerProvider = integrationManagerProvider;
    this.accountDataDataSourceProvider = accountDataDataSourceProvider;
    this.stateEventDataSourceProvider = stateEventDataSourceProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.createWidgetTaskProvider = createWidgetTaskProvider;
    this.widgetFactoryProvider = widgetFactoryProvider;
    this.userIdProvider = userIdProvider;
  }

  /**
   * Argument order mirrors the WidgetManager constructor. The user id string must stay last to
   * line up with its parameter.
   */
  @Override
  public Object get() {
    return new WidgetManager(
        integrationManagerProvider.get(),
        accountDataDataSourceProvider.get(),
        stateEventDataSourceProvider.get(),
        taskExecutorProvider.get(),
        createWidgetTaskProvider.get(),
        widgetFactoryProvider.get(),
        userIdProvider.get());
  }
}
