/*
 * Dagger factory for RoomFullyReadHandler, which needs no dependencies; each get() returns a new
 * instance.
 */
package org.gallarel.android.sdk.internal.session.sync;

import dagger.internal.Factory;

public final class RoomFullyReadHandler_Factory implements Factory {
  @Override
  public Object get() {
    return new RoomFullyReadHandler();
  }

  /**
   * Holds one shared factory, created when this holder class is first used.
   */
  public static final class InstanceHolder {
    public static final RoomFullyReadHandler_Factory INSTANCE = new RoomFullyReadHandler_Factory();
  }
}
