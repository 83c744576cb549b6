/*
 * Creates DefaultGetRoomSessionsDataTask objects for dependency injection. It forwards the values
 * of a RoomKeysApi provider and a GlobalErrorReceiver provider in the task's constructor order.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultGetRoomSessionsDataTask_Factory implements Factory<DefaultGetRoomSessionsDataTask> {
  private final Provider<RoomKeysApi> roomKeysApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetRoomSessionsDataTask_Factory(Provider<RoomKeysApi> roomKeysApiProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomKeysApiProvider = roomKeysApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetRoomSessionsDataTask get() {
    // The factory holds only providers, so each get() builds a separate task from whatever they
    // return now.
    return new DefaultGetRoomSessionsDataTask(roomKeysApiProvider.get(), globalErrorReceiverProvider.get());
  }
}
