/*
 * Provides the assisted view-model factory to Dagger. Unlike the other factories, get() passes the
 * Session provider itself rather than a resolved Session. The session is therefore looked up only
 * later, each time the assisted factory's create(initialState) builds a view model.
 */
package im.vector.app.features.roomdirectory.picker;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class RoomDirectoryPickerViewModel_AssistedFactory_Factory implements Factory<RoomDirectoryPickerViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  public RoomDirectoryPickerViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RoomDirectoryPickerViewModel_AssistedFactory get() {
    return newInstance(sessionProvider);
  }

  public static RoomDirectoryPickerViewModel_AssistedFactory_Factory create(
      Provider<Session> sessionProvider) {
    return new RoomDirectoryPickerViewModel_AssistedFactory_Factory(sessionProvider);
  }

  public static RoomDirectoryPickerViewModel_AssistedFactory newInstance(
      Provider<Session> session) {
    return new RoomDirectoryPickerViewModel_AssistedFactory(session);
  }
}
