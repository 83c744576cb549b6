/*
 * Supplies DefaultSetReadMarkersTask instances to Dagger. It keeps one provider for each
 * constructor dependency: the room API, the Monarchy database wrapper, the fully-read and
 * read-receipt handlers, the user id string and the global error receiver. Nothing is resolved
 * until get() is called.
 */
package org.gallarel.android.sdk.internal.session.room.read;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.sync.ReadReceiptHandler;
import org.gallarel.android.sdk.internal.session.sync.RoomFullyReadHandler;

public final class DefaultSetReadMarkersTask_Factory implements Factory<DefaultSetReadMarkersTask> {
  public final Provider<RoomAPI> roomAPIProvider;

  public final Provider<Monarchy> monarchyProvider;

  public final Provider<RoomFullyReadHandler> roomFullyReadHandlerProvider;

  public final Provider<ReadReceiptHandler> readReceiptHandlerProvider;

  /**
   * The user id arrives through a bare Provider<String>, so the compiler would not catch it being
   * swapped with another String argument. Here it is the only String, passed fifth.
   */
  public final Provider<String> userIdProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSetReadMarkersTask_Factory(
      Provider<RoomAPI> roomAPIProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<RoomFullyReadHandler> roomFullyReadHandlerProvider,
      Provider<ReadReceiptHandler> readReceiptHandlerProvider,
      Provider<String> userIdProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.roomFullyReadHandlerProvider = roomFullyReadHandlerProvider;
    this.readReceiptHandlerProvider = readReceiptHandlerProvider;
    this.userIdProvider = userIdProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  /**
   * Each call resolves all six providers and constructs a new task. Adding a dependency means
   * extending the fields, the constructor and this argument list in the task constructor's order.
   */
  @Override
  public DefaultSetReadMarkersTask get() {
    return new DefaultSetReadMarkersTask(
        roomAPIProvider.get(),
        monarchyProvider.get(),
        roomFullyReadHandlerProvider.get(),
        readReceiptHandlerProvider.get(),
        userIdProvider.get(),
        globalErrorReceiverProvider.get());
  }
}
