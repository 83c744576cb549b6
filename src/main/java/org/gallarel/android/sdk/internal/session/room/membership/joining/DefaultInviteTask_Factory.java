/*
 * Provides DefaultInviteTask for Dagger. Each get() builds a new task from the RoomAPI and
 * GlobalErrorReceiver that its two providers return at that moment; the factory itself only holds
 * the providers.
 */
package org.gallarel.android.sdk.internal.session.room.membership.joining;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class DefaultInviteTask_Factory implements Factory<DefaultInviteTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultInviteTask_Factory(Provider<RoomAPI> roomAPIProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultInviteTask get() {
    // The arguments follow the constructor order, RoomAPI and then the error receiver. The two
    // types differ, so swapping them does not compile.
    return new DefaultInviteTask(roomAPIProvider.get(), globalErrorReceiverProvider.get());
  }
}
