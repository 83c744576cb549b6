/*
 * Creates DefaultContentUploadStateTracker instances for injection: each get() builds a new
 * tracker, and InstanceHolder keeps the one shared factory.
 */
package org.gallarel.android.sdk.internal.session.content;

import dagger.internal.Factory;

/**
 * Takes no dependencies, so one stateless factory instance can serve every request.
 */
public final class DefaultContentUploadStateTracker_Factory implements Factory<DefaultContentUploadStateTracker> {
  @Override
  public DefaultContentUploadStateTracker get() {
    return new DefaultContentUploadStateTracker();
  }

  /**
   * By JVM class initialisation, the static instance is created only when the holder is first
   * used.
   */
  public static final class InstanceHolder {
    public static final DefaultContentUploadStateTracker_Factory INSTANCE = new DefaultContentUploadStateTracker_Factory();
  }
}
