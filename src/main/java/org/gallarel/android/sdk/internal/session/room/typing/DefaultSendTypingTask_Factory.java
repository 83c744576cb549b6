package org.gallarel.android.sdk.internal.session.room.typing;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

/**
 * Factory for DefaultSendTypingTask.
 */
public final class DefaultSendTypingTask_Factory implements Factory<DefaultSendTypingTask> {
  private final Provider<? extends RoomAPI> roomAPIProvider;

  private final Provider<? extends String> userIdProvider;

  private final Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSendTypingTask_Factory(Provider<? extends RoomAPI> roomAPIProvider, Provider<? extends String> userIdProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.userIdProvider = userIdProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultSendTypingTask get() {
    return new DefaultSendTypingTask(roomAPIProvider.get(), userIdProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultSendTypingTask_Factory create(Provider<? extends RoomAPI> roomAPIProvider, Provider<? extends String> userIdProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultSendTypingTask_Factory(roomAPIProvider, userIdProvider, globalErrorReceiverProvider);
  }
}
