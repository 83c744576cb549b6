/*
 * Builds a RoomSummaryDataSource for Dagger by combining a Monarchy instance with the mapper used
 * for room summaries.
 */
package org.gallarel.android.sdk.internal.session.room.summary;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.mapper.RoomSummaryMapper;

public final class RoomSummaryDataSource_Factory implements Factory<RoomSummaryDataSource> {
  public final Provider<Monarchy> monarchyProvider;

  public final Provider<RoomSummaryMapper> roomSummaryMapperProvider;

  public RoomSummaryDataSource_Factory(Provider<Monarchy> monarchyProvider,
      Provider<RoomSummaryMapper> roomSummaryMapperProvider) {
    this.monarchyProvider = monarchyProvider;
    this.roomSummaryMapperProvider = roomSummaryMapperProvider;
  }

  @Override
  public RoomSummaryDataSource get() {
    // Each get() resolves both providers and constructs a new data source, passing the Monarchy
    // first and the mapper second to match the constructor.
    return new RoomSummaryDataSource(monarchyProvider.get(), roomSummaryMapperProvider.get());
  }
}
