/*
 * Produces RoomSettingsController objects for Dagger from four dependencies: string resources, an
 * avatar renderer, a formatter for room history visibility, and colors. The constructor keeps the
 * providers unresolved. get() resolves them in constructor order, and newInstance calls the
 * controller constructor, so each get() gives a separate controller.
 */
package im.vector.app.features.roomprofile.settings;

import dagger.internal.Factory;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.format.RoomHistoryVisibilityFormatter;

import javax.inject.Provider;

public final class RoomSettingsController_Factory implements Factory<RoomSettingsController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<RoomHistoryVisibilityFormatter> roomHistoryVisibilityFormatterProvider;

  private final Provider<ColorProvider> colorProvider;

  public RoomSettingsController_Factory(Provider<StringProvider> stringProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<RoomHistoryVisibilityFormatter> roomHistoryVisibilityFormatterProvider,
      Provider<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.roomHistoryVisibilityFormatterProvider = roomHistoryVisibilityFormatterProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public RoomSettingsController get() {
    // Java evaluates these four get() calls left to right. If one provider throws, the providers
    // after it are never consulted and no controller is built.
    return newInstance(stringProvider.get(), avatarRendererProvider.get(), roomHistoryVisibilityFormatterProvider.get(), colorProvider.get());
  }

  public static RoomSettingsController_Factory create(Provider<StringProvider> stringProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<RoomHistoryVisibilityFormatter> roomHistoryVisibilityFormatterProvider,
      Provider<ColorProvider> colorProvider) {
    return new RoomSettingsController_Factory(stringProvider, avatarRendererProvider, roomHistoryVisibilityFormatterProvider, colorProvider);
  }

  /**
   * Bypasses providers entirely: the arguments go straight to the constructor in the same order,
   * so the controller receives exactly the instances passed here.
   */
  public static RoomSettingsController newInstance(StringProvider stringProvider,
      AvatarRenderer avatarRenderer, RoomHistoryVisibilityFormatter roomHistoryVisibilityFormatter,
      ColorProvider colorProvider) {
    return new RoomSettingsController(stringProvider, avatarRenderer, roomHistoryVisibilityFormatter, colorProvider);
  }
}
