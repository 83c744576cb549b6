/*
 * Builds DiscoverySettingsFragment for Dagger from a settings controller and a view-model factory.
 * get pulls a fresh value from each provider on every call, while create only wraps the providers
 * and newInstance builds the fragment from values that are already resolved.
 */
package im.vector.app.features.discovery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverySettingsFragment_Factory implements Factory<DiscoverySettingsFragment> {
  private final Provider<DiscoverySettingsController> controllerProvider;

  private final Provider<DiscoverySettingsViewModel.Factory> viewModelFactoryProvider;

  public DiscoverySettingsFragment_Factory(Provider<DiscoverySettingsController> controllerProvider,
      Provider<DiscoverySettingsViewModel.Factory> viewModelFactoryProvider) {
    this.controllerProvider = controllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public DiscoverySettingsFragment get() {
    // Both providers are queried on each call, so whether fragments share a controller depends on
    // how that provider is scoped.
    return newInstance(controllerProvider.get(), viewModelFactoryProvider.get());
  }

  public static DiscoverySettingsFragment_Factory create(
      Provider<DiscoverySettingsController> controllerProvider,
      Provider<DiscoverySettingsViewModel.Factory> viewModelFactoryProvider) {
    return new DiscoverySettingsFragment_Factory(controllerProvider, viewModelFactoryProvider);
  }

  public static DiscoverySettingsFragment newInstance(DiscoverySettingsController controller,
      DiscoverySettingsViewModel.Factory viewModelFactory) {
    return new DiscoverySettingsFragment(controller, viewModelFactory);
  }
}
