/*
 * Builds RoomPreviewNoPreviewFragment instances through constructor injection, from a view-model
 * factory and an avatar renderer. The get method resolves both providers and hands the results to
 * newInstance. Callers that already hold the two dependencies can call newInstance directly.
 */
package im.vector.app.features.roomdirectory.roompreview;

import dagger.internal.Factory;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

public final class RoomPreviewNoPreviewFragment_Factory implements Factory<RoomPreviewNoPreviewFragment> {
  private final Provider<RoomPreviewViewModel.Factory> roomPreviewViewModelFactoryProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public RoomPreviewNoPreviewFragment_Factory(
      Provider<RoomPreviewViewModel.Factory> roomPreviewViewModelFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.roomPreviewViewModelFactoryProvider = roomPreviewViewModelFactoryProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public RoomPreviewNoPreviewFragment get() {
    // Both providers are asked again on every call, so whether the fragment shares these objects
    // depends on how the providers are scoped.
    return newInstance(roomPreviewViewModelFactoryProvider.get(), avatarRendererProvider.get());
  }

  public static RoomPreviewNoPreviewFragment_Factory create(
      Provider<RoomPreviewViewModel.Factory> roomPreviewViewModelFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomPreviewNoPreviewFragment_Factory(roomPreviewViewModelFactoryProvider, avatarRendererProvider);
  }

  /**
   * Argument order must match the fragment constructor.
   */
  public static RoomPreviewNoPreviewFragment newInstance(RoomPreviewViewModel.Factory roomPreviewViewModelFactory,
      AvatarRenderer avatarRenderer) {
    return new RoomPreviewNoPreviewFragment(roomPreviewViewModelFactory, avatarRenderer);
  }
}
