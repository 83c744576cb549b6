/*
 * Provides DefaultJoinRoomTask for Dagger. It holds one provider per constructor argument, and on
 * each get() it asks all five for a value and builds a new task. This is how the task gets the
 * RealmConfiguration it polls while waiting for the sync, the RoomChangeMembershipStateDataSource
 * it reports progress to, SetReadMarkersTask, RoomAPI and the error receiver.
 */
package org.gallarel.android.sdk.internal.session.room.membership.joining;

import dagger.internal.Factory;
import io.realm.RealmConfiguration;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource;
import org.gallarel.android.sdk.internal.session.room.read.SetReadMarkersTask;

public final class DefaultJoinRoomTask_Factory implements Factory<DefaultJoinRoomTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<SetReadMarkersTask> readMarkersTaskProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultJoinRoomTask_Factory(Provider<RoomAPI> roomAPIProvider, Provider<SetReadMarkersTask> readMarkersTaskProvider, Provider<RealmConfiguration> realmConfigurationProvider, Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.readMarkersTaskProvider = readMarkersTaskProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.roomChangeMembershipStateDataSourceProvider = roomChangeMembershipStateDataSourceProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultJoinRoomTask get() {
    // The order must match the DefaultJoinRoomTask constructor: RoomAPI, SetReadMarkersTask,
    // RealmConfiguration, the state data source, then GlobalErrorReceiver. All five types differ,
    // so a mismatch does not compile.
    return new DefaultJoinRoomTask(roomAPIProvider.get(), readMarkersTaskProvider.get(), realmConfigurationProvider.get(), roomChangeMembershipStateDataSourceProvider.get(), globalErrorReceiverProvider.get());
  }
}
