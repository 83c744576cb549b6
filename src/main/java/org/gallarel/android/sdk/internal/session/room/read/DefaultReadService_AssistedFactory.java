package org.gallarel.android.sdk.internal.session.room.read;

import com.zhuinden.monarchy.Monarchy;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.room.read.ReadService;
import org.gallarel.android.sdk.internal.database.mapper.ReadReceiptsSummaryMapper;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

@Generated(comments = "https://github.com/square/AssistedInject", value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor")
public final class DefaultReadService_AssistedFactory implements DefaultReadService.Factory {
  public final Provider<Monarchy> monarchy;

  public final Provider<TaskExecutor> taskExecutor;

  public final Provider<SetReadMarkersTask> setReadMarkersTask;

  public final Provider<ReadReceiptsSummaryMapper> readReceiptsSummaryMapper;

  public final Provider<String> userId;

  public DefaultReadService_AssistedFactory(
      Provider<Monarchy> monarchy,
      Provider<TaskExecutor> taskExecutor,
      Provider<SetReadMarkersTask> setReadMarkersTask,
      Provider<ReadReceiptsSummaryMapper> readReceiptsSummaryMapper,
      Provider<String> userId) {
    this.monarchy = monarchy;
    this.taskExecutor = taskExecutor;
    this.setReadMarkersTask = setReadMarkersTask;
    this.readReceiptsSummaryMapper = readReceiptsSummaryMapper;
    this.userId = userId;
  }

  @Override
  public ReadService create(String roomId) {
    return new DefaultReadService(
        roomId, monarchy.get(), taskExecutor.get(), setReadMarkersTask.get(), readReceiptsSummaryMapper.get(), userId.get());
  }
}
