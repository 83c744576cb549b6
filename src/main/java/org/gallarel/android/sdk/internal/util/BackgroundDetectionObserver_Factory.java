/*
 * Hands Dagger a new BackgroundDetectionObserver on each get(). The factory has no dependencies,
 * so one shared factory is enough.
 */
package org.gallarel.android.sdk.internal.util;

import dagger.internal.Factory;

public final class BackgroundDetectionObserver_Factory implements Factory {
  @Override
  public Object get() {
    return new BackgroundDetectionObserver();
  }

  /**
   * Class initialization creates INSTANCE once, on first use of the holder.
   */
  public static final class InstanceHolder {
    public static final BackgroundDetectionObserver_Factory INSTANCE = new BackgroundDetectionObserver_Factory();
  }
}
