package org.gallarel.android.sdk.internal.database.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.database.RealmSessionProvider;

/**
 * Factory for ReadReceiptsSummaryMapper.
 */
public final class ReadReceiptsSummaryMapper_Factory implements Factory<ReadReceiptsSummaryMapper> {
  private final Provider<? extends RealmSessionProvider> realmSessionProviderProvider;

  public ReadReceiptsSummaryMapper_Factory(Provider<? extends RealmSessionProvider> realmSessionProviderProvider) {
    this.realmSessionProviderProvider = realmSessionProviderProvider;
  }

  @Override
  public ReadReceiptsSummaryMapper get() {
    return new ReadReceiptsSummaryMapper(realmSessionProviderProvider.get());
  }

  public static ReadReceiptsSummaryMapper_Factory create(Provider<? extends RealmSessionProvider> realmSessionProviderProvider) {
    return new ReadReceiptsSummaryMapper_Factory(realmSessionProviderProvider);
  }
}
