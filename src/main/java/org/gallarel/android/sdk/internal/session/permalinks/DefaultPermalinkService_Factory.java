/*
 * Lets the dependency graph build the permalink service. The constructor stores the
 * PermalinkFactory provider, and get() asks it for a factory before creating each service.
 */
package org.gallarel.android.sdk.internal.session.permalinks;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds DefaultPermalinkService from its providers, resolving each one on every get() call.
 */
public final class DefaultPermalinkService_Factory implements Factory {
  public final Provider<PermalinkFactory> permalinkFactoryProvider;

  public DefaultPermalinkService_Factory(Provider<PermalinkFactory> permalinkFactoryProvider) {
    this.permalinkFactoryProvider = permalinkFactoryProvider;
  }

  @Override
  public Object get() {
    return new DefaultPermalinkService(permalinkFactoryProvider.get());
  }
}
