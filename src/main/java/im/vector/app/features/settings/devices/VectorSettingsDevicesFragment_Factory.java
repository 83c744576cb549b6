/*
 * Builds VectorSettingsDevicesFragment through its constructor, taking the view model factory and
 * the DevicesController from providers. create wraps the two providers. get resolves them on each
 * call, and newInstance does the construction. Callers with ready values can call newInstance
 * directly.
 */
package im.vector.app.features.settings.devices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VectorSettingsDevicesFragment_Factory implements Factory<VectorSettingsDevicesFragment> {
  /**
   * Stored as providers, so each get call receives whatever the bindings supply at that moment
   * rather than values fixed when this factory was made.
   */
  private final Provider<DevicesViewModel.Factory> devicesViewModelFactoryProvider;

  private final Provider<DevicesController> devicesControllerProvider;

  public VectorSettingsDevicesFragment_Factory(
      Provider<DevicesViewModel.Factory> devicesViewModelFactoryProvider,
      Provider<DevicesController> devicesControllerProvider) {
    this.devicesViewModelFactoryProvider = devicesViewModelFactoryProvider;
    this.devicesControllerProvider = devicesControllerProvider;
  }

  @Override
  public VectorSettingsDevicesFragment get() {
    // The view model factory is resolved first, then the controller. A new fragment is returned on
    // every call.
    return newInstance(devicesViewModelFactoryProvider.get(), devicesControllerProvider.get());
  }

  public static VectorSettingsDevicesFragment_Factory create(
      Provider<DevicesViewModel.Factory> devicesViewModelFactoryProvider,
      Provider<DevicesController> devicesControllerProvider) {
    return new VectorSettingsDevicesFragment_Factory(devicesViewModelFactoryProvider, devicesControllerProvider);
  }

  public static VectorSettingsDevicesFragment newInstance(DevicesViewModel.Factory devicesViewModelFactory,
      DevicesController devicesController) {
    return new VectorSettingsDevicesFragment(devicesViewModelFactory, devicesController);
  }
}
