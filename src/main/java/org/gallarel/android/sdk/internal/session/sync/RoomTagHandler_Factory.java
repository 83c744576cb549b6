package org.gallarel.android.sdk.internal.session.sync;

import dagger.internal.Factory;

public final class RoomTagHandler_Factory implements Factory {
  @Override
  public Object get() {
    // Needs no dependencies, so a single shared factory is used.
    return new RoomTagHandler();
  }

  public static final class InstanceHolder {
    /**
     * Lazily created shared factory instance, loaded on first access to the holder.
     */
    public static final RoomTagHandler_Factory INSTANCE = new RoomTagHandler_Factory();
  }
}
