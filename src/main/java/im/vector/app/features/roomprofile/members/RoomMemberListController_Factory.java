/*
 * Provides RoomMemberListController objects for Dagger. The constructor stores the four providers
 * for avatar rendering, strings, the member summary filter and colors, and only get() resolves
 * them. It passes their values to newInstance and from there to the controller constructor, so
 * each get() yields a fresh controller.
 */
package im.vector.app.features.roomprofile.members;

import dagger.internal.Factory;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RoomMemberListController_Factory implements Factory<RoomMemberListController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<StringProvider> stringProvider;

  // RoomMemberSummaryFilter sits in this same package, which is why it needs no import.
  private final Provider<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider;

  private final Provider<ColorProvider> colorProvider;

  public RoomMemberListController_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<StringProvider> stringProvider,
      Provider<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider,
      Provider<ColorProvider> colorProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
    this.roomMemberSummaryFilterProvider = roomMemberSummaryFilterProvider;
    this.colorProvider = colorProvider;
  }

  // If any provider throws, no controller is built and the exception reaches the caller of get().
  @Override
  public RoomMemberListController get() {
    return newInstance(avatarRendererProvider.get(), stringProvider.get(), roomMemberSummaryFilterProvider.get(), colorProvider.get());
  }

  public static RoomMemberListController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider, Provider<StringProvider> stringProvider,
      Provider<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider,
      Provider<ColorProvider> colorProvider) {
    return new RoomMemberListController_Factory(avatarRendererProvider, stringProvider, roomMemberSummaryFilterProvider, colorProvider);
  }

  // Static entry point for building a controller from ready objects; argument order follows the
  // controller constructor.
  public static RoomMemberListController newInstance(AvatarRenderer avatarRenderer,
      StringProvider stringProvider, RoomMemberSummaryFilter roomMemberSummaryFilter,
      ColorProvider colorProvider) {
    return new RoomMemberListController(avatarRenderer, stringProvider, roomMemberSummaryFilter, colorProvider);
  }
}
