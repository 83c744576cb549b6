package org.gallarel.android.sdk.internal.session.room.membership.joining;

import dagger.internal.Factory;
import io.realm.RealmConfiguration;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource;
import org.gallarel.android.sdk.internal.session.room.read.SetReadMarkersTask;

/**
 * Factory for DefaultJoinRoomTask.
 */
public final class DefaultJoinRoomTask_Factory implements Factory<DefaultJoinRoomTask> {
  private final Provider<? extends RoomAPI> roomAPIProvider;

  private final Provider<? extends SetReadMarkersTask> readMarkersTaskProvider;

  private final Provider<? extends RealmConfiguration> realmConfigurationProvider;

  private final Provider<? extends RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider;

  private final Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultJoinRoomTask_Factory(Provider<? extends RoomAPI> roomAPIProvider, Provider<? extends SetReadMarkersTask> readMarkersTaskProvider, Provider<? extends RealmConfiguration> realmConfigurationProvider, Provider<? extends RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.readMarkersTaskProvider = readMarkersTaskProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.roomChangeMembershipStateDataSourceProvider = roomChangeMembershipStateDataSourceProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultJoinRoomTask get() {
    return new DefaultJoinRoomTask(roomAPIProvider.get(), readMarkersTaskProvider.get(), realmConfigurationProvider.get(), roomChangeMembershipStateDataSourceProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultJoinRoomTask_Factory create(Provider<? extends RoomAPI> roomAPIProvider, Provider<? extends SetReadMarkersTask> readMarkersTaskProvider, Provider<? extends RealmConfiguration> realmConfigurationProvider, Provider<? extends RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultJoinRoomTask_Factory(roomAPIProvider, readMarkersTaskProvider, realmConfigurationProvider, roomChangeMembershipStateDataSourceProvider, globalErrorReceiverProvider);
  }
}
