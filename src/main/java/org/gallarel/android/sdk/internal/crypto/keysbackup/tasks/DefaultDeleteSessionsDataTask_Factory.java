/*
 * Creates DefaultDeleteSessionsDataTask objects for injection. It hands the RoomKeysApi and the
 * GlobalErrorReceiver from their providers to the task's constructor in that order.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultDeleteSessionsDataTask_Factory implements Factory<DefaultDeleteSessionsDataTask> {
  private final Provider<RoomKeysApi> roomKeysApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultDeleteSessionsDataTask_Factory(Provider<RoomKeysApi> roomKeysApiProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomKeysApiProvider = roomKeysApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultDeleteSessionsDataTask get() {
    // No instance is kept: every get() builds a new task and pulls both dependencies from the
    // providers again.
    return new DefaultDeleteSessionsDataTask(roomKeysApiProvider.get(), globalErrorReceiverProvider.get());
  }
}
