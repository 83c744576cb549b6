/*
 * Supplies TimelineMediaSizeProvider objects to Dagger without dependencies. The single factory
 * lives in InstanceHolder and is created when create() first touches that class, but each get()
 * still returns a new provider.
 */
package im.vector.app.features.home.room.detail.timeline.helper;

import dagger.internal.Factory;

public final class TimelineMediaSizeProvider_Factory implements Factory<TimelineMediaSizeProvider> {
  @Override
  public TimelineMediaSizeProvider get() {
    return newInstance();
  }

  public static TimelineMediaSizeProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimelineMediaSizeProvider newInstance() {
    return new TimelineMediaSizeProvider();
  }

  public static final class InstanceHolder {
    private static final TimelineMediaSizeProvider_Factory INSTANCE = new TimelineMediaSizeProvider_Factory();

    private InstanceHolder() {}
  }
}
