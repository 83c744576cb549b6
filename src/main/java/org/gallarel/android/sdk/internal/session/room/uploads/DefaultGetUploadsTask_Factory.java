package org.gallarel.android.sdk.internal.session.room.uploads;

import com.zhuinden.monarchy.Monarchy;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.sync.SyncTokenStore;

/**
 * Factory for DefaultGetUploadsTask.
 */
public final class DefaultGetUploadsTask_Factory implements Factory<DefaultGetUploadsTask> {
  private final Provider<? extends RoomAPI> roomAPIProvider;

  private final Provider<? extends SyncTokenStore> syncTokenStoreProvider;

  private final Provider<? extends Monarchy> monarchyProvider;

  private final Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetUploadsTask_Factory(Provider<? extends RoomAPI> roomAPIProvider, Provider<? extends SyncTokenStore> syncTokenStoreProvider, Provider<? extends Monarchy> monarchyProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.syncTokenStoreProvider = syncTokenStoreProvider;
    this.monarchyProvider = monarchyProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetUploadsTask get() {
    return new DefaultGetUploadsTask(roomAPIProvider.get(), syncTokenStoreProvider.get(), monarchyProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetUploadsTask_Factory create(Provider<? extends RoomAPI> roomAPIProvider, Provider<? extends SyncTokenStore> syncTokenStoreProvider, Provider<? extends Monarchy> monarchyProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetUploadsTask_Factory(roomAPIProvider, syncTokenStoreProvider, monarchyProvider, globalErrorReceiverProvider);
  }
}
