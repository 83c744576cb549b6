/*
 * Dagger factory for TimelineInput. Each get() builds a new instance, and InstanceHolder keeps one
 * shared factory because nothing needs injecting.
 */
package org.gallarel.android.sdk.internal.session.room.timeline;

import dagger.internal.Factory;

public final class TimelineInput_Factory implements Factory<TimelineInput> {
  @Override
  public TimelineInput get() {
    return new TimelineInput();
  }

  public static final class InstanceHolder {
    public static final TimelineInput_Factory INSTANCE = new TimelineInput_Factory();
  }
}
