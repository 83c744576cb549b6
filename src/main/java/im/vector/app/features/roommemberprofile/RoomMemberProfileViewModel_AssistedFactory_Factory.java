/*
 * Provides RoomMemberProfileViewModel_AssistedFactory instances and forwards a string-resource
 * provider and a session provider without resolving either.
 */
package im.vector.app.features.roommemberprofile;

import dagger.internal.Factory;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class RoomMemberProfileViewModel_AssistedFactory_Factory implements Factory<RoomMemberProfileViewModel_AssistedFactory> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> sessionProvider;

  public RoomMemberProfileViewModel_AssistedFactory_Factory(Provider<StringProvider> stringProvider,
      Provider<Session> sessionProvider) {
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RoomMemberProfileViewModel_AssistedFactory get() {
    // Neither provider is resolved here. The assisted factory calls get on both inside create, so
    // each view model it builds receives values fetched at that moment, together with the caller's
    // initial state.
    return newInstance(stringProvider, sessionProvider);
  }

  public static RoomMemberProfileViewModel_AssistedFactory_Factory create(
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    return new RoomMemberProfileViewModel_AssistedFactory_Factory(stringProvider, sessionProvider);
  }

  /**
   * The order is strings, then session, matching the assisted factory constructor.
   */
  public static RoomMemberProfileViewModel_AssistedFactory newInstance(Provider<StringProvider> stringProvider,
      Provider<Session> session) {
    return new RoomMemberProfileViewModel_AssistedFactory(stringProvider, session);
  }
}
