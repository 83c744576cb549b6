package org.gallarel.android.sdk.internal.session.room.timeline;

import dagger.internal.Factory;

/**
 * Factory for TimelineInput: it takes nothing, so one shared factory serves.
 */
public final class TimelineInput_Factory implements Factory<TimelineInput> {
  @Override
  public TimelineInput get() {
    return new TimelineInput();
  }

  public static TimelineInput_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final TimelineInput_Factory INSTANCE = new TimelineInput_Factory();
  }
}
