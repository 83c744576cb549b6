/*
 * Creates RoomUploadsFragment instances for Dagger from a view-model factory, an avatar renderer
 * and notification utilities. The three providers are stored at construction and stay unresolved
 * until get(). get() pulls one value from each, in order, and passes them to newInstance, the
 * method that runs the fragment constructor.
 */
package im.vector.app.features.roomprofile.uploads;

import dagger.internal.Factory;

import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.notifications.NotificationUtils;

import javax.inject.Provider;

public final class RoomUploadsFragment_Factory implements Factory<RoomUploadsFragment> {
  private final Provider<RoomUploadsViewModel.Factory> viewModelFactoryProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  public RoomUploadsFragment_Factory(
      Provider<RoomUploadsViewModel.Factory> viewModelFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
  }

  @Override
  public RoomUploadsFragment get() {
    // Resolution happens per call, so each fragment gets whatever the providers return at that
    // moment rather than values fixed when this factory was made.
    return newInstance(viewModelFactoryProvider.get(), avatarRendererProvider.get(), notificationUtilsProvider.get());
  }

  public static RoomUploadsFragment_Factory create(
      Provider<RoomUploadsViewModel.Factory> viewModelFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    return new RoomUploadsFragment_Factory(viewModelFactoryProvider, avatarRendererProvider, notificationUtilsProvider);
  }

  public static RoomUploadsFragment newInstance(RoomUploadsViewModel.Factory viewModelFactory,
      AvatarRenderer avatarRenderer, NotificationUtils notificationUtils) {
    return new RoomUploadsFragment(viewModelFactory, avatarRenderer, notificationUtils);
  }
}
