package org.gallarel.android.sdk.internal.session.room.timeline;

import com.zhuinden.monarchy.Monarchy;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.room.timeline.TimelineService;
import org.gallarel.android.sdk.internal.database.RealmSessionProvider;
import org.gallarel.android.sdk.internal.database.mapper.ReadReceiptsSummaryMapper;
import org.gallarel.android.sdk.internal.database.mapper.TimelineEventMapper;
import org.gallarel.android.sdk.internal.session.room.membership.LoadRoomMembersTask;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

@Generated(
    comments = "https://github.com/square/AssistedInject",
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor"
)
public final class DefaultTimelineService_AssistedFactory implements DefaultTimelineService.Factory {
  public final Provider<Monarchy> monarchy;

  public final Provider<RealmSessionProvider> realmSessionProvider;

  public final Provider<TimelineInput> timelineInput;

  public final Provider<TaskExecutor> taskExecutor;

  public final Provider<GetContextOfEventTask> contextOfEventTask;

  public final Provider<TimelineEventDecryptor> eventDecryptor;

  public final Provider<PaginationTask> paginationTask;

  public final Provider<FetchTokenAndPaginateTask> fetchTokenAndPaginateTask;

  public final Provider<TimelineEventMapper> timelineEventMapper;

  public final Provider<ReadReceiptsSummaryMapper> readReceiptsSummaryMapper;

  public final Provider<LoadRoomMembersTask> loadRoomMembersTask;

  public DefaultTimelineService_AssistedFactory(Provider<Monarchy> monarchy,
      Provider<RealmSessionProvider> realmSessionProvider,
      Provider<TimelineInput> timelineInput, Provider<TaskExecutor> taskExecutor,
      Provider<GetContextOfEventTask> contextOfEventTask,
      Provider<TimelineEventDecryptor> eventDecryptor, Provider<PaginationTask> paginationTask,
      Provider<FetchTokenAndPaginateTask> fetchTokenAndPaginateTask,
      Provider<TimelineEventMapper> timelineEventMapper,
      Provider<ReadReceiptsSummaryMapper> readReceiptsSummaryMapper,
      Provider<LoadRoomMembersTask> loadRoomMembersTask) {
    this.monarchy = monarchy;
    this.realmSessionProvider = realmSessionProvider;
    this.timelineInput = timelineInput;
    this.taskExecutor = taskExecutor;
    this.contextOfEventTask = contextOfEventTask;
    this.eventDecryptor = eventDecryptor;
    this.paginationTask = paginationTask;
    this.fetchTokenAndPaginateTask = fetchTokenAndPaginateTask;
    this.timelineEventMapper = timelineEventMapper;
    this.readReceiptsSummaryMapper = readReceiptsSummaryMapper;
    this.loadRoomMembersTask = loadRoomMembersTask;
  }

  @Override
  public TimelineService create(String roomId) {
    return new DefaultTimelineService(
                 roomId,
                 monarchy.get(),
                 realmSessionProvider.get(),
                 timelineInput.get(),
                 taskExecutor.get(),
                 contextOfEventTask.get(),
                 eventDecryptor.get(),
                 paginationTask.get(),
                 fetchTokenAndPaginateTask.get(),
                 timelineEventMapper.get(),
                 readReceiptsSummaryMapper.get(),
                 loadRoomMembersTask.get()
             );
  }
}
