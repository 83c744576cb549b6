/*
 * Builds DefaultResolveRoomStateTask instances from a room API provider and an error receiver
 * provider. Both are resolved afresh on every get() call and passed to the task's constructor in
 * that order.
 */
package org.gallarel.android.sdk.internal.session.room.peeking;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class DefaultResolveRoomStateTask_Factory implements Factory<DefaultResolveRoomStateTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultResolveRoomStateTask_Factory(Provider<RoomAPI> roomAPIProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultResolveRoomStateTask get() {
    // A provider that throws makes get() throw, and no task is built.
    return new DefaultResolveRoomStateTask(roomAPIProvider.get(), globalErrorReceiverProvider.get());
  }
}
