package org.gallarel.android.sdk.internal.session.room.membership.leaving;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource;
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;

/**
 * Factory for DefaultLeaveRoomTask.
 */
public final class DefaultLeaveRoomTask_Factory implements Factory<DefaultLeaveRoomTask> {
  private final Provider<? extends RoomAPI> roomAPIProvider;

  private final Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider;

  private final Provider<? extends StateEventDataSource> stateEventDataSourceProvider;

  private final Provider<? extends RoomSummaryDataSource> roomSummaryDataSourceProvider;

  private final Provider<? extends RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider;

  public DefaultLeaveRoomTask_Factory(Provider<? extends RoomAPI> roomAPIProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider, Provider<? extends StateEventDataSource> stateEventDataSourceProvider, Provider<? extends RoomSummaryDataSource> roomSummaryDataSourceProvider, Provider<? extends RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.stateEventDataSourceProvider = stateEventDataSourceProvider;
    this.roomSummaryDataSourceProvider = roomSummaryDataSourceProvider;
    this.roomChangeMembershipStateDataSourceProvider = roomChangeMembershipStateDataSourceProvider;
  }

  @Override
  public DefaultLeaveRoomTask get() {
    return new DefaultLeaveRoomTask(roomAPIProvider.get(), globalErrorReceiverProvider.get(), stateEventDataSourceProvider.get(), roomSummaryDataSourceProvider.get(), roomChangeMembershipStateDataSourceProvider.get());
  }

  public static DefaultLeaveRoomTask_Factory create(Provider<? extends RoomAPI> roomAPIProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider, Provider<? extends StateEventDataSource> stateEventDataSourceProvider, Provider<? extends RoomSummaryDataSource> roomSummaryDataSourceProvider, Provider<? extends RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider) {
    return new DefaultLeaveRoomTask_Factory(roomAPIProvider, globalErrorReceiverProvider, stateEventDataSourceProvider, roomSummaryDataSourceProvider, roomChangeMembershipStateDataSourceProvider);
  }
}
