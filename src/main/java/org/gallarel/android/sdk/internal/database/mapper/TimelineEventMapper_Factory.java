/*
 * Supplies TimelineEventMapper instances to Dagger, building each from the
 * ReadReceiptsSummaryMapper its provider returns.
 */
package org.gallarel.android.sdk.internal.database.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TimelineEventMapper_Factory implements Factory<TimelineEventMapper> {
  private final Provider<ReadReceiptsSummaryMapper> readReceiptsSummaryMapperProvider;

  public TimelineEventMapper_Factory(Provider<ReadReceiptsSummaryMapper> readReceiptsSummaryMapperProvider) {
    this.readReceiptsSummaryMapperProvider = readReceiptsSummaryMapperProvider;
  }

  @Override
  public TimelineEventMapper get() {
    // No caching here: every get makes a new mapper and asks the provider again.
    return new TimelineEventMapper(readReceiptsSummaryMapperProvider.get());
  }
}
