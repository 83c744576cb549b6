/*
 * Supplies the assisted factory that builds RequireActiveMembershipViewModel instances. Unlike a
 * plain factory, get() passes the StringProvider and Session providers themselves rather than
 * resolved values. The assisted factory then resolves both only when its create method runs, once
 * per view model, together with the initial state given at that moment.
 */
package im.vector.app.features.room;

import dagger.internal.Factory;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class RequireActiveMembershipViewModel_AssistedFactory_Factory implements Factory<RequireActiveMembershipViewModel_AssistedFactory> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> sessionProvider;

  public RequireActiveMembershipViewModel_AssistedFactory_Factory(
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RequireActiveMembershipViewModel_AssistedFactory get() {
    return newInstance(stringProvider, sessionProvider);
  }

  public static RequireActiveMembershipViewModel_AssistedFactory_Factory create(
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    return new RequireActiveMembershipViewModel_AssistedFactory_Factory(stringProvider, sessionProvider);
  }

  /**
   * Each call returns a separate assisted factory that wraps the same two providers.
   */
  public static RequireActiveMembershipViewModel_AssistedFactory newInstance(
      Provider<StringProvider> stringProvider, Provider<Session> session) {
    return new RequireActiveMembershipViewModel_AssistedFactory(stringProvider, session);
  }
}
