/*
 * Builds RoomProfileFragment instances, giving the fragment its controller, avatar renderer and
 * view model factory through its constructor. get() resolves the three providers anew on each call
 * and forwards them to newInstance, so every fragment is a new object. The providers' bindings
 * decide whether those dependencies are shared.
 */
package im.vector.app.features.roomprofile;

import dagger.internal.Factory;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RoomProfileFragment_Factory implements Factory<RoomProfileFragment> {
  private final Provider<RoomProfileController> roomProfileControllerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  // Yields a factory rather than a view model, because its create method takes a
  // RoomProfileViewState, which a provider cannot supply.
  private final Provider<RoomProfileViewModel.Factory> roomProfileViewModelFactoryProvider;

  public RoomProfileFragment_Factory(Provider<RoomProfileController> roomProfileControllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<RoomProfileViewModel.Factory> roomProfileViewModelFactoryProvider) {
    this.roomProfileControllerProvider = roomProfileControllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.roomProfileViewModelFactoryProvider = roomProfileViewModelFactoryProvider;
  }

  @Override
  public RoomProfileFragment get() {
    return newInstance(roomProfileControllerProvider.get(), avatarRendererProvider.get(), roomProfileViewModelFactoryProvider.get());
  }

  public static RoomProfileFragment_Factory create(
      Provider<RoomProfileController> roomProfileControllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<RoomProfileViewModel.Factory> roomProfileViewModelFactoryProvider) {
    return new RoomProfileFragment_Factory(roomProfileControllerProvider, avatarRendererProvider, roomProfileViewModelFactoryProvider);
  }

  // Lets a caller that already holds the three objects build a fragment without going through
  // providers.
  public static RoomProfileFragment newInstance(RoomProfileController roomProfileController,
      AvatarRenderer avatarRenderer, RoomProfileViewModel.Factory roomProfileViewModelFactory) {
    return new RoomProfileFragment(roomProfileController, avatarRenderer, roomProfileViewModelFactory);
  }
}
