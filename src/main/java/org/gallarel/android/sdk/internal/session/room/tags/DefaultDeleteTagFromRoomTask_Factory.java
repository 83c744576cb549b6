/*
 * Dagger factory that builds a new DefaultDeleteTagFromRoomTask on every get(). At that moment it
 * pulls the room API, the user id and the global error receiver from their providers, so each task
 * holds whatever instances those providers return then. Nothing is cached between calls.
 */
package org.gallarel.android.sdk.internal.session.room.tags;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class DefaultDeleteTagFromRoomTask_Factory implements Factory<DefaultDeleteTagFromRoomTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<String> userIdProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultDeleteTagFromRoomTask_Factory(Provider<RoomAPI> roomAPIProvider, Provider<String> userIdProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.userIdProvider = userIdProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultDeleteTagFromRoomTask get() {
    return new DefaultDeleteTagFromRoomTask(roomAPIProvider.get(), userIdProvider.get(), globalErrorReceiverProvider.get());
  }
}
