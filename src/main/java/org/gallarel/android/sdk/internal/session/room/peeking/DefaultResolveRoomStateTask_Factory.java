package org.gallarel.android.sdk.internal.session.room.peeking;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

/**
 * Factory for DefaultResolveRoomStateTask.
 */
public final class DefaultResolveRoomStateTask_Factory implements Factory<DefaultResolveRoomStateTask> {
  private final Provider<? extends RoomAPI> roomAPIProvider;

  private final Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultResolveRoomStateTask_Factory(Provider<? extends RoomAPI> roomAPIProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultResolveRoomStateTask get() {
    return new DefaultResolveRoomStateTask(roomAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultResolveRoomStateTask_Factory create(Provider<? extends RoomAPI> roomAPIProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultResolveRoomStateTask_Factory(roomAPIProvider, globalErrorReceiverProvider);
  }
}
