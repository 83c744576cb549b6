/*
 * Supplies RoomAliasViewModel_AssistedFactory with the Session provider left unresolved. That
 * assisted factory calls get() on it inside create, once for each RoomAliasViewModel, pairing the
 * session with the RoomAliasViewState given there.
 */
package im.vector.app.features.roomprofile.alias;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RoomAliasViewModel_AssistedFactory_Factory implements Factory<RoomAliasViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  public RoomAliasViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RoomAliasViewModel_AssistedFactory get() {
    // Passing the provider rather than sessionProvider.get() ties the session lookup to each view
    // model creation.
    return newInstance(sessionProvider);
  }

  public static RoomAliasViewModel_AssistedFactory_Factory create(
      Provider<Session> sessionProvider) {
    return new RoomAliasViewModel_AssistedFactory_Factory(sessionProvider);
  }

  public static RoomAliasViewModel_AssistedFactory newInstance(Provider<Session> sessionProvider) {
    return new RoomAliasViewModel_AssistedFactory(sessionProvider);
  }
}
