/*
 * Creates RoomPermissionsFragment instances for Dagger from a view-model factory, a list
 * controller and an avatar renderer. The three providers are captured at construction. get() draws
 * one value from each, in that order, and hands them to newInstance, which invokes the fragment
 * constructor directly.
 */
package im.vector.app.features.roomprofile.permissions;

import dagger.internal.Factory;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

public final class RoomPermissionsFragment_Factory implements Factory<RoomPermissionsFragment> {
  private final Provider<RoomPermissionsViewModel.Factory> viewModelFactoryProvider;

  private final Provider<RoomPermissionsController> controllerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public RoomPermissionsFragment_Factory(
      Provider<RoomPermissionsViewModel.Factory> viewModelFactoryProvider,
      Provider<RoomPermissionsController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.controllerProvider = controllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public RoomPermissionsFragment get() {
    // A controller is requested from controllerProvider on every call, so two fragments share a
    // controller only if that provider's binding returns the same object.
    return newInstance(viewModelFactoryProvider.get(), controllerProvider.get(), avatarRendererProvider.get());
  }

  public static RoomPermissionsFragment_Factory create(
      Provider<RoomPermissionsViewModel.Factory> viewModelFactoryProvider,
      Provider<RoomPermissionsController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomPermissionsFragment_Factory(viewModelFactoryProvider, controllerProvider, avatarRendererProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build a fragment without going
   * through any provider.
   */
  public static RoomPermissionsFragment newInstance(RoomPermissionsViewModel.Factory viewModelFactory,
      RoomPermissionsController controller, AvatarRenderer avatarRenderer) {
    return new RoomPermissionsFragment(viewModelFactory, controller, avatarRenderer);
  }
}
