/*
 * Supplies the assisted view-model factory to Dagger. It passes the session Provider itself rather
 * than a resolved Session, so the session is looked up only when a view model is actually created.
 */
package im.vector.app.features.discovery;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class DiscoverySettingsViewModel_AssistedFactory_Factory implements Factory<DiscoverySettingsViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  public DiscoverySettingsViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public DiscoverySettingsViewModel_AssistedFactory get() {
    // Hands over the provider without calling get, which defers the session lookup until create is
    // called on the result.
    return newInstance(sessionProvider);
  }

  public static DiscoverySettingsViewModel_AssistedFactory_Factory create(
      Provider<Session> sessionProvider) {
    return new DiscoverySettingsViewModel_AssistedFactory_Factory(sessionProvider);
  }

  public static DiscoverySettingsViewModel_AssistedFactory newInstance(
      Provider<Session> session) {
    return new DiscoverySettingsViewModel_AssistedFactory(session);
  }
}
