/*
 * Builds DefaultDeleteRoomSessionsDataTask objects for dependency injection from a RoomKeysApi
 * provider and a GlobalErrorReceiver provider. It passes them in that order to match the task's
 * constructor.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultDeleteRoomSessionsDataTask_Factory implements Factory<DefaultDeleteRoomSessionsDataTask> {
  private final Provider<RoomKeysApi> roomKeysApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultDeleteRoomSessionsDataTask_Factory(Provider<RoomKeysApi> roomKeysApiProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomKeysApiProvider = roomKeysApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultDeleteRoomSessionsDataTask get() {
    // Each call creates a fresh task and reads both providers again, so no task is cached here.
    return new DefaultDeleteRoomSessionsDataTask(roomKeysApiProvider.get(), globalErrorReceiverProvider.get());
  }
}
