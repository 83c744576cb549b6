/*
 * RoomMemberEventHandler needs no dependencies, so one factory is shared through InstanceHolder,
 * created on first use of that class. get() still returns a new handler each time.
 */
package org.gallarel.android.sdk.internal.session.room.membership;

import dagger.internal.Factory;

public final class RoomMemberEventHandler_Factory implements Factory<RoomMemberEventHandler> {
  @Override
  public RoomMemberEventHandler get() {
    return new RoomMemberEventHandler();
  }

  public static final class InstanceHolder {
    public static final RoomMemberEventHandler_Factory INSTANCE = new RoomMemberEventHandler_Factory();
  }
}
