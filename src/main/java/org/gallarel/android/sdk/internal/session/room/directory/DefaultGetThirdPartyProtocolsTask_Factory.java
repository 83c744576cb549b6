/*
 * Supplies DefaultGetThirdPartyProtocolsTask objects from two providers, the room API and the
 * global error receiver. The constructor stores both, and they are resolved only when get() is
 * called.
 */
package org.gallarel.android.sdk.internal.session.room.directory;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class DefaultGetThirdPartyProtocolsTask_Factory implements Factory<DefaultGetThirdPartyProtocolsTask> {
  public final Provider<RoomAPI> roomAPIProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetThirdPartyProtocolsTask_Factory(Provider<RoomAPI> roomAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetThirdPartyProtocolsTask get() {
    // Each call makes a new task, resolving the room API before the error receiver.
    return new DefaultGetThirdPartyProtocolsTask(roomAPIProvider.get(), globalErrorReceiverProvider.get());
  }
}
