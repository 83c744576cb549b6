/*
 * Dagger factory for the dependency-free IntegrationManagerConfigExtractor. Every get() returns a
 * new extractor.
 */
package org.gallarel.android.sdk.internal.session.integrationmanager;

import dagger.internal.Factory;

/**
 * Takes no dependencies, so one stateless factory instance can serve every request.
 */
public final class IntegrationManagerConfigExtractor_Factory implements Factory<IntegrationManagerConfigExtractor> {
  @Override
  public IntegrationManagerConfigExtractor get() {
    return new IntegrationManagerConfigExtractor();
  }

  /**
   * Holds the shared factory, created when InstanceHolder is first accessed.
   */
  public static final class InstanceHolder {
    public static final IntegrationManagerConfigExtractor_Factory INSTANCE = new IntegrationManagerConfigExtractor_Factory();
  }
}
