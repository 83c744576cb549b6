/*
 * Dagger factory for DefaultDeleteBackupTask. It keeps the RoomKeysApi and GlobalErrorReceiver
 * providers and reads them only in get, which returns a fresh task each time.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultDeleteBackupTask_Factory implements Factory<DefaultDeleteBackupTask> {
  private final Provider<RoomKeysApi> roomKeysApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  /**
   * Stores the providers without calling them, so construction never resolves the API.
   */
  public DefaultDeleteBackupTask_Factory(Provider<RoomKeysApi> roomKeysApiProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomKeysApiProvider = roomKeysApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultDeleteBackupTask get() {
    // Arguments follow the task's constructor order: API first, then the error receiver.
    return new DefaultDeleteBackupTask(roomKeysApiProvider.get(), globalErrorReceiverProvider.get());
  }
}
