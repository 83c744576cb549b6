/*
 * A Dagger Factory for OutdatedEventDetector. It keeps the provider of the active session source
 * and, on each get(), builds a new detector from the value the provider gives then. The static
 * create and newInstance let the component make the factory, or build a detector from a value it
 * already has.
 */
package im.vector.app.features.notifications;

import dagger.internal.Factory;
import im.vector.app.ActiveSessionDataSource;
import javax.inject.Provider;

public final class OutdatedEventDetector_Factory implements Factory<OutdatedEventDetector> {
  private final Provider<ActiveSessionDataSource> activeSessionDataSourceProvider;

  public OutdatedEventDetector_Factory(Provider<ActiveSessionDataSource> activeSessionDataSourceProvider) {
    this.activeSessionDataSourceProvider = activeSessionDataSourceProvider;
  }

  @Override
  public OutdatedEventDetector get() {
    return newInstance(activeSessionDataSourceProvider.get());
  }

  public static OutdatedEventDetector_Factory create(Provider<ActiveSessionDataSource> activeSessionDataSourceProvider) {
    return new OutdatedEventDetector_Factory(activeSessionDataSourceProvider);
  }

  public static OutdatedEventDetector newInstance(ActiveSessionDataSource activeSessionDataSource) {
    return new OutdatedEventDetector(activeSessionDataSource);
  }
}
