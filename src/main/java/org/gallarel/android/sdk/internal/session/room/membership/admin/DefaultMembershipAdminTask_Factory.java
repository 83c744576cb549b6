package org.gallarel.android.sdk.internal.session.room.membership.admin;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

/**
 * Factory for DefaultMembershipAdminTask.
 */
public final class DefaultMembershipAdminTask_Factory implements Factory<DefaultMembershipAdminTask> {
  private final Provider<? extends RoomAPI> roomAPIProvider;

  public DefaultMembershipAdminTask_Factory(Provider<? extends RoomAPI> roomAPIProvider) {
    this.roomAPIProvider = roomAPIProvider;
  }

  @Override
  public DefaultMembershipAdminTask get() {
    return new DefaultMembershipAdminTask(roomAPIProvider.get());
  }

  public static DefaultMembershipAdminTask_Factory create(Provider<? extends RoomAPI> roomAPIProvider) {
    return new DefaultMembershipAdminTask_Factory(roomAPIProvider);
  }
}
