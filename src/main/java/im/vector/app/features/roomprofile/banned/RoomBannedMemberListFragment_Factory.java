/*
 * Creates RoomBannedMemberListFragment objects through constructor injection rather than field
 * injection. get() resolves the view model factory, the banned member list controller and the
 * avatar renderer, then newInstance passes them straight to the fragment constructor. Each get()
 * yields a new fragment; this class keeps only the three providers.
 */
package im.vector.app.features.roomprofile.banned;

import dagger.internal.Factory;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RoomBannedMemberListFragment_Factory implements Factory<RoomBannedMemberListFragment> {
  private final Provider<RoomBannedMemberListViewModel.Factory> viewModelFactoryProvider;

  // Despite its name this provider yields a RoomBannedMemberListController, the banned list one,
  // not the members list controller.
  private final Provider<RoomBannedMemberListController> roomMemberListControllerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public RoomBannedMemberListFragment_Factory(
      Provider<RoomBannedMemberListViewModel.Factory> viewModelFactoryProvider,
      Provider<RoomBannedMemberListController> roomMemberListControllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.roomMemberListControllerProvider = roomMemberListControllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public RoomBannedMemberListFragment get() {
    return newInstance(viewModelFactoryProvider.get(), roomMemberListControllerProvider.get(), avatarRendererProvider.get());
  }

  public static RoomBannedMemberListFragment_Factory create(
      Provider<RoomBannedMemberListViewModel.Factory> viewModelFactoryProvider,
      Provider<RoomBannedMemberListController> roomMemberListControllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomBannedMemberListFragment_Factory(viewModelFactoryProvider, roomMemberListControllerProvider, avatarRendererProvider);
  }

  // Usable without any providers, to build the fragment by hand from dependencies that already
  // exist.
  public static RoomBannedMemberListFragment newInstance(
      RoomBannedMemberListViewModel.Factory viewModelFactory,
      RoomBannedMemberListController roomMemberListController, AvatarRenderer avatarRenderer) {
    return new RoomBannedMemberListFragment(viewModelFactory, roomMemberListController, avatarRenderer);
  }
}
