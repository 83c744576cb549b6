/*
 * Supplies HomeActivityViewModel_AssistedFactory objects to Dagger. Unlike a plain factory, get()
 * does not resolve its four providers. It passes the Provider objects themselves into the assisted
 * factory, whose create() calls get() on each one only when it builds a view model from an initial
 * state and args. The session holder, reauth helper, preferences and context are therefore fetched
 * once per view model, not once when the assisted factory is made.
 */
package im.vector.app.features.home;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.login.ReAuthHelper;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

public final class HomeActivityViewModel_AssistedFactory_Factory implements Factory<HomeActivityViewModel_AssistedFactory> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<ReAuthHelper> reAuthHelperProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<Context> applicationContextProvider;

  public HomeActivityViewModel_AssistedFactory_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<ReAuthHelper> reAuthHelperProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<Context> applicationContextProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.reAuthHelperProvider = reAuthHelperProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public HomeActivityViewModel_AssistedFactory get() {
    // get() is not called here because the assisted factory's constructor takes Provider types.
    // Each view model it later creates pulls its own values from them.
    return newInstance(activeSessionHolderProvider, reAuthHelperProvider, vectorPreferencesProvider, applicationContextProvider);
  }

  public static HomeActivityViewModel_AssistedFactory_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<ReAuthHelper> reAuthHelperProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<Context> applicationContextProvider) {
    return new HomeActivityViewModel_AssistedFactory_Factory(activeSessionHolderProvider, reAuthHelperProvider, vectorPreferencesProvider, applicationContextProvider);
  }

  /**
   * This static path serves callers that already hold the four providers. It builds the assisted
   * factory directly, without keeping a factory object around.
   */
  public static HomeActivityViewModel_AssistedFactory newInstance(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<ReAuthHelper> reAuthHelperProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<Context> applicationContextProvider) {
    return new HomeActivityViewModel_AssistedFactory(activeSessionHolderProvider, reAuthHelperProvider, vectorPreferencesProvider, applicationContextProvider);
  }
}
