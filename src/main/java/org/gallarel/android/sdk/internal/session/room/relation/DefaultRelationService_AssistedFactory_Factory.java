/*
 * Builds DefaultRelationService_AssistedFactory objects for Dagger, passing along eight providers
 * without resolving them. The event sender processor, local echo event factory, crypto session
 * info source, reaction-undo lookup, edit history fetch, timeline mapper, Monarchy and task
 * executor all travel as providers. They are therefore resolved later by the assisted factory, not
 * when this factory is built or queried.
 */
package org.gallarel.android.sdk.internal.session.room.relation;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider;
import org.gallarel.android.sdk.internal.database.mapper.TimelineEventMapper;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoEventFactory;
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class DefaultRelationService_AssistedFactory_Factory
    implements Factory<DefaultRelationService_AssistedFactory> {
  public final Provider<EventSenderProcessor> eventSenderProcessorProvider;

  /**
   * The field is named after the event factory role rather than its LocalEchoEventFactory type. It
   * is passed second to the assisted factory.
   */
  public final Provider<LocalEchoEventFactory> eventFactoryProvider;

  /**
   * Unlike its neighbours, this field has no Provider suffix in its name, yet it holds a Provider
   * like the rest.
   */
  public final Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider;

  public final Provider<FindReactionEventForUndoTask> findReactionEventForUndoTaskProvider;

  public final Provider<FetchEditHistoryTask> fetchEditHistoryTaskProvider;

  public final Provider<TimelineEventMapper> timelineEventMapperProvider;

  public final Provider<Monarchy> monarchyProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  public DefaultRelationService_AssistedFactory_Factory(
      Provider<EventSenderProcessor> eventSenderProcessorProvider,
      Provider<LocalEchoEventFactory> eventFactoryProvider,
      Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider,
      Provider<FindReactionEventForUndoTask> findReactionEventForUndoTaskProvider,
      Provider<FetchEditHistoryTask> fetchEditHistoryTaskProvider,
      Provider<TimelineEventMapper> timelineEventMapperProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    this.eventSenderProcessorProvider = eventSenderProcessorProvider;
    this.eventFactoryProvider = eventFactoryProvider;
    this.cryptoSessionInfoProvider = cryptoSessionInfoProvider;
    this.findReactionEventForUndoTaskProvider = findReactionEventForUndoTaskProvider;
    this.fetchEditHistoryTaskProvider = fetchEditHistoryTaskProvider;
    this.timelineEventMapperProvider = timelineEventMapperProvider;
    this.monarchyProvider = monarchyProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  /**
   * Each call yields a new assisted factory instance that shares the same eight provider objects.
   * The argument order must match that factory's constructor.
   */
  @Override
  public DefaultRelationService_AssistedFactory get() {
    return new DefaultRelationService_AssistedFactory(
        eventSenderProcessorProvider,
        eventFactoryProvider,
        cryptoSessionInfoProvider,
        findReactionEventForUndoTaskProvider,
        fetchEditHistoryTaskProvider,
        timelineEventMapperProvider,
        monarchyProvider,
        taskExecutorProvider);
  }
}
