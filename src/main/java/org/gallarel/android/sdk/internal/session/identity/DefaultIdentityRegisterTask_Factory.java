/*
 * Dagger factory that constructs a new DefaultIdentityRegisterTask, with no arguments, on every
 * get().
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.Factory;

/**
 * Takes no dependencies, so one stateless factory instance can serve every request.
 */
public final class DefaultIdentityRegisterTask_Factory implements Factory<DefaultIdentityRegisterTask> {
  @Override
  public DefaultIdentityRegisterTask get() {
    return new DefaultIdentityRegisterTask();
  }

  public static final class InstanceHolder {
    /**
     * Made on first use of the holder class, then shared by every caller.
     */
    public static final DefaultIdentityRegisterTask_Factory INSTANCE = new DefaultIdentityRegisterTask_Factory();
  }
}
