/*
 * Supplies HomeServerCapabilitiesViewModel_AssistedFactory objects that carry a Session provider
 * and a RawService provider. Neither provider is resolved here. The assisted factory's create
 * calls get() on both each time it builds a view model from an initial state.
 */
package im.vector.app.features.homeserver;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.raw.RawService;
import org.gallarel.android.sdk.api.session.Session;

public final class HomeServerCapabilitiesViewModel_AssistedFactory_Factory implements Factory<HomeServerCapabilitiesViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  private final Provider<RawService> rawServiceProvider;

  public HomeServerCapabilitiesViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider,
      Provider<RawService> rawServiceProvider) {
    this.sessionProvider = sessionProvider;
    this.rawServiceProvider = rawServiceProvider;
  }

  @Override
  public HomeServerCapabilitiesViewModel_AssistedFactory get() {
    // Passing providers instead of values means no Session or RawService is looked up when this
    // factory hands out an assisted factory. Each get() also returns a new assisted factory.
    return newInstance(sessionProvider, rawServiceProvider);
  }

  public static HomeServerCapabilitiesViewModel_AssistedFactory_Factory create(
      Provider<Session> sessionProvider, Provider<RawService> rawServiceProvider) {
    return new HomeServerCapabilitiesViewModel_AssistedFactory_Factory(sessionProvider, rawServiceProvider);
  }

  public static HomeServerCapabilitiesViewModel_AssistedFactory newInstance(
      Provider<Session> sessionProvider, Provider<RawService> rawServiceProvider) {
    return new HomeServerCapabilitiesViewModel_AssistedFactory(sessionProvider, rawServiceProvider);
  }
}
