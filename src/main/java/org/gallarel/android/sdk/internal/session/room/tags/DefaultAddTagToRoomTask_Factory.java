package org.gallarel.android.sdk.internal.session.room.tags;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

/**
 * Factory for DefaultAddTagToRoomTask.
 */
public final class DefaultAddTagToRoomTask_Factory implements Factory<DefaultAddTagToRoomTask> {
  private final Provider<? extends RoomAPI> roomAPIProvider;

  private final Provider<? extends String> userIdProvider;

  private final Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultAddTagToRoomTask_Factory(Provider<? extends RoomAPI> roomAPIProvider, Provider<? extends String> userIdProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.userIdProvider = userIdProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultAddTagToRoomTask get() {
    return new DefaultAddTagToRoomTask(roomAPIProvider.get(), userIdProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultAddTagToRoomTask_Factory create(Provider<? extends RoomAPI> roomAPIProvider, Provider<? extends String> userIdProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultAddTagToRoomTask_Factory(roomAPIProvider, userIdProvider, globalErrorReceiverProvider);
  }
}
