/*
 * create() always returns the one factory held in InstanceHolder, built when that class is first
 * loaded. get() builds a new processor on every call.
 */
package org.gallarel.android.sdk.internal.session.room.tombstone;

import dagger.internal.Factory;

/**
 * Factory for RoomTombstoneEventProcessor: it takes nothing, so one shared factory serves.
 */
public final class RoomTombstoneEventProcessor_Factory implements Factory<RoomTombstoneEventProcessor> {
  @Override
  public RoomTombstoneEventProcessor get() {
    return new RoomTombstoneEventProcessor();
  }

  public static RoomTombstoneEventProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final RoomTombstoneEventProcessor_Factory INSTANCE = new RoomTombstoneEventProcessor_Factory();
  }
}
