/*
 * Dagger factory holding the one provider that DefaultIntegrationManagerService needs, the shared
 * IntegrationManager.
 */
package org.gallarel.android.sdk.internal.session.integrationmanager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds DefaultIntegrationManagerService from its providers, resolving each one on every get() call.
 */
public final class DefaultIntegrationManagerService_Factory implements Factory {
  public final Provider<IntegrationManager> integrationManagerProvider;

  public DefaultIntegrationManagerService_Factory(Provider<IntegrationManager> integrationManagerProvider) {
    this.integrationManagerProvider = integrationManagerProvider;
  }

  @Override
  public Object get() {
    // A new thin service comes out of each call, while the manager behind it depends on the
    // provider's scope.
    return new DefaultIntegrationManagerService(integrationManagerProvider.get());
  }
}
