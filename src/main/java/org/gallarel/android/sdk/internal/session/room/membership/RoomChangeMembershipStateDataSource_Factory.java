/*
 * Creates a new RoomChangeMembershipStateDataSource on each get(). The constructor takes no
 * arguments, so the single factory in InstanceHolder can serve every caller.
 */
package org.gallarel.android.sdk.internal.session.room.membership;

import dagger.internal.Factory;

public final class RoomChangeMembershipStateDataSource_Factory implements Factory<RoomChangeMembershipStateDataSource> {
  @Override
  public RoomChangeMembershipStateDataSource get() {
    return new RoomChangeMembershipStateDataSource();
  }

  public static final class InstanceHolder {
    public static final RoomChangeMembershipStateDataSource_Factory INSTANCE = new RoomChangeMembershipStateDataSource_Factory();
  }
}
