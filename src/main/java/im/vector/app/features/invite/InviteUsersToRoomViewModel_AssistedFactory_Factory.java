/*
 * Builds InviteUsersToRoomViewModel_AssistedFactory instances, passing on the two providers
 * themselves rather than their values. The assisted factory calls session.get() and
 * stringProvider.get() inside its create method, so both are resolved once per view model built,
 * not when this factory runs.
 */
package im.vector.app.features.invite;

import dagger.internal.Factory;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class InviteUsersToRoomViewModel_AssistedFactory_Factory implements Factory<InviteUsersToRoomViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  public InviteUsersToRoomViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public InviteUsersToRoomViewModel_AssistedFactory get() {
    // Each get() returns a new assisted factory, and nothing is cached.
    return newInstance(sessionProvider, stringProvider);
  }

  public static InviteUsersToRoomViewModel_AssistedFactory_Factory create(
      Provider<Session> sessionProvider, Provider<StringProvider> stringProvider) {
    return new InviteUsersToRoomViewModel_AssistedFactory_Factory(sessionProvider, stringProvider);
  }

  public static InviteUsersToRoomViewModel_AssistedFactory newInstance(
      Provider<Session> sessionProvider, Provider<StringProvider> stringProvider) {
    return new InviteUsersToRoomViewModel_AssistedFactory(sessionProvider, stringProvider);
  }
}
