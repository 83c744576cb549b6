/*
 * Produces DefaultUpdateKeysBackupVersionTask objects for dependency injection. It passes a
 * RoomKeysApi and a GlobalErrorReceiver from their providers in the order the task's constructor
 * declares.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultUpdateKeysBackupVersionTask_Factory implements Factory<DefaultUpdateKeysBackupVersionTask> {
  private final Provider<RoomKeysApi> roomKeysApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultUpdateKeysBackupVersionTask_Factory(Provider<RoomKeysApi> roomKeysApiProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomKeysApiProvider = roomKeysApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultUpdateKeysBackupVersionTask get() {
    // Each call makes a separate task; the providers are read again each time, so they alone
    // decide whether dependencies are shared.
    return new DefaultUpdateKeysBackupVersionTask(roomKeysApiProvider.get(), globalErrorReceiverProvider.get());
  }
}
