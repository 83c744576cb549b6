/*
 * Makes RoomMemberListFragment objects by constructor injection. get() pulls a view model factory,
 * a member list controller and an avatar renderer from its providers, and newInstance passes them
 * to the fragment constructor. Nothing is cached, so every get() returns a new fragment with
 * freshly resolved dependencies.
 */
package im.vector.app.features.roomprofile.members;

import dagger.internal.Factory;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RoomMemberListFragment_Factory implements Factory<RoomMemberListFragment> {
  // Holds the provider of the view model factory, not of a view model; the fragment receives the
  // factory object itself.
  private final Provider<RoomMemberListViewModel.Factory> viewModelFactoryProvider;

  private final Provider<RoomMemberListController> roomMemberListControllerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public RoomMemberListFragment_Factory(
      Provider<RoomMemberListViewModel.Factory> viewModelFactoryProvider,
      Provider<RoomMemberListController> roomMemberListControllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.roomMemberListControllerProvider = roomMemberListControllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public RoomMemberListFragment get() {
    return newInstance(viewModelFactoryProvider.get(), roomMemberListControllerProvider.get(), avatarRendererProvider.get());
  }

  public static RoomMemberListFragment_Factory create(
      Provider<RoomMemberListViewModel.Factory> viewModelFactoryProvider,
      Provider<RoomMemberListController> roomMemberListControllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomMemberListFragment_Factory(viewModelFactoryProvider, roomMemberListControllerProvider, avatarRendererProvider);
  }

  // The static form skips providers entirely and takes the three objects as they are.
  public static RoomMemberListFragment newInstance(
      RoomMemberListViewModel.Factory viewModelFactory,
      RoomMemberListController roomMemberListController, AvatarRenderer avatarRenderer) {
    return new RoomMemberListFragment(viewModelFactory, roomMemberListController, avatarRenderer);
  }
}
