/*
 * Dagger factory for DefaultSendTypingTask. It keeps one provider per constructor argument, and
 * each get() reads all three again to build a new task.
 */
package org.gallarel.android.sdk.internal.session.room.typing;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class DefaultSendTypingTask_Factory implements Factory<DefaultSendTypingTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  /**
   * Supplies the String given to the task as its userId; which String binding fills it is up to
   * the Dagger component.
   */
  private final Provider<String> userIdProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSendTypingTask_Factory(Provider<RoomAPI> roomAPIProvider, Provider<String> userIdProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.userIdProvider = userIdProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultSendTypingTask get() {
    // Arguments go in constructor order: API, user id, error receiver.
    return new DefaultSendTypingTask(roomAPIProvider.get(), userIdProvider.get(), globalErrorReceiverProvider.get());
  }
}
