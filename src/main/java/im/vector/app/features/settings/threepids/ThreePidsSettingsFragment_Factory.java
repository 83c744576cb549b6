/*
 * Builds a ThreePidsSettingsFragment from two providers: one for the view model factory and one
 * for the settings controller. get asks both providers on every call, so each fragment gets
 * whatever instance each provider returns at that moment. create wraps the providers in a factory,
 * and newInstance calls the fragment constructor directly without any providers.
 */
package im.vector.app.features.settings.threepids;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ThreePidsSettingsFragment_Factory implements Factory<ThreePidsSettingsFragment> {
  private final Provider<ThreePidsSettingsViewModel.Factory> viewModelFactoryProvider;

  private final Provider<ThreePidsSettingsController> epoxyControllerProvider;

  public ThreePidsSettingsFragment_Factory(
      Provider<ThreePidsSettingsViewModel.Factory> viewModelFactoryProvider,
      Provider<ThreePidsSettingsController> epoxyControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  @Override
  public ThreePidsSettingsFragment get() {
    // The providers are read in the order of the constructor's arguments, view model factory
    // first.
    return newInstance(viewModelFactoryProvider.get(), epoxyControllerProvider.get());
  }

  public static ThreePidsSettingsFragment_Factory create(
      Provider<ThreePidsSettingsViewModel.Factory> viewModelFactoryProvider,
      Provider<ThreePidsSettingsController> epoxyControllerProvider) {
    return new ThreePidsSettingsFragment_Factory(viewModelFactoryProvider, epoxyControllerProvider);
  }

  public static ThreePidsSettingsFragment newInstance(
      ThreePidsSettingsViewModel.Factory viewModelFactory,
      ThreePidsSettingsController epoxyController) {
    return new ThreePidsSettingsFragment(viewModelFactory, epoxyController);
  }
}
