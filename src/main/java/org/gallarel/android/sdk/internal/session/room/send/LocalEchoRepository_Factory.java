package org.gallarel.android.sdk.internal.session.room.send;

import com.zhuinden.monarchy.Monarchy;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.database.RealmSessionProvider;
import org.gallarel.android.sdk.internal.database.mapper.TimelineEventMapper;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater;
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineInput;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

/**
 * Factory for LocalEchoRepository.
 */
public final class LocalEchoRepository_Factory implements Factory<LocalEchoRepository> {
  private final Provider<? extends Monarchy> monarchyProvider;

  private final Provider<? extends TaskExecutor> taskExecutorProvider;

  private final Provider<? extends RealmSessionProvider> realmSessionProviderProvider;

  private final Provider<? extends RoomSummaryUpdater> roomSummaryUpdaterProvider;

  private final Provider<? extends TimelineInput> timelineInputProvider;

  private final Provider<? extends TimelineEventMapper> timelineEventMapperProvider;

  public LocalEchoRepository_Factory(Provider<? extends Monarchy> monarchyProvider, Provider<? extends TaskExecutor> taskExecutorProvider, Provider<? extends RealmSessionProvider> realmSessionProviderProvider, Provider<? extends RoomSummaryUpdater> roomSummaryUpdaterProvider, Provider<? extends TimelineInput> timelineInputProvider, Provider<? extends TimelineEventMapper> timelineEventMapperProvider) {
    this.monarchyProvider = monarchyProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.realmSessionProviderProvider = realmSessionProviderProvider;
    this.roomSummaryUpdaterProvider = roomSummaryUpdaterProvider;
    this.timelineInputProvider = timelineInputProvider;
    this.timelineEventMapperProvider = timelineEventMapperProvider;
  }

  @Override
  public LocalEchoRepository get() {
    return new LocalEchoRepository(monarchyProvider.get(), taskExecutorProvider.get(), realmSessionProviderProvider.get(), roomSummaryUpdaterProvider.get(), timelineInputProvider.get(), timelineEventMapperProvider.get());
  }

  public static LocalEchoRepository_Factory create(Provider<? extends Monarchy> monarchyProvider, Provider<? extends TaskExecutor> taskExecutorProvider, Provider<? extends RealmSessionProvider> realmSessionProviderProvider, Provider<? extends RoomSummaryUpdater> roomSummaryUpdaterProvider, Provider<? extends TimelineInput> timelineInputProvider, Provider<? extends TimelineEventMapper> timelineEventMapperProvider) {
    return new LocalEchoRepository_Factory(monarchyProvider, taskExecutorProvider, realmSessionProviderProvider, roomSummaryUpdaterProvider, timelineInputProvider, timelineEventMapperProvider);
  }
}
