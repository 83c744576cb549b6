/*
 * Dagger factory that stores the room API and error receiver providers. On each get it resolves
 * both and builds a new DefaultGetRoomLocalAliasesTask from them, and a provider is asked only
 * when get is called.
 */
package org.gallarel.android.sdk.internal.session.room.alias;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class DefaultGetRoomLocalAliasesTask_Factory implements Factory<DefaultGetRoomLocalAliasesTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetRoomLocalAliasesTask_Factory(Provider<RoomAPI> roomAPIProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetRoomLocalAliasesTask get() {
    return new DefaultGetRoomLocalAliasesTask(roomAPIProvider.get(), globalErrorReceiverProvider.get());
  }
}
