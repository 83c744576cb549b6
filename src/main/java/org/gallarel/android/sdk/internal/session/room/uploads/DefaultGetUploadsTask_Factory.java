/*
 * Dagger factory for DefaultGetUploadsTask. It holds one provider for each of the task's four
 * constructor arguments. Each get() asks every provider again and builds a new task, so whether
 * the API, token store, Monarchy or error receiver are shared depends on the component that
 * supplies the providers.
 */
package org.gallarel.android.sdk.internal.session.room.uploads;

import com.zhuinden.monarchy.Monarchy;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.sync.SyncTokenStore;

public final class DefaultGetUploadsTask_Factory implements Factory<DefaultGetUploadsTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<SyncTokenStore> syncTokenStoreProvider;

  private final Provider<Monarchy> monarchyProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetUploadsTask_Factory(Provider<RoomAPI> roomAPIProvider, Provider<SyncTokenStore> syncTokenStoreProvider, Provider<Monarchy> monarchyProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.syncTokenStoreProvider = syncTokenStoreProvider;
    this.monarchyProvider = monarchyProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetUploadsTask get() {
    // Arguments pass in constructor order, so a change to the task's constructor must be matched
    // here.
    return new DefaultGetUploadsTask(roomAPIProvider.get(), syncTokenStoreProvider.get(), monarchyProvider.get(), globalErrorReceiverProvider.get());
  }
}
