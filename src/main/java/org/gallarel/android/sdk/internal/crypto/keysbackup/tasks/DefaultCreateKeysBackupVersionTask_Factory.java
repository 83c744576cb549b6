/*
 * Dagger factory for DefaultCreateKeysBackupVersionTask. The constructor only stores the
 * RoomKeysApi and GlobalErrorReceiver providers, and each get call queries both again and returns
 * a new task.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultCreateKeysBackupVersionTask_Factory implements Factory<DefaultCreateKeysBackupVersionTask> {
  private final Provider<RoomKeysApi> roomKeysApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  /**
   * Nothing is resolved here, so a provider's value is read only when get is called.
   */
  public DefaultCreateKeysBackupVersionTask_Factory(Provider<RoomKeysApi> roomKeysApiProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomKeysApiProvider = roomKeysApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultCreateKeysBackupVersionTask get() {
    // Arguments follow the task's constructor order: API first, then the error receiver.
    return new DefaultCreateKeysBackupVersionTask(roomKeysApiProvider.get(), globalErrorReceiverProvider.get());
  }
}
