/*
 * Gives Dagger the assisted factory that builds room uploads view models. Because get() forwards
 * sessionProvider itself, the Session is resolved inside each create call of that assisted
 * factory, not when this factory or the assisted factory is built.
 */
package im.vector.app.features.roomprofile.uploads;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class RoomUploadsViewModel_AssistedFactory_Factory implements Factory<RoomUploadsViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  public RoomUploadsViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RoomUploadsViewModel_AssistedFactory get() {
    return newInstance(sessionProvider);
  }

  public static RoomUploadsViewModel_AssistedFactory_Factory create(
      Provider<Session> sessionProvider) {
    return new RoomUploadsViewModel_AssistedFactory_Factory(sessionProvider);
  }

  public static RoomUploadsViewModel_AssistedFactory newInstance(Provider<Session> session) {
    return new RoomUploadsViewModel_AssistedFactory(session);
  }
}
