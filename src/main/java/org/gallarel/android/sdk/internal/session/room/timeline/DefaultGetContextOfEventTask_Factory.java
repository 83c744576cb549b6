package org.gallarel.android.sdk.internal.session.room.timeline;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.filter.FilterRepository;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

/**
 * Factory for DefaultGetContextOfEventTask.
 */
public final class DefaultGetContextOfEventTask_Factory implements Factory<DefaultGetContextOfEventTask> {
  private final Provider<? extends RoomAPI> roomAPIProvider;

  private final Provider<? extends FilterRepository> filterRepositoryProvider;

  private final Provider<? extends TokenChunkEventPersistor> tokenChunkEventPersistorProvider;

  private final Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetContextOfEventTask_Factory(Provider<? extends RoomAPI> roomAPIProvider, Provider<? extends FilterRepository> filterRepositoryProvider, Provider<? extends TokenChunkEventPersistor> tokenChunkEventPersistorProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.tokenChunkEventPersistorProvider = tokenChunkEventPersistorProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetContextOfEventTask get() {
    return new DefaultGetContextOfEventTask(roomAPIProvider.get(), filterRepositoryProvider.get(), tokenChunkEventPersistorProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetContextOfEventTask_Factory create(Provider<? extends RoomAPI> roomAPIProvider, Provider<? extends FilterRepository> filterRepositoryProvider, Provider<? extends TokenChunkEventPersistor> tokenChunkEventPersistorProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetContextOfEventTask_Factory(roomAPIProvider, filterRepositoryProvider, tokenChunkEventPersistorProvider, globalErrorReceiverProvider);
  }
}
