/*
 * Builds TimelineSettingsFactory objects for Dagger from two Providers: the user preferences and
 * the session. get() resolves the preferences first and then the session, and hands both to
 * newInstance, which calls the constructor.
 */
package im.vector.app.features.home.room.detail.timeline.helper;

import dagger.internal.Factory;

import im.vector.app.core.resources.UserPreferencesProvider;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class TimelineSettingsFactory_Factory implements Factory<TimelineSettingsFactory> {
  private final Provider<UserPreferencesProvider> userPreferencesProvider;

  private final Provider<Session> sessionProvider;

  /**
   * The providers are stored without any check; a null one fails only when get() runs.
   */
  public TimelineSettingsFactory_Factory(
      Provider<UserPreferencesProvider> userPreferencesProvider,
      Provider<Session> sessionProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public TimelineSettingsFactory get() {
    // A new settings factory is made on each call. The session is resolved here, not when this
    // factory is constructed.
    return newInstance(userPreferencesProvider.get(), sessionProvider.get());
  }

  public static TimelineSettingsFactory_Factory create(
      Provider<UserPreferencesProvider> userPreferencesProvider,
      Provider<Session> sessionProvider) {
    return new TimelineSettingsFactory_Factory(userPreferencesProvider, sessionProvider);
  }

  public static TimelineSettingsFactory newInstance(
      UserPreferencesProvider userPreferencesProvider, Session session) {
    return new TimelineSettingsFactory(userPreferencesProvider, session);
  }
}
