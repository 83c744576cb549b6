/*
 * Gives Dagger GroupSummaryController objects. It resolves the avatar renderer from its provider
 * and passes it to the controller constructor, and newInstance does the same from a ready
 * renderer.
 */
package im.vector.app.features.grouplist;

import dagger.internal.Factory;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

public final class GroupSummaryController_Factory implements Factory<GroupSummaryController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  public GroupSummaryController_Factory(Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public GroupSummaryController get() {
    // Each call builds a new controller, even if the provider returns the same renderer.
    return newInstance(avatarRendererProvider.get());
  }

  public static GroupSummaryController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new GroupSummaryController_Factory(avatarRendererProvider);
  }

  public static GroupSummaryController newInstance(AvatarRenderer avatarRenderer) {
    return new GroupSummaryController(avatarRenderer);
  }
}
