/*
 * Produces DefaultGetKeysBackupLastVersionTask objects for dependency injection. get() combines
 * the RoomKeysApi provider and the GlobalErrorReceiver provider in the order the task's
 * constructor takes them.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultGetKeysBackupLastVersionTask_Factory implements Factory<DefaultGetKeysBackupLastVersionTask> {
  private final Provider<RoomKeysApi> roomKeysApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetKeysBackupLastVersionTask_Factory(Provider<RoomKeysApi> roomKeysApiProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomKeysApiProvider = roomKeysApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetKeysBackupLastVersionTask get() {
    // Each call makes a fresh task and queries both providers anew, so whether the API or receiver
    // is shared is decided by the providers.
    return new DefaultGetKeysBackupLastVersionTask(roomKeysApiProvider.get(), globalErrorReceiverProvider.get());
  }
}
