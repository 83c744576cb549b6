/*
 * Supplies RoomPreviewViewModel_AssistedFactory instances, passing on the session provider itself
 * rather than a resolved Session.
 */
package im.vector.app.features.roomdirectory.roompreview;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class RoomPreviewViewModel_AssistedFactory_Factory implements Factory<RoomPreviewViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  public RoomPreviewViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RoomPreviewViewModel_AssistedFactory get() {
    // The provider, not its value, is forwarded, so the Session is fetched only when the assisted
    // factory's create builds a view model.
    return newInstance(sessionProvider);
  }

  public static RoomPreviewViewModel_AssistedFactory_Factory create(Provider<Session> sessionProvider) {
    return new RoomPreviewViewModel_AssistedFactory_Factory(sessionProvider);
  }

  public static RoomPreviewViewModel_AssistedFactory newInstance(Provider<Session> session) {
    return new RoomPreviewViewModel_AssistedFactory(session);
  }
}
