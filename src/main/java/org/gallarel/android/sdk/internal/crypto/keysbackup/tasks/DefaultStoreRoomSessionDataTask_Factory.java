/*
 * Builds a new DefaultStoreRoomSessionDataTask on each get() call, taking a RoomKeysApi and a
 * GlobalErrorReceiver from the providers passed to the constructor.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultStoreRoomSessionDataTask_Factory implements Factory<DefaultStoreRoomSessionDataTask> {
  public final Provider<RoomKeysApi> roomKeysApiProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultStoreRoomSessionDataTask_Factory(Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomKeysApiProvider = roomKeysApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultStoreRoomSessionDataTask get() {
    // Both providers are asked again on every call. The factory keeps no instance itself, so any
    // sharing of these objects comes only from how the providers scope them.
    return new DefaultStoreRoomSessionDataTask(roomKeysApiProvider.get(), globalErrorReceiverProvider.get());
  }
}
