/*
 * Builds RoomListQuickActionsEpoxyController objects from an AvatarRenderer and a StringProvider.
 * create only stores the two providers, get() resolves them, and newInstance calls the
 * controller's constructor with the resolved values.
 */
package im.vector.app.features.home.room.list.actions;

import dagger.internal.Factory;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

public final class RoomListQuickActionsEpoxyController_Factory implements Factory<RoomListQuickActionsEpoxyController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<StringProvider> stringProvider;

  public RoomListQuickActionsEpoxyController_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<StringProvider> stringProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public RoomListQuickActionsEpoxyController get() {
    // Both providers are resolved again on every call, so each get() builds a new controller. The
    // arguments go avatar renderer first, then string provider, matching newInstance.
    return newInstance(avatarRendererProvider.get(), stringProvider.get());
  }

  public static RoomListQuickActionsEpoxyController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider, Provider<StringProvider> stringProvider) {
    return new RoomListQuickActionsEpoxyController_Factory(avatarRendererProvider, stringProvider);
  }

  public static RoomListQuickActionsEpoxyController newInstance(AvatarRenderer avatarRenderer,
      StringProvider stringProvider) {
    return new RoomListQuickActionsEpoxyController(avatarRenderer, stringProvider);
  }
}
