/*
 * Supplies DefaultFetchEditHistoryTask instances. On each get() call it resolves a room API
 * provider and a global error receiver provider and passes them to the task constructor in that
 * order.
 */
package org.gallarel.android.sdk.internal.session.room.relation;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class DefaultFetchEditHistoryTask_Factory implements Factory<DefaultFetchEditHistoryTask> {
  public final Provider<RoomAPI> roomAPIProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultFetchEditHistoryTask_Factory(
      Provider<RoomAPI> roomAPIProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  /**
   * A new task is built on every call. Whether the two dependencies are shared follows from their
   * own bindings.
   */
  @Override
  public DefaultFetchEditHistoryTask get() {
    return new DefaultFetchEditHistoryTask(roomAPIProvider.get(), globalErrorReceiverProvider.get());
  }
}
