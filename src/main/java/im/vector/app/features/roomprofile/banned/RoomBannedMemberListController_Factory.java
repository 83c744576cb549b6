/*
 * Supplies RoomBannedMemberListController objects for Dagger from four providers: avatar
 * rendering, strings, the member summary filter and colors. get() resolves every provider at call
 * time and passes the results, in that order, to newInstance, which calls the controller's
 * constructor. The constructor only stores the providers, and no controller is cached, so each
 * get() builds a new one.
 */
package im.vector.app.features.roomprofile.banned;

import dagger.internal.Factory;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.roomprofile.members.RoomMemberSummaryFilter;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RoomBannedMemberListController_Factory implements Factory<RoomBannedMemberListController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider;

  private final Provider<ColorProvider> colorProvider;

  public RoomBannedMemberListController_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<StringProvider> stringProvider,
      Provider<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider,
      Provider<ColorProvider> colorProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
    this.roomMemberSummaryFilterProvider = roomMemberSummaryFilterProvider;
    this.colorProvider = colorProvider;
  }

  // Provider lookups run only here, never in the constructor, so a provider that fails or returns
  // null affects this get() call, not the building of the factory.
  @Override
  public RoomBannedMemberListController get() {
    return newInstance(avatarRendererProvider.get(), stringProvider.get(), roomMemberSummaryFilterProvider.get(), colorProvider.get());
  }

  public static RoomBannedMemberListController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider, Provider<StringProvider> stringProvider,
      Provider<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider,
      Provider<ColorProvider> colorProvider) {
    return new RoomBannedMemberListController_Factory(avatarRendererProvider, stringProvider, roomMemberSummaryFilterProvider, colorProvider);
  }

  // Argument order must match the controller constructor; the filter is the
  // RoomMemberSummaryFilter type imported from the members package.
  public static RoomBannedMemberListController newInstance(AvatarRenderer avatarRenderer,
      StringProvider stringProvider, RoomMemberSummaryFilter roomMemberSummaryFilter,
      ColorProvider colorProvider) {
    return new RoomBannedMemberListController(avatarRenderer, stringProvider, roomMemberSummaryFilter, colorProvider);
  }
}
