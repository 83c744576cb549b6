package org.gallarel.android.sdk.internal.session.room.alias;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

/**
 * Factory for DefaultGetRoomLocalAliasesTask.
 */
public final class DefaultGetRoomLocalAliasesTask_Factory implements Factory<DefaultGetRoomLocalAliasesTask> {
  private final Provider<? extends RoomAPI> roomAPIProvider;

  private final Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetRoomLocalAliasesTask_Factory(Provider<? extends RoomAPI> roomAPIProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetRoomLocalAliasesTask get() {
    return new DefaultGetRoomLocalAliasesTask(roomAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetRoomLocalAliasesTask_Factory create(Provider<? extends RoomAPI> roomAPIProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetRoomLocalAliasesTask_Factory(roomAPIProvider, globalErrorReceiverProvider);
  }
}
