/*
 * Hands Dagger a new CancelSendTracker on each get call; InstanceHolder shares the one stateless
 * factory.
 */
package org.gallarel.android.sdk.internal.session.room.send;

import dagger.internal.Factory;

public final class CancelSendTracker_Factory implements Factory<CancelSendTracker> {
  @Override
  public CancelSendTracker get() {
    return new CancelSendTracker();
  }

  public static final class InstanceHolder {
    public static final CancelSendTracker_Factory INSTANCE = new CancelSendTracker_Factory();
  }
}
