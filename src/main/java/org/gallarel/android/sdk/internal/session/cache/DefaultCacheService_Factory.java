/*
 * Supplies DefaultCacheService with a ClearCacheTask and the TaskExecutor that the service both
 * cancels and runs that task on.
 */
package org.gallarel.android.sdk.internal.session.cache;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

/**
 * Builds DefaultCacheService from its providers, resolving each one on every get() call.
 */
public final class DefaultCacheService_Factory implements Factory {
  public final Provider<ClearCacheTask> clearCacheTaskProvider;
  public final Provider<TaskExecutor> taskExecutorProvider;

  public DefaultCacheService_Factory(Provider<ClearCacheTask> clearCacheTaskProvider, Provider<TaskExecutor> taskExecutorProvider) {
    this.clearCacheTaskProvider = clearCacheTaskProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public Object get() {
    // The service calls cancelAll on this executor, so only tasks queued on this same executor are
    // stopped before the realm is cleared.
    return new DefaultCacheService(clearCacheTaskProvider.get(), taskExecutorProvider.get());
  }
}
