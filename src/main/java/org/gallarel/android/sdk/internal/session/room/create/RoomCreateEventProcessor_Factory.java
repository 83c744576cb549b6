/*
 * get makes a new processor on every call, while create always hands back the single factory held
 * in InstanceHolder.
 */
package org.gallarel.android.sdk.internal.session.room.create;

import dagger.internal.Factory;

/**
 * Factory for RoomCreateEventProcessor: it takes nothing, so one shared factory serves.
 */
public final class RoomCreateEventProcessor_Factory implements Factory<RoomCreateEventProcessor> {
  @Override
  public RoomCreateEventProcessor get() {
    return new RoomCreateEventProcessor();
  }

  public static RoomCreateEventProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, the first time it is used.
   */
  public static final class InstanceHolder {
    public static final RoomCreateEventProcessor_Factory INSTANCE = new RoomCreateEventProcessor_Factory();
  }
}
