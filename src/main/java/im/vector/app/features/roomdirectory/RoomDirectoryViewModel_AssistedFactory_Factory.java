/*
 * Supplies RoomDirectoryViewModel_AssistedFactory instances, passing the Session provider itself
 * instead of a resolved Session. The assisted factory therefore asks for the session only when
 * create builds a view model from its initial PublicRoomsViewState. get() yields a fresh assisted
 * factory on every call.
 */
package im.vector.app.features.roomdirectory;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class RoomDirectoryViewModel_AssistedFactory_Factory implements Factory<RoomDirectoryViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  public RoomDirectoryViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RoomDirectoryViewModel_AssistedFactory get() {
    return newInstance(sessionProvider);
  }

  public static RoomDirectoryViewModel_AssistedFactory_Factory create(
      Provider<Session> sessionProvider) {
    return new RoomDirectoryViewModel_AssistedFactory_Factory(sessionProvider);
  }

  public static RoomDirectoryViewModel_AssistedFactory newInstance(Provider<Session> session) {
    return new RoomDirectoryViewModel_AssistedFactory(session);
  }
}
