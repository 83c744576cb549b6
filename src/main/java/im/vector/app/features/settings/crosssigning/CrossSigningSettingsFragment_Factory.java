/*
 * Builds CrossSigningSettingsFragment instances for dependency injection. It holds two providers,
 * and each get() call takes one controller and one view-model factory from them and passes both to
 * the fragment constructor through newInstance. create() is the static entry point that wraps the
 * providers, and newInstance() also lets callers build a fragment directly from ready values.
 */
package im.vector.app.features.settings.crosssigning;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrossSigningSettingsFragment_Factory implements Factory<CrossSigningSettingsFragment> {
  private final Provider<CrossSigningSettingsController> controllerProvider;

  private final Provider<CrossSigningSettingsViewModel.Factory> viewModelFactoryProvider;

  public CrossSigningSettingsFragment_Factory(
      Provider<CrossSigningSettingsController> controllerProvider,
      Provider<CrossSigningSettingsViewModel.Factory> viewModelFactoryProvider) {
    this.controllerProvider = controllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public CrossSigningSettingsFragment get() {
    // Both providers are queried on every call, so each fragment receives whatever instances the
    // providers hand out at that moment.
    return newInstance(controllerProvider.get(), viewModelFactoryProvider.get());
  }

  public static CrossSigningSettingsFragment_Factory create(
      Provider<CrossSigningSettingsController> controllerProvider,
      Provider<CrossSigningSettingsViewModel.Factory> viewModelFactoryProvider) {
    return new CrossSigningSettingsFragment_Factory(controllerProvider, viewModelFactoryProvider);
  }

  @SuppressWarnings("RedundantTypeArguments")
  public static CrossSigningSettingsFragment newInstance(
      CrossSigningSettingsController controller,
      CrossSigningSettingsViewModel.Factory viewModelFactory) {
    return new CrossSigningSettingsFragment(controller, viewModelFactory);
  }
}
