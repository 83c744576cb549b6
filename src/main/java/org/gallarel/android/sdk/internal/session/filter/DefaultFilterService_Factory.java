/*
 * Creates a DefaultFilterService on each get(), resolving both providers each time and passing
 * them in constructor order.
 */
package org.gallarel.android.sdk.internal.session.filter;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

/**
 * Builds DefaultFilterService from its providers, resolving each one on every get() call.
 */
public final class DefaultFilterService_Factory implements Factory {
  /**
   * Supplies the DefaultSaveFilterTask implementation where the service's constructor takes a
   * SaveFilterTask.
   */
  public final Provider<DefaultSaveFilterTask> defaultSaveFilterTaskProvider;
  public final Provider<TaskExecutor> taskExecutorProvider;

  public DefaultFilterService_Factory(Provider<DefaultSaveFilterTask> defaultSaveFilterTaskProvider, Provider<TaskExecutor> taskExecutorProvider) {
    this.defaultSaveFilterTaskProvider = defaultSaveFilterTaskProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public Object get() {
    return new DefaultFilterService(defaultSaveFilterTaskProvider.get(), taskExecutorProvider.get());
  }
}
