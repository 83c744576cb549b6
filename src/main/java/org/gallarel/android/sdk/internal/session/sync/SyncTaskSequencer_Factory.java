/*
 * Supplies SyncTaskSequencer for injection. It needs no dependencies, so get() builds a new one on
 * each call.
 */
package org.gallarel.android.sdk.internal.session.sync;

import dagger.internal.Factory;

public final class SyncTaskSequencer_Factory implements Factory<SyncTaskSequencer> {
  @Override
  public SyncTaskSequencer get() {
    return new SyncTaskSequencer();
  }

  public static final class InstanceHolder {
    public static final SyncTaskSequencer_Factory INSTANCE = new SyncTaskSequencer_Factory();
  }
}
