/*
 * Builds LocalEchoRepository instances for Dagger. The constructor keeps one provider per
 * dependency, and each get() asks all six providers for an instance and passes the results
 * straight to the repository's constructor. Nothing is cached here, so every call to get() makes a
 * new repository.
 */
package org.gallarel.android.sdk.internal.session.room.send;

import com.zhuinden.monarchy.Monarchy;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.database.RealmSessionProvider;
import org.gallarel.android.sdk.internal.database.mapper.TimelineEventMapper;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater;
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineInput;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class LocalEchoRepository_Factory implements Factory<LocalEchoRepository> {
  private final Provider<Monarchy> monarchyProvider;

  private final Provider<TaskExecutor> taskExecutorProvider;

  private final Provider<RealmSessionProvider> realmSessionProviderProvider;

  private final Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider;

  private final Provider<TimelineInput> timelineInputProvider;

  private final Provider<TimelineEventMapper> timelineEventMapperProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public LocalEchoRepository_Factory(Provider<Monarchy> monarchyProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<RealmSessionProvider> realmSessionProviderProvider, Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider, Provider<TimelineInput> timelineInputProvider, Provider<TimelineEventMapper> timelineEventMapperProvider) {
    this.monarchyProvider = monarchyProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.realmSessionProviderProvider = realmSessionProviderProvider;
    this.roomSummaryUpdaterProvider = roomSummaryUpdaterProvider;
    this.timelineInputProvider = timelineInputProvider;
    this.timelineEventMapperProvider = timelineEventMapperProvider;
  }

  @Override
  public LocalEchoRepository get() {
    // Each provider is asked at this call, in argument order, so a provider that builds a new
    // object on every call gives each repository its own instance.
    return new LocalEchoRepository(monarchyProvider.get(), taskExecutorProvider.get(), realmSessionProviderProvider.get(), roomSummaryUpdaterProvider.get(), timelineInputProvider.get(), timelineEventMapperProvider.get());
  }
}
