/*
 * Supplies ReadReceiptsSummaryMapper instances to Dagger from a provider of RealmSessionProvider.
 */
package org.gallarel.android.sdk.internal.database.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.database.RealmSessionProvider;

public final class ReadReceiptsSummaryMapper_Factory implements Factory<ReadReceiptsSummaryMapper> {
  private final Provider<RealmSessionProvider> realmSessionProviderProvider;

  public ReadReceiptsSummaryMapper_Factory(Provider<RealmSessionProvider> realmSessionProviderProvider) {
    this.realmSessionProviderProvider = realmSessionProviderProvider;
  }

  @Override
  public ReadReceiptsSummaryMapper get() {
    // Each get builds a new mapper and asks the provider again at that moment; this factory keeps
    // no instance.
    return new ReadReceiptsSummaryMapper(realmSessionProviderProvider.get());
  }
}
