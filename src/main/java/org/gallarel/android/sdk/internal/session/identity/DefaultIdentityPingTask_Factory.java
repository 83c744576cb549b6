/*
 * Dagger factory for DefaultIdentityPingTask, which needs no arguments, so get() simply constructs
 * a new task.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.Factory;

/**
 * Takes no dependencies, so one stateless factory instance can serve every request.
 */
public final class DefaultIdentityPingTask_Factory implements Factory<DefaultIdentityPingTask> {
  @Override
  public DefaultIdentityPingTask get() {
    return new DefaultIdentityPingTask();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this instance when the holder class is first used.
     */
    public static final DefaultIdentityPingTask_Factory INSTANCE = new DefaultIdentityPingTask_Factory();
  }
}
