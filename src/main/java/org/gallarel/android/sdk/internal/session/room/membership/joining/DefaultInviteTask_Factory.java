package org.gallarel.android.sdk.internal.session.room.membership.joining;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

/**
 * Factory for DefaultInviteTask.
 */
public final class DefaultInviteTask_Factory implements Factory<DefaultInviteTask> {
  private final Provider<? extends RoomAPI> roomAPIProvider;

  private final Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultInviteTask_Factory(Provider<? extends RoomAPI> roomAPIProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultInviteTask get() {
    return new DefaultInviteTask(roomAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultInviteTask_Factory create(Provider<? extends RoomAPI> roomAPIProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultInviteTask_Factory(roomAPIProvider, globalErrorReceiverProvider);
  }
}
