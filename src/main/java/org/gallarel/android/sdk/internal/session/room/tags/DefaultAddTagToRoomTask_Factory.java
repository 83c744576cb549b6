/*
 * Dagger factory that builds a new DefaultAddTagToRoomTask on every get(). At that moment it pulls
 * the room API, the user id and the global error receiver from their providers, so each task holds
 * whatever instances those providers return then. Nothing is cached between calls.
 */
package org.gallarel.android.sdk.internal.session.room.tags;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class DefaultAddTagToRoomTask_Factory implements Factory<DefaultAddTagToRoomTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<String> userIdProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultAddTagToRoomTask_Factory(Provider<RoomAPI> roomAPIProvider, Provider<String> userIdProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.userIdProvider = userIdProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultAddTagToRoomTask get() {
    return new DefaultAddTagToRoomTask(roomAPIProvider.get(), userIdProvider.get(), globalErrorReceiverProvider.get());
  }
}
