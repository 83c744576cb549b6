/*
 * Assigns the viewModelFactory field of a DeviceListBottomSheet after the sheet has been
 * constructed, taking the factory from a provider.
 */
package im.vector.app.features.roommemberprofile.devices;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceListBottomSheet_MembersInjector implements MembersInjector<DeviceListBottomSheet> {
  private final Provider<DeviceListBottomSheetViewModel.Factory> viewModelFactoryProvider;

  public DeviceListBottomSheet_MembersInjector(
      Provider<DeviceListBottomSheetViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeviceListBottomSheet> create(
      Provider<DeviceListBottomSheetViewModel.Factory> viewModelFactoryProvider) {
    return new DeviceListBottomSheet_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeviceListBottomSheet instance) {
    // There is one provider lookup per injection, so injecting the same sheet twice overwrites the
    // field with whatever the provider returns next.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DeviceListBottomSheet instance,
      DeviceListBottomSheetViewModel.Factory viewModelFactory) {
    // This is a direct field write, so the field must be non-private and reachable from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
