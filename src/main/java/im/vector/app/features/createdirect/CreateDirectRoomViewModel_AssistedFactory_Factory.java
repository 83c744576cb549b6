/*
 * Supplies CreateDirectRoomViewModel_AssistedFactory objects for Dagger. It keeps the RawService
 * and Session providers and passes the providers themselves, not their values, into each new
 * assisted factory. No RawService or Session is fetched here; the assisted factory calls get on
 * them only when it builds a view model, so each view model gets whatever the providers return at
 * that time.
 */
package im.vector.app.features.createdirect;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.raw.RawService;
import org.gallarel.android.sdk.api.session.Session;

public final class CreateDirectRoomViewModel_AssistedFactory_Factory implements Factory<CreateDirectRoomViewModel_AssistedFactory> {
  private final Provider<RawService> rawServiceProvider;

  private final Provider<Session> sessionProvider;

  public CreateDirectRoomViewModel_AssistedFactory_Factory(Provider<RawService> rawServiceProvider,
      Provider<Session> sessionProvider) {
    this.rawServiceProvider = rawServiceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CreateDirectRoomViewModel_AssistedFactory get() {
    // Each get call builds a new assisted factory; no instance is cached.
    return newInstance(rawServiceProvider, sessionProvider);
  }

  public static CreateDirectRoomViewModel_AssistedFactory_Factory create(
      Provider<RawService> rawServiceProvider, Provider<Session> sessionProvider) {
    return new CreateDirectRoomViewModel_AssistedFactory_Factory(rawServiceProvider, sessionProvider);
  }

  public static CreateDirectRoomViewModel_AssistedFactory newInstance(
      Provider<RawService> rawServiceProvider, Provider<Session> sessionProvider) {
    return new CreateDirectRoomViewModel_AssistedFactory(rawServiceProvider, sessionProvider);
  }
}
