package org.gallarel.android.sdk.internal.session.room.send;

import dagger.internal.Factory;

/**
 * Factory for CancelSendTracker: it takes nothing, so one shared factory serves.
 */
public final class CancelSendTracker_Factory implements Factory<CancelSendTracker> {
  @Override
  public CancelSendTracker get() {
    return new CancelSendTracker();
  }

  public static CancelSendTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final CancelSendTracker_Factory INSTANCE = new CancelSendTracker_Factory();
  }
}
