/*
 * Supplies a new PendingThreePidMapper on each get().
 */
package org.gallarel.android.sdk.internal.session.profile;

import dagger.internal.Factory;

/**
 * Takes no dependencies, so one stateless factory instance can serve every request.
 */
public final class PendingThreePidMapper_Factory implements Factory<PendingThreePidMapper> {
  @Override
  public PendingThreePidMapper get() {
    return new PendingThreePidMapper();
  }

  /**
   * Holds the shared factory, which the JVM initialises on first access to InstanceHolder.
   */
  public static final class InstanceHolder {
    public static final PendingThreePidMapper_Factory INSTANCE = new PendingThreePidMapper_Factory();
  }
}
