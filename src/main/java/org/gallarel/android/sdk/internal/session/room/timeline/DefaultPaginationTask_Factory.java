package org.gallarel.android.sdk.internal.session.room.timeline;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.filter.FilterRepository;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

/**
 * Factory for DefaultPaginationTask.
 */
public final class DefaultPaginationTask_Factory implements Factory<DefaultPaginationTask> {
  private final Provider<? extends RoomAPI> roomAPIProvider;

  private final Provider<? extends FilterRepository> filterRepositoryProvider;

  private final Provider<? extends TokenChunkEventPersistor> tokenChunkEventPersistorProvider;

  private final Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultPaginationTask_Factory(Provider<? extends RoomAPI> roomAPIProvider, Provider<? extends FilterRepository> filterRepositoryProvider, Provider<? extends TokenChunkEventPersistor> tokenChunkEventPersistorProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.tokenChunkEventPersistorProvider = tokenChunkEventPersistorProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultPaginationTask get() {
    return new DefaultPaginationTask(roomAPIProvider.get(), filterRepositoryProvider.get(), tokenChunkEventPersistorProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultPaginationTask_Factory create(Provider<? extends RoomAPI> roomAPIProvider, Provider<? extends FilterRepository> filterRepositoryProvider, Provider<? extends TokenChunkEventPersistor> tokenChunkEventPersistorProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultPaginationTask_Factory(roomAPIProvider, filterRepositoryProvider, tokenChunkEventPersistorProvider, globalErrorReceiverProvider);
  }
}
