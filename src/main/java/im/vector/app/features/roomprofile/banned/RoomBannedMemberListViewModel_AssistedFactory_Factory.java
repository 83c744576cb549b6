/*
 * Builds the RoomBannedMemberListViewModel_AssistedFactory that later creates the banned member
 * view model from a view state. Both providers are handed over unresolved, so the strings and the
 * session are fetched each time that assisted factory's create runs, not when it is built here.
 */
package im.vector.app.features.roomprofile.banned;

import dagger.internal.Factory;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RoomBannedMemberListViewModel_AssistedFactory_Factory implements Factory<RoomBannedMemberListViewModel_AssistedFactory> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> sessionProvider;

  public RoomBannedMemberListViewModel_AssistedFactory_Factory(
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RoomBannedMemberListViewModel_AssistedFactory get() {
    // No get() is called on either provider here; each call gives a new assisted factory, and all
    // of them share the same two providers.
    return newInstance(stringProvider, sessionProvider);
  }

  public static RoomBannedMemberListViewModel_AssistedFactory_Factory create(
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    return new RoomBannedMemberListViewModel_AssistedFactory_Factory(stringProvider, sessionProvider);
  }

  public static RoomBannedMemberListViewModel_AssistedFactory newInstance(
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    return new RoomBannedMemberListViewModel_AssistedFactory(stringProvider, sessionProvider);
  }
}
