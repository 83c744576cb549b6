/*
 * Gives the dependency graph a factory for the unknown-device detector view model's assisted
 * factory, built from a session provider and a preferences provider. Both get() and the static
 * newInstance pass the two providers on unresolved, so no Session or VectorPreferences is fetched
 * when this factory runs.
 */
package im.vector.app.features.home;

import dagger.internal.Factory;

import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class UnknownDeviceDetectorSharedViewModel_AssistedFactory_Factory implements Factory<UnknownDeviceDetectorSharedViewModel_AssistedFactory> {

  private final Provider<Session> sessionProvider;
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public UnknownDeviceDetectorSharedViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider, Provider<VectorPreferences> vectorPreferencesProvider) {
    this.sessionProvider = sessionProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public UnknownDeviceDetectorSharedViewModel_AssistedFactory get() {
    // Returns a new assisted factory on every call, holding the providers rather than their
    // values, so the lookup happens only when that factory uses them.
    return newInstance(sessionProvider, vectorPreferencesProvider);
  }

  public static UnknownDeviceDetectorSharedViewModel_AssistedFactory_Factory create(
      Provider<Session> sessionProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {

    return new UnknownDeviceDetectorSharedViewModel_AssistedFactory_Factory(sessionProvider,vectorPreferencesProvider);
  }

  /**
   * Shared by get() and by callers that already hold the providers; create() only wraps them for
   * the graph.
   */
  public static UnknownDeviceDetectorSharedViewModel_AssistedFactory newInstance(
      Provider<Session> sessionProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {

    return new UnknownDeviceDetectorSharedViewModel_AssistedFactory(sessionProvider,vectorPreferencesProvider);
  }
}
