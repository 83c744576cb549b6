/*
 * Supplies Dagger with the assisted factory that creates a timeline service for a given room. It
 * holds eleven providers, covering Monarchy and Realm session access, timeline input, task
 * execution, event-context fetching, decryption, pagination, token fetching, event and
 * read-receipt mapping, and member loading, and forwards them unchanged when get is called. None
 * of the providers is resolved here; resolution happens on each create(roomId) call on the
 * returned factory.
 */
package org.gallarel.android.sdk.internal.session.room.timeline;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.RealmSessionProvider;
import org.gallarel.android.sdk.internal.database.mapper.ReadReceiptsSummaryMapper;
import org.gallarel.android.sdk.internal.database.mapper.TimelineEventMapper;
import org.gallarel.android.sdk.internal.session.room.membership.LoadRoomMembersTask;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class DefaultTimelineService_AssistedFactory_Factory implements Factory<DefaultTimelineService_AssistedFactory> {
  public final Provider<Monarchy> monarchyProvider;

  /**
   * Unlike the other fields this one is named after the type it provides, without a Provider
   * suffix; it still holds a Provider, not a RealmSessionProvider instance.
   */
  public final Provider<RealmSessionProvider> realmSessionProvider;

  public final Provider<TimelineInput> timelineInputProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  public final Provider<GetContextOfEventTask> contextOfEventTaskProvider;

  /**
   * Provides the timeline-specific decryptor, which the assisted factory receives under the name
   * eventDecryptor.
   */
  public final Provider<TimelineEventDecryptor> eventDecryptorProvider;

  public final Provider<PaginationTask> paginationTaskProvider;

  public final Provider<FetchTokenAndPaginateTask> fetchTokenAndPaginateTaskProvider;

  public final Provider<TimelineEventMapper> timelineEventMapperProvider;

  public final Provider<ReadReceiptsSummaryMapper> readReceiptsSummaryMapperProvider;

  public final Provider<LoadRoomMembersTask> loadRoomMembersTaskProvider;

  public DefaultTimelineService_AssistedFactory_Factory(Provider<Monarchy> monarchyProvider,
      Provider<RealmSessionProvider> realmSessionProvider,
      Provider<TimelineInput> timelineInputProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<GetContextOfEventTask> contextOfEventTaskProvider,
      Provider<TimelineEventDecryptor> eventDecryptorProvider,
      Provider<PaginationTask> paginationTaskProvider,
      Provider<FetchTokenAndPaginateTask> fetchTokenAndPaginateTaskProvider,
      Provider<TimelineEventMapper> timelineEventMapperProvider,
      Provider<ReadReceiptsSummaryMapper> readReceiptsSummaryMapperProvider,
      Provider<LoadRoomMembersTask> loadRoomMembersTaskProvider) {
    this.monarchyProvider = monarchyProvider;
    this.realmSessionProvider = realmSessionProvider;
    this.timelineInputProvider = timelineInputProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.contextOfEventTaskProvider = contextOfEventTaskProvider;
    this.eventDecryptorProvider = eventDecryptorProvider;
    this.paginationTaskProvider = paginationTaskProvider;
    this.fetchTokenAndPaginateTaskProvider = fetchTokenAndPaginateTaskProvider;
    this.timelineEventMapperProvider = timelineEventMapperProvider;
    this.readReceiptsSummaryMapperProvider = readReceiptsSummaryMapperProvider;
    this.loadRoomMembersTaskProvider = loadRoomMembersTaskProvider;
  }

  @Override
  public DefaultTimelineService_AssistedFactory get() {
    // The fields are forwarded in the order the assisted factory's constructor declares them;
    // because every provider type differs, a wrong order fails to compile instead of silently
    // swapping dependencies.
    return new DefaultTimelineService_AssistedFactory(monarchyProvider, realmSessionProvider, timelineInputProvider, taskExecutorProvider, contextOfEventTaskProvider, eventDecryptorProvider, paginationTaskProvider, fetchTokenAndPaginateTaskProvider, timelineEventMapperProvider, readReceiptsSummaryMapperProvider, loadRoomMembersTaskProvider);
  }
}
