/*
 * Dagger factory that builds a new DefaultSendStateTask on each get(), from the RoomAPI and
 * GlobalErrorReceiver that its providers return at that call.
 */
package org.gallarel.android.sdk.internal.session.room.state;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class DefaultSendStateTask_Factory implements Factory<DefaultSendStateTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSendStateTask_Factory(Provider<RoomAPI> roomAPIProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultSendStateTask get() {
    // The receiver is passed on to executeRequest for every state event the task sends.
    return new DefaultSendStateTask(roomAPIProvider.get(), globalErrorReceiverProvider.get());
  }
}
