/*
 * Dagger factory for GroupSyncHandler, which takes no dependencies; each get() returns a new
 * instance.
 */
package org.gallarel.android.sdk.internal.session.sync;

import dagger.internal.Factory;

public final class GroupSyncHandler_Factory implements Factory {
  @Override
  public Object get() {
    return new GroupSyncHandler();
  }

  /**
   * Holds one shared factory, created when this holder class is first used.
   */
  public static final class InstanceHolder {
    public static final GroupSyncHandler_Factory INSTANCE = new GroupSyncHandler_Factory();
  }
}
