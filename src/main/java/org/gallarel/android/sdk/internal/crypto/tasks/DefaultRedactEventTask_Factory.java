/*
 * Builds DefaultRedactEventTask instances for Dagger from a RoomAPI provider and a
 * GlobalErrorReceiver provider.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class DefaultRedactEventTask_Factory implements Factory<DefaultRedactEventTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultRedactEventTask_Factory(Provider<RoomAPI> roomAPIProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultRedactEventTask get() {
    // Each call resolves both providers at that moment and returns a new task. The factory holds
    // no task between calls, so callers never share one through it.
    return new DefaultRedactEventTask(roomAPIProvider.get(), globalErrorReceiverProvider.get());
  }
}
