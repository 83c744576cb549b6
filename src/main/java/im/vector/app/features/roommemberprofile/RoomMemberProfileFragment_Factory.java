/*
 * Builds RoomMemberProfileFragment instances through constructor injection from four dependencies:
 * the view-model factory, the profile controller, the avatar renderer and the room detail pending
 * action store. The static create wraps four providers. The get method resolves them and passes
 * the results to newInstance, which is the one place in this file where the fragment constructor
 * is called.
 */
package im.vector.app.features.roommemberprofile;

import dagger.internal.Factory;

import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.RoomDetailPendingActionStore;

import javax.inject.Provider;

public final class RoomMemberProfileFragment_Factory implements Factory<RoomMemberProfileFragment> {
  private final Provider<RoomMemberProfileViewModel.Factory> viewModelFactoryProvider;

  private final Provider<RoomMemberProfileController> roomMemberProfileControllerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider;

  public RoomMemberProfileFragment_Factory(Provider<RoomMemberProfileViewModel.Factory> viewModelFactoryProvider,
      Provider<RoomMemberProfileController> roomMemberProfileControllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.roomMemberProfileControllerProvider = roomMemberProfileControllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.roomDetailPendingActionStoreProvider = roomDetailPendingActionStoreProvider;
  }

  @Override
  public RoomMemberProfileFragment get() {
    // Providers are resolved left to right, in the order the fragment constructor expects. If one
    // of them throws, the remaining providers are not queried and no fragment is created.
    return newInstance(viewModelFactoryProvider.get(), roomMemberProfileControllerProvider.get(), avatarRendererProvider.get(), roomDetailPendingActionStoreProvider.get());
  }

  public static RoomMemberProfileFragment_Factory create(
      Provider<RoomMemberProfileViewModel.Factory> viewModelFactoryProvider,
      Provider<RoomMemberProfileController> roomMemberProfileControllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider) {
    // The four providers are stored unchanged, and nothing is resolved until get is called.
    return new RoomMemberProfileFragment_Factory(viewModelFactoryProvider, roomMemberProfileControllerProvider, avatarRendererProvider, roomDetailPendingActionStoreProvider);
  }

  public static RoomMemberProfileFragment newInstance(RoomMemberProfileViewModel.Factory viewModelFactory,
      RoomMemberProfileController roomMemberProfileController, AvatarRenderer avatarRenderer,
      RoomDetailPendingActionStore roomDetailPendingActionStore) {
    // Parameter order must track the fragment constructor, so a change there must also be made in
    // get and in create.
    return new RoomMemberProfileFragment(viewModelFactory, roomMemberProfileController, avatarRenderer, roomDetailPendingActionStore);
  }
}
