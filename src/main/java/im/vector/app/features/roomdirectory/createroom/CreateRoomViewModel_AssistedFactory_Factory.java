/*
 * Supplies CreateRoomViewModel_AssistedFactory instances to Dagger. It keeps the Session and
 * RawService providers unresolved and passes them straight through.
 */
package im.vector.app.features.roomdirectory.createroom;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.raw.RawService;
import org.gallarel.android.sdk.api.session.Session;

public final class CreateRoomViewModel_AssistedFactory_Factory implements Factory<CreateRoomViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  private final Provider<RawService> rawServiceProvider;

  public CreateRoomViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider,
      Provider<RawService> rawServiceProvider) {
    this.sessionProvider = sessionProvider;
    this.rawServiceProvider = rawServiceProvider;
  }

  @Override
  public CreateRoomViewModel_AssistedFactory get() {
    // This passes the providers themselves, not their values, so nothing is resolved here. Session
    // and RawService are fetched only when CreateRoomViewModel_AssistedFactory.create builds a
    // view model.
    return newInstance(sessionProvider, rawServiceProvider);
  }

  public static CreateRoomViewModel_AssistedFactory_Factory create(
      Provider<Session> sessionProvider, Provider<RawService> rawServiceProvider) {
    return new CreateRoomViewModel_AssistedFactory_Factory(sessionProvider, rawServiceProvider);
  }

  public static CreateRoomViewModel_AssistedFactory newInstance(Provider<Session> session,
      Provider<RawService> rawService) {
    return new CreateRoomViewModel_AssistedFactory(session, rawService);
  }
}
