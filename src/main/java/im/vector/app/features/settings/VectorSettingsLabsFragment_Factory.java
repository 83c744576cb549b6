/*
 * Builds VectorSettingsLabsFragment for Dagger, handing it the VectorPreferences that the stored
 * provider yields when get is called; the provider's binding decides whether fragments share one
 * preferences object.
 */
package im.vector.app.features.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VectorSettingsLabsFragment_Factory implements Factory<VectorSettingsLabsFragment> {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public VectorSettingsLabsFragment_Factory(Provider<VectorPreferences> vectorPreferencesProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public VectorSettingsLabsFragment get() {
    return newInstance(vectorPreferencesProvider.get());
  }

  public static VectorSettingsLabsFragment_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new VectorSettingsLabsFragment_Factory(vectorPreferencesProvider);
  }

  /**
   * Direct constructor call with no checks; a null preferences object is passed through unchanged.
   */
  public static VectorSettingsLabsFragment newInstance(VectorPreferences vectorPreferences) {
    return new VectorSettingsLabsFragment(vectorPreferences);
  }
}
