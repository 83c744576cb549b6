package org.gallarel.android.sdk.internal.session.room.directory;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

/**
 * Factory for DefaultGetPublicRoomTask.
 */
public final class DefaultGetPublicRoomTask_Factory implements Factory<DefaultGetPublicRoomTask> {
  private final Provider<? extends RoomAPI> roomAPIProvider;

  private final Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetPublicRoomTask_Factory(Provider<? extends RoomAPI> roomAPIProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetPublicRoomTask get() {
    return new DefaultGetPublicRoomTask(roomAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetPublicRoomTask_Factory create(Provider<? extends RoomAPI> roomAPIProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetPublicRoomTask_Factory(roomAPIProvider, globalErrorReceiverProvider);
  }
}
