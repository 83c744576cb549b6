/*
 * Supplies UserListFragment objects to Dagger by resolving three dependencies and passing them to
 * the fragment constructor. The factory keeps only its providers. get() reads each provider once
 * per call and hands the values to the static newInstance, which callers can also invoke directly
 * with values they already have. create() wraps the constructor, so both ways of setting up the
 * factory give the same result.
 */
package im.vector.app.features.userdirectory;

import dagger.internal.Factory;

import im.vector.app.core.utils.DimensionConverter;
import im.vector.app.features.homeserver.HomeServerCapabilitiesViewModel;

import javax.inject.Provider;

public final class UserListFragment_Factory implements Factory<UserListFragment> {
  private final Provider<UserListController> userListControllerProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  /**
   * This provides the nested Factory type of HomeServerCapabilitiesViewModel, not a view model
   * instance. The fragment constructor receives that factory object.
   */
  private final Provider<HomeServerCapabilitiesViewModel.Factory> homeServerCapabilitiesViewModelFactoryProvider;

  public UserListFragment_Factory(Provider<UserListController> userListControllerProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<HomeServerCapabilitiesViewModel.Factory> homeServerCapabilitiesViewModelFactoryProvider) {
    this.userListControllerProvider = userListControllerProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.homeServerCapabilitiesViewModelFactoryProvider = homeServerCapabilitiesViewModelFactoryProvider;
  }

  @Override
  public UserListFragment get() {
    // Each call builds a new fragment through newInstance, even when the providers hand back
    // shared objects.
    return newInstance(userListControllerProvider.get(), dimensionConverterProvider.get(), homeServerCapabilitiesViewModelFactoryProvider.get());
  }

  public static UserListFragment_Factory create(
      Provider<UserListController> userListControllerProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<HomeServerCapabilitiesViewModel.Factory> homeServerCapabilitiesViewModelFactoryProvider) {
    return new UserListFragment_Factory(userListControllerProvider, dimensionConverterProvider, homeServerCapabilitiesViewModelFactoryProvider);
  }

  public static UserListFragment newInstance(UserListController userListController,
      DimensionConverter dimensionConverter,
      HomeServerCapabilitiesViewModel.Factory homeServerCapabilitiesViewModelFactory) {
    // Argument order follows the fragment constructor: controller, dimension converter, then view
    // model factory.
    return new UserListFragment(userListController, dimensionConverter, homeServerCapabilitiesViewModelFactory);
  }
}
