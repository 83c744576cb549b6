package org.gallarel.android.sdk.internal.crypto.tasks;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

/**
 * Factory for DefaultRedactEventTask.
 */
public final class DefaultRedactEventTask_Factory implements Factory<DefaultRedactEventTask> {
  private final Provider<? extends RoomAPI> roomAPIProvider;

  private final Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultRedactEventTask_Factory(Provider<? extends RoomAPI> roomAPIProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultRedactEventTask get() {
    return new DefaultRedactEventTask(roomAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultRedactEventTask_Factory create(Provider<? extends RoomAPI> roomAPIProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultRedactEventTask_Factory(roomAPIProvider, globalErrorReceiverProvider);
  }
}
