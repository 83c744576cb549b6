/*
 * Builds, as a Dagger Factory, the factory that turns a bottom-sheet state into a
 * RoomAliasBottomSheetViewModel. get() hands over the Session provider itself, not a session, to a
 * new RoomAliasBottomSheetViewModel_AssistedFactory. As a result the session is looked up in each
 * later create call rather than once here.
 */
package im.vector.app.features.roomprofile.alias.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RoomAliasBottomSheetViewModel_AssistedFactory_Factory implements Factory<RoomAliasBottomSheetViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  public RoomAliasBottomSheetViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RoomAliasBottomSheetViewModel_AssistedFactory get() {
    // Passes the provider on unresolved; each call returns a new assisted factory, and all of them
    // share this one provider.
    return newInstance(sessionProvider);
  }

  public static RoomAliasBottomSheetViewModel_AssistedFactory_Factory create(
      Provider<Session> sessionProvider) {
    return new RoomAliasBottomSheetViewModel_AssistedFactory_Factory(sessionProvider);
  }

  public static RoomAliasBottomSheetViewModel_AssistedFactory newInstance(
      Provider<Session> sessionProvider) {
    return new RoomAliasBottomSheetViewModel_AssistedFactory(sessionProvider);
  }
}
