/*
 * Provides DefaultMembershipAdminTask for Dagger. Each get() builds a new task around the RoomAPI
 * that roomAPIProvider returns at that moment, and the factory holds nothing else.
 */
package org.gallarel.android.sdk.internal.session.room.membership.admin;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class DefaultMembershipAdminTask_Factory implements Factory<DefaultMembershipAdminTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  public DefaultMembershipAdminTask_Factory(Provider<RoomAPI> roomAPIProvider) {
    this.roomAPIProvider = roomAPIProvider;
  }

  @Override
  public DefaultMembershipAdminTask get() {
    return new DefaultMembershipAdminTask(roomAPIProvider.get());
  }
}
