/*
 * Supplies CrossSigningSettingsViewModel_AssistedFactory instances to the injector by wrapping a
 * Session provider. get() and the static newInstance() both build a new assisted factory around
 * that same provider.
 */
package im.vector.app.features.settings.crosssigning;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrossSigningSettingsViewModel_AssistedFactory_Factory implements Factory<CrossSigningSettingsViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  public CrossSigningSettingsViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CrossSigningSettingsViewModel_AssistedFactory get() {
    // Passes the provider itself rather than a Session, so the session is resolved only later,
    // when the assisted factory's create() runs.
    return newInstance(sessionProvider);
  }

  public static CrossSigningSettingsViewModel_AssistedFactory_Factory create(
      Provider<Session> sessionProvider) {
    return new CrossSigningSettingsViewModel_AssistedFactory_Factory(sessionProvider);
  }

  public static CrossSigningSettingsViewModel_AssistedFactory newInstance(
      Provider<Session> sessionProvider) {
    return new CrossSigningSettingsViewModel_AssistedFactory(sessionProvider);
  }
}
