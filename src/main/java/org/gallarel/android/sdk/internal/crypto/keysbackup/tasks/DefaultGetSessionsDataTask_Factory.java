/*
 * Makes DefaultGetSessionsDataTask objects for injection. The RoomKeysApi and the
 * GlobalErrorReceiver come from held providers and go to the constructor in that order.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultGetSessionsDataTask_Factory implements Factory<DefaultGetSessionsDataTask> {
  private final Provider<RoomKeysApi> roomKeysApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetSessionsDataTask_Factory(Provider<RoomKeysApi> roomKeysApiProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomKeysApiProvider = roomKeysApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetSessionsDataTask get() {
    // A new task is made on every call; both providers are asked again each time, and nothing is
    // remembered here.
    return new DefaultGetSessionsDataTask(roomKeysApiProvider.get(), globalErrorReceiverProvider.get());
  }
}
