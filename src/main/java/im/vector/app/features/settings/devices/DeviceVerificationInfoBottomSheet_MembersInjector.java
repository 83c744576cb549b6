/*
 * Sets the two injectable fields of an existing DeviceVerificationInfoBottomSheet from providers
 * it holds. Obtain an injector through create, then call injectMembers once per sheet instance.
 * The static inject methods do the field writes and also accept values that are already resolved.
 */
package im.vector.app.features.settings.devices;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceVerificationInfoBottomSheet_MembersInjector implements MembersInjector<DeviceVerificationInfoBottomSheet> {
  /**
   * Kept as a provider rather than a resolved value, so every injectMembers call asks for the
   * factory again.
   */
  private final Provider<DeviceVerificationInfoBottomSheetViewModel.Factory> deviceVerificationInfoViewModelFactoryProvider;

  private final Provider<DeviceVerificationInfoBottomSheetController> controllerProvider;

  public DeviceVerificationInfoBottomSheet_MembersInjector(
      Provider<DeviceVerificationInfoBottomSheetViewModel.Factory> deviceVerificationInfoViewModelFactoryProvider,
      Provider<DeviceVerificationInfoBottomSheetController> controllerProvider) {
    this.deviceVerificationInfoViewModelFactoryProvider = deviceVerificationInfoViewModelFactoryProvider;
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<DeviceVerificationInfoBottomSheet> create(
      Provider<DeviceVerificationInfoBottomSheetViewModel.Factory> deviceVerificationInfoViewModelFactoryProvider,
      Provider<DeviceVerificationInfoBottomSheetController> controllerProvider) {
    return new DeviceVerificationInfoBottomSheet_MembersInjector(deviceVerificationInfoViewModelFactoryProvider, controllerProvider);
  }

  @Override
  public void injectMembers(DeviceVerificationInfoBottomSheet instance) {
    // The factory is resolved before the controller. Both get calls run on every injection, so
    // injecting two sheets asks each provider twice.
    injectDeviceVerificationInfoViewModelFactory(instance, deviceVerificationInfoViewModelFactoryProvider.get());
    injectController(instance, controllerProvider.get());
  }

  public static void injectDeviceVerificationInfoViewModelFactory(
      DeviceVerificationInfoBottomSheet instance,
      DeviceVerificationInfoBottomSheetViewModel.Factory deviceVerificationInfoViewModelFactory) {
    // The field is assigned directly, so it has to stay visible to this package and must not
    // become private.
    instance.deviceVerificationInfoViewModelFactory = deviceVerificationInfoViewModelFactory;
  }

  public static void injectController(DeviceVerificationInfoBottomSheet instance,
      DeviceVerificationInfoBottomSheetController controller) {
    instance.controller = controller;
  }
}
