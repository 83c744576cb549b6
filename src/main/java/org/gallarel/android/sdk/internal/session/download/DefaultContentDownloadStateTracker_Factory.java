/*
 * Creates DefaultContentDownloadStateTracker instances for injection: each get() builds a new
 * tracker, and InstanceHolder keeps the one shared factory.
 */
package org.gallarel.android.sdk.internal.session.download;

import dagger.internal.Factory;

/**
 * Takes no dependencies, so one stateless factory instance can serve every request.
 */
public final class DefaultContentDownloadStateTracker_Factory implements Factory<DefaultContentDownloadStateTracker> {
  @Override
  public DefaultContentDownloadStateTracker get() {
    return new DefaultContentDownloadStateTracker();
  }

  /**
   * By JVM class initialisation, the static instance is created only when the holder is first
   * used.
   */
  public static final class InstanceHolder {
    public static final DefaultContentDownloadStateTracker_Factory INSTANCE = new DefaultContentDownloadStateTracker_Factory();
  }
}
