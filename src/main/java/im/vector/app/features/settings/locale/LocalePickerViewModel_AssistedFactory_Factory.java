/*
 * Supplies LocalePickerViewModel_AssistedFactory for dependency injection. Unlike the other
 * factories, it passes the VectorConfiguration provider itself rather than a resolved value, so
 * the configuration is only fetched when create builds a view model.
 */
package im.vector.app.features.settings.locale;

import dagger.internal.Factory;

import im.vector.app.features.configuration.VectorConfiguration;

import javax.inject.Provider;

public final class LocalePickerViewModel_AssistedFactory_Factory implements Factory<LocalePickerViewModel_AssistedFactory> {
  private final Provider<VectorConfiguration> vectorConfigurationProvider;

  public LocalePickerViewModel_AssistedFactory_Factory(
      Provider<VectorConfiguration> vectorConfiguration) {
    this.vectorConfigurationProvider = vectorConfiguration;
  }

  @Override
  public LocalePickerViewModel_AssistedFactory get() {
    // The provider is handed over without calling get(). The assisted factory calls
    // vectorConfiguration.get() once for each view model it creates.
    return newInstance(vectorConfigurationProvider);
  }

  public static LocalePickerViewModel_AssistedFactory_Factory create(
      Provider<VectorConfiguration> vectorConfiguration) {
    return new LocalePickerViewModel_AssistedFactory_Factory(vectorConfiguration);
  }

  public static LocalePickerViewModel_AssistedFactory newInstance(
      Provider<VectorConfiguration> vectorConfiguration) {
    return new LocalePickerViewModel_AssistedFactory(vectorConfiguration);
  }
}
