/*
 * Dagger factory that creates a UserPreferencesProvider wrapping the VectorPreferences its
 * provider supplies.
 */
package im.vector.app.core.resources;

import dagger.internal.Factory;

import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

public final class UserPreferencesProvider_Factory implements Factory<UserPreferencesProvider> {
  public final Provider<VectorPreferences> vectorPreferencesProvider;

  public UserPreferencesProvider_Factory(Provider<VectorPreferences> vectorPreferencesProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public UserPreferencesProvider get() {
    // The factory keeps no instance, so each get call builds a new UserPreferencesProvider after a
    // fresh VectorPreferences lookup.
    return new UserPreferencesProvider(vectorPreferencesProvider.get());
  }
}
