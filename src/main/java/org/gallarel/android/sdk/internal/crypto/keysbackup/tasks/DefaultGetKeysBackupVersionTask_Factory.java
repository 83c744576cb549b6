/*
 * Supplies DefaultGetKeysBackupVersionTask objects to the injection graph. It passes a RoomKeysApi
 * and a GlobalErrorReceiver, in constructor order, from the two providers it holds.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultGetKeysBackupVersionTask_Factory implements Factory<DefaultGetKeysBackupVersionTask> {
  private final Provider<RoomKeysApi> roomKeysApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetKeysBackupVersionTask_Factory(Provider<RoomKeysApi> roomKeysApiProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomKeysApiProvider = roomKeysApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetKeysBackupVersionTask get() {
    // Every call yields a new task; nothing is cached, so each get() asks both providers for their
    // values again.
    return new DefaultGetKeysBackupVersionTask(roomKeysApiProvider.get(), globalErrorReceiverProvider.get());
  }
}
