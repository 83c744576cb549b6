package org.gallarel.android.sdk.internal.database.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for TimelineEventMapper.
 */
public final class TimelineEventMapper_Factory implements Factory<TimelineEventMapper> {
  private final Provider<? extends ReadReceiptsSummaryMapper> readReceiptsSummaryMapperProvider;

  public TimelineEventMapper_Factory(Provider<? extends ReadReceiptsSummaryMapper> readReceiptsSummaryMapperProvider) {
    this.readReceiptsSummaryMapperProvider = readReceiptsSummaryMapperProvider;
  }

  @Override
  public TimelineEventMapper get() {
    return new TimelineEventMapper(readReceiptsSummaryMapperProvider.get());
  }

  public static TimelineEventMapper_Factory create(Provider<? extends ReadReceiptsSummaryMapper> readReceiptsSummaryMapperProvider) {
    return new TimelineEventMapper_Factory(readReceiptsSummaryMapperProvider);
  }
}
