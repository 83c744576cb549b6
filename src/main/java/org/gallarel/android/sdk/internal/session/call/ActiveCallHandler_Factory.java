/*
 * Every get() returns a new ActiveCallHandler; the INSTANCE factory is created when the holder
 * class is first used.
 */
package org.gallarel.android.sdk.internal.session.call;

import dagger.internal.Factory;

/**
 * Takes no dependencies, so one stateless factory instance can serve every request.
 */
public final class ActiveCallHandler_Factory implements Factory<ActiveCallHandler> {
  @Override
  public ActiveCallHandler get() {
    return new ActiveCallHandler();
  }

  public static final class InstanceHolder {
    public static final ActiveCallHandler_Factory INSTANCE = new ActiveCallHandler_Factory();
  }
}
