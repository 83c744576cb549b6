/*
 * Dagger factory that keeps the room API and error receiver providers. On each get it resolves
 * both and builds a new DefaultGetPublicRoomTask with them, in that order, and nothing is resolved
 * at construction.
 */
package org.gallarel.android.sdk.internal.session.room.directory;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class DefaultGetPublicRoomTask_Factory implements Factory<DefaultGetPublicRoomTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetPublicRoomTask_Factory(Provider<RoomAPI> roomAPIProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetPublicRoomTask get() {
    return new DefaultGetPublicRoomTask(roomAPIProvider.get(), globalErrorReceiverProvider.get());
  }
}
