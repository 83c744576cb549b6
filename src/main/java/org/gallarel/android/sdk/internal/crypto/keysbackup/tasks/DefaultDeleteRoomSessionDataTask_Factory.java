/*
 * Dagger factory for DefaultDeleteRoomSessionDataTask. Like its sibling factories, it stores two
 * providers and calls them only in get, which builds a new task from their current values on every
 * call.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultDeleteRoomSessionDataTask_Factory implements Factory<DefaultDeleteRoomSessionDataTask> {
  private final Provider<RoomKeysApi> roomKeysApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  /**
   * Stores the providers without calling them; both are required by get.
   */
  public DefaultDeleteRoomSessionDataTask_Factory(Provider<RoomKeysApi> roomKeysApiProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomKeysApiProvider = roomKeysApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultDeleteRoomSessionDataTask get() {
    // Arguments follow the task's constructor order: API first, then the error receiver.
    return new DefaultDeleteRoomSessionDataTask(roomKeysApiProvider.get(), globalErrorReceiverProvider.get());
  }
}
