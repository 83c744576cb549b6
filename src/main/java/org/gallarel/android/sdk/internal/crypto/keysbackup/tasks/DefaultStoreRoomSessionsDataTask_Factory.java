/*
 * Supplies DefaultStoreRoomSessionsDataTask objects for injection. It reads a RoomKeysApi provider
 * and a GlobalErrorReceiver provider and passes both to the task's constructor in that order.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultStoreRoomSessionsDataTask_Factory implements Factory<DefaultStoreRoomSessionsDataTask> {
  private final Provider<RoomKeysApi> roomKeysApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultStoreRoomSessionsDataTask_Factory(Provider<RoomKeysApi> roomKeysApiProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomKeysApiProvider = roomKeysApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultStoreRoomSessionsDataTask get() {
    // Each call builds its own task; any sharing of the two dependencies across tasks comes from
    // the providers.
    return new DefaultStoreRoomSessionsDataTask(roomKeysApiProvider.get(), globalErrorReceiverProvider.get());
  }
}
