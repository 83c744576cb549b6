package org.gallarel.android.sdk.internal.session.room.relation;

import com.zhuinden.monarchy.Monarchy;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.room.model.relation.RelationService;
import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider;
import org.gallarel.android.sdk.internal.database.mapper.TimelineEventMapper;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoEventFactory;
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

@Generated(comments = "https://github.com/square/AssistedInject", value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor")
public final class DefaultRelationService_AssistedFactory implements DefaultRelationService.Factory {
  public final Provider<EventSenderProcessor> eventSenderProcessor;

  public final Provider<LocalEchoEventFactory> eventFactory;

  public final Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider;

  public final Provider<FindReactionEventForUndoTask> findReactionEventForUndoTask;

  public final Provider<FetchEditHistoryTask> fetchEditHistoryTask;

  public final Provider<TimelineEventMapper> timelineEventMapper;

  public final Provider<Monarchy> monarchy;

  public final Provider<TaskExecutor> taskExecutor;

  public DefaultRelationService_AssistedFactory(
      Provider<EventSenderProcessor> eventSenderProcessor,
      Provider<LocalEchoEventFactory> eventFactory,
      Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider,
      Provider<FindReactionEventForUndoTask> findReactionEventForUndoTask,
      Provider<FetchEditHistoryTask> fetchEditHistoryTask,
      Provider<TimelineEventMapper> timelineEventMapper,
      Provider<Monarchy> monarchy,
      Provider<TaskExecutor> taskExecutor) {
    this.eventSenderProcessor = eventSenderProcessor;
    this.eventFactory = eventFactory;
    this.cryptoSessionInfoProvider = cryptoSessionInfoProvider;
    this.findReactionEventForUndoTask = findReactionEventForUndoTask;
    this.fetchEditHistoryTask = fetchEditHistoryTask;
    this.timelineEventMapper = timelineEventMapper;
    this.monarchy = monarchy;
    this.taskExecutor = taskExecutor;
  }

  @Override
  public RelationService create(String roomId) {
    return new DefaultRelationService(
        roomId,
        eventSenderProcessor.get(),
        eventFactory.get(),
        cryptoSessionInfoProvider.get(),
        findReactionEventForUndoTask.get(),
        fetchEditHistoryTask.get(),
        timelineEventMapper.get(),
        monarchy.get(),
        taskExecutor.get());
  }
}
