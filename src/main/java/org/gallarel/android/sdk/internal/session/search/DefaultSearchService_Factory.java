/*
 * Supplies a DefaultSearchService on each get(), built with a SearchTask that is taken from its
 * provider at that moment.
 */
package org.gallarel.android.sdk.internal.session.search;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultSearchService_Factory implements Factory<DefaultSearchService> {
  private final Provider<SearchTask> searchTaskProvider;

  public DefaultSearchService_Factory(Provider<SearchTask> searchTaskProvider) {
    this.searchTaskProvider = searchTaskProvider;
  }

  @Override
  public DefaultSearchService get() {
    return new DefaultSearchService(searchTaskProvider.get());
  }
}
