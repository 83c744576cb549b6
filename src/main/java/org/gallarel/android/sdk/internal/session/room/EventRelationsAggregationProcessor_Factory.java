/*
 * Builds an EventRelationsAggregationProcessor from a single String provider, which is read again
 * on every get() call.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventRelationsAggregationProcessor_Factory implements Factory<EventRelationsAggregationProcessor> {
  public final Provider<String> userIdProvider;

  public EventRelationsAggregationProcessor_Factory(Provider<String> userIdProvider) {
    this.userIdProvider = userIdProvider;
  }

  @Override
  public EventRelationsAggregationProcessor get() {
    // The String is passed through as is, with no check here for null or empty.
    return new EventRelationsAggregationProcessor(userIdProvider.get());
  }
}
