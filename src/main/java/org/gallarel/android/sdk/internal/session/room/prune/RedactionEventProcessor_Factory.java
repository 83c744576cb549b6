/*
 * Supplies RedactionEventProcessor instances; each get() makes a new processor.
 */
package org.gallarel.android.sdk.internal.session.room.prune;

import dagger.internal.Factory;

/**
 * Factory for RedactionEventProcessor: it takes nothing, so one shared factory serves.
 */
public final class RedactionEventProcessor_Factory implements Factory<RedactionEventProcessor> {
  @Override
  public RedactionEventProcessor get() {
    return new RedactionEventProcessor();
  }

  public static RedactionEventProcessor_Factory create() {
    // Every call to create() returns the same factory, held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used, not when the outer class loads.
     */
    public static final RedactionEventProcessor_Factory INSTANCE = new RedactionEventProcessor_Factory();
  }
}
