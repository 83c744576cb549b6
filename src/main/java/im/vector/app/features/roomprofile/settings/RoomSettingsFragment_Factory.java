/*
 * Builds RoomSettingsFragment instances for Dagger from a view-model factory, a settings
 * controller, a color provider and an avatar renderer. get() resolves the four stored providers in
 * that order and forwards them to newInstance, which calls the fragment constructor. create is the
 * static entry point that wraps the providers in a new factory.
 */
package im.vector.app.features.roomprofile.settings;

import dagger.internal.Factory;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

public final class RoomSettingsFragment_Factory implements Factory<RoomSettingsFragment> {
  private final Provider<RoomSettingsViewModel.Factory> viewModelFactoryProvider;

  private final Provider<RoomSettingsController> controllerProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public RoomSettingsFragment_Factory(
      Provider<RoomSettingsViewModel.Factory> viewModelFactoryProvider,
      Provider<RoomSettingsController> controllerProvider, Provider<ColorProvider> colorProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.controllerProvider = controllerProvider;
    this.colorProvider = colorProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public RoomSettingsFragment get() {
    // The controller comes from its own provider on every call, so whether fragments share a
    // RoomSettingsController depends on that provider's binding, not on this class.
    return newInstance(viewModelFactoryProvider.get(), controllerProvider.get(), colorProvider.get(), avatarRendererProvider.get());
  }

  public static RoomSettingsFragment_Factory create(
      Provider<RoomSettingsViewModel.Factory> viewModelFactoryProvider,
      Provider<RoomSettingsController> controllerProvider, Provider<ColorProvider> colorProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomSettingsFragment_Factory(viewModelFactoryProvider, controllerProvider, colorProvider, avatarRendererProvider);
  }

  /**
   * Meant for when the four dependencies are already in hand; no provider is touched.
   */
  public static RoomSettingsFragment newInstance(RoomSettingsViewModel.Factory viewModelFactory,
      RoomSettingsController controller, ColorProvider colorProvider,
      AvatarRenderer avatarRenderer) {
    return new RoomSettingsFragment(viewModelFactory, controller, colorProvider, avatarRenderer);
  }
}
