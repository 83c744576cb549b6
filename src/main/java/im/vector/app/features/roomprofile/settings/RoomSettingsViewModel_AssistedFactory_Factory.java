/*
 * Hands Dagger the assisted factory for room settings view models. get() passes the Session
 * provider through unresolved, so no Session is fetched until the assisted factory's create runs.
 * Each later create call fetches it again for the new view model.
 */
package im.vector.app.features.roomprofile.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class RoomSettingsViewModel_AssistedFactory_Factory implements Factory<RoomSettingsViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  public RoomSettingsViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RoomSettingsViewModel_AssistedFactory get() {
    return newInstance(sessionProvider);
  }

  public static RoomSettingsViewModel_AssistedFactory_Factory create(
      Provider<Session> sessionProvider) {
    return new RoomSettingsViewModel_AssistedFactory_Factory(sessionProvider);
  }

  public static RoomSettingsViewModel_AssistedFactory newInstance(Provider<Session> session) {
    return new RoomSettingsViewModel_AssistedFactory(session);
  }
}
