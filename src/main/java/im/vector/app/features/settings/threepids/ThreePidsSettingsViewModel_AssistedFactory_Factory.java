/*
 * Supplies a ThreePidsSettingsViewModel_AssistedFactory to the Dagger graph, handing over the
 * Session and StringProvider providers themselves rather than their values.
 */
package im.vector.app.features.settings.threepids;

import dagger.internal.Factory;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class ThreePidsSettingsViewModel_AssistedFactory_Factory implements Factory<ThreePidsSettingsViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  public ThreePidsSettingsViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * Passes the providers, not resolved objects, so Session and StringProvider are only fetched
   * when create builds a view model, once per create call.
   */
  @Override
  public ThreePidsSettingsViewModel_AssistedFactory get() {
    return newInstance(sessionProvider, stringProvider);
  }

  /**
   * Wraps the providers once; every get call then yields a new assisted factory that shares them.
   */
  public static ThreePidsSettingsViewModel_AssistedFactory_Factory create(
      Provider<Session> sessionProvider, Provider<StringProvider> stringProvider) {
    return new ThreePidsSettingsViewModel_AssistedFactory_Factory(sessionProvider, stringProvider);
  }

  public static ThreePidsSettingsViewModel_AssistedFactory newInstance(
      Provider<Session> sessionProvider, Provider<StringProvider> stringProvider) {
    return new ThreePidsSettingsViewModel_AssistedFactory(sessionProvider, stringProvider);
  }
}
