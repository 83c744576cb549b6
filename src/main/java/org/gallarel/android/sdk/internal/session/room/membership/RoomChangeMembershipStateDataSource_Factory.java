package org.gallarel.android.sdk.internal.session.room.membership;

import dagger.internal.Factory;

/**
 * Factory for RoomChangeMembershipStateDataSource: it takes nothing, so one shared factory serves.
 */
public final class RoomChangeMembershipStateDataSource_Factory implements Factory<RoomChangeMembershipStateDataSource> {
  @Override
  public RoomChangeMembershipStateDataSource get() {
    return new RoomChangeMembershipStateDataSource();
  }

  public static RoomChangeMembershipStateDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final RoomChangeMembershipStateDataSource_Factory INSTANCE = new RoomChangeMembershipStateDataSource_Factory();
  }
}
