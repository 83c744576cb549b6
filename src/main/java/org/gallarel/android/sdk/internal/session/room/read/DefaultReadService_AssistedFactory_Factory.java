/*
 * Builds the assisted factory that creates per-room ReadService objects, handing over the five
 * providers themselves rather than their values. Resolution is deferred:
 * DefaultReadService_AssistedFactory.create(roomId) calls get() on each provider every time it
 * makes a service, so each room's service obtains its dependencies when it is created.
 */
package org.gallarel.android.sdk.internal.session.room.read;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.mapper.ReadReceiptsSummaryMapper;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class DefaultReadService_AssistedFactory_Factory implements Factory<DefaultReadService_AssistedFactory> {
  public final Provider<Monarchy> monarchyProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  public final Provider<SetReadMarkersTask> setReadMarkersTaskProvider;

  public final Provider<ReadReceiptsSummaryMapper> readReceiptsSummaryMapperProvider;

  public final Provider<String> userIdProvider;

  public DefaultReadService_AssistedFactory_Factory(
      Provider<Monarchy> monarchyProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<SetReadMarkersTask> setReadMarkersTaskProvider,
      Provider<ReadReceiptsSummaryMapper> readReceiptsSummaryMapperProvider,
      Provider<String> userIdProvider) {
    this.monarchyProvider = monarchyProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.setReadMarkersTaskProvider = setReadMarkersTaskProvider;
    this.readReceiptsSummaryMapperProvider = readReceiptsSummaryMapperProvider;
    this.userIdProvider = userIdProvider;
  }

  /**
   * Each get() returns a new assisted factory, but all of them share the same provider objects
   * passed in here. No provider is resolved at this point.
   */
  @Override
  public DefaultReadService_AssistedFactory get() {
    return new DefaultReadService_AssistedFactory(
        monarchyProvider,
        taskExecutorProvider,
        setReadMarkersTaskProvider,
        readReceiptsSummaryMapperProvider,
        userIdProvider);
  }
}
