/*
 * Supplies DefaultLoadRoomMembersTask instances to Dagger. The constructor stores six providers,
 * and get() asks each one for a value and passes the values, in a fixed order, to the task
 * constructor. The stored providers are the only state kept between calls.
 */
package org.gallarel.android.sdk.internal.session.room.membership;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater;
import org.gallarel.android.sdk.internal.session.sync.SyncTokenStore;

public final class DefaultLoadRoomMembersTask_Factory implements Factory<DefaultLoadRoomMembersTask> {
  public final Provider<RoomAPI> roomAPIProvider;

  public final Provider<Monarchy> monarchyProvider;

  public final Provider<SyncTokenStore> syncTokenStoreProvider;

  public final Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider;

  public final Provider<RoomMemberEventHandler> roomMemberEventHandlerProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  /**
   * The providers are stored as given and none is invoked here, so nothing is built until get() is
   * called.
   */
  public DefaultLoadRoomMembersTask_Factory(Provider<RoomAPI> roomAPIProvider,
      Provider<Monarchy> monarchyProvider, Provider<SyncTokenStore> syncTokenStoreProvider,
      Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider,
      Provider<RoomMemberEventHandler> roomMemberEventHandlerProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.syncTokenStoreProvider = syncTokenStoreProvider;
    this.roomSummaryUpdaterProvider = roomSummaryUpdaterProvider;
    this.roomMemberEventHandlerProvider = roomMemberEventHandlerProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultLoadRoomMembersTask get() {
    // Every call builds a fresh task and calls get() on all six providers again, so whether tasks
    // share dependencies depends on each provider's own scoping. The argument order follows the
    // task constructor, and because every parameter type differs, a misordering would fail to
    // compile.
    return new DefaultLoadRoomMembersTask(roomAPIProvider.get(), monarchyProvider.get(), syncTokenStoreProvider.get(), roomSummaryUpdaterProvider.get(), roomMemberEventHandlerProvider.get(), globalErrorReceiverProvider.get());
  }
}
