/*
 * Builds LocalePickerController for dependency injection. get() asks both providers for a
 * VectorPreferences and a StringProvider on every call and passes them to the constructor through
 * newInstance. create wraps the two providers, and newInstance builds a controller directly from
 * values that are already resolved.
 */
package im.vector.app.features.settings.locale;

import dagger.internal.Factory;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

public final class LocalePickerController_Factory implements Factory<LocalePickerController> {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<StringProvider> stringProvider;

  public LocalePickerController_Factory(Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<StringProvider> stringProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public LocalePickerController get() {
    // Each call constructs a new controller. Whether the preferences and strings are shared
    // depends on what the providers return.
    return newInstance(vectorPreferencesProvider.get(), stringProvider.get());
  }

  public static LocalePickerController_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<StringProvider> stringProvider) {
    return new LocalePickerController_Factory(vectorPreferencesProvider, stringProvider);
  }

  public static LocalePickerController newInstance(VectorPreferences vectorPreferences,
      StringProvider stringProvider) {
    return new LocalePickerController(vectorPreferences, stringProvider);
  }
}
