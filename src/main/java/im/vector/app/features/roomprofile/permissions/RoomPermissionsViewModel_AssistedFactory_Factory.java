/*
 * Supplies Dagger with the assisted factory that builds room permissions view models. get() passes
 * sessionProvider itself rather than a resolved Session. The session is therefore looked up only
 * later, inside the assisted factory's create, once for each view model built.
 */
package im.vector.app.features.roomprofile.permissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class RoomPermissionsViewModel_AssistedFactory_Factory implements Factory<RoomPermissionsViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  public RoomPermissionsViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RoomPermissionsViewModel_AssistedFactory get() {
    return newInstance(sessionProvider);
  }

  public static RoomPermissionsViewModel_AssistedFactory_Factory create(
      Provider<Session> sessionProvider) {
    return new RoomPermissionsViewModel_AssistedFactory_Factory(sessionProvider);
  }

  /**
   * Takes the Provider, not a Session, so a caller using this path also defers the session lookup
   * until create runs.
   */
  public static RoomPermissionsViewModel_AssistedFactory newInstance(Provider<Session> session) {
    return new RoomPermissionsViewModel_AssistedFactory(session);
  }
}
