/*
 * Supplies DevicesViewModel_AssistedFactory objects that all share one session provider. The
 * provider itself is passed on, not its value, so the Session is only fetched when that factory's
 * create builds a DevicesViewModel.
 */
package im.vector.app.features.settings.devices;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class DevicesViewModel_AssistedFactory_Factory implements Factory<DevicesViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  public DevicesViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public DevicesViewModel_AssistedFactory get() {
    // Hands over sessionProvider unresolved. This keeps the session lookup deferred until create
    // runs.
    return newInstance(sessionProvider);
  }

  public static DevicesViewModel_AssistedFactory_Factory create(Provider<Session> sessionProvider) {
    return new DevicesViewModel_AssistedFactory_Factory(sessionProvider);
  }

  public static DevicesViewModel_AssistedFactory newInstance(Provider<Session> sessionProvider) {
    return new DevicesViewModel_AssistedFactory(sessionProvider);
  }
}
