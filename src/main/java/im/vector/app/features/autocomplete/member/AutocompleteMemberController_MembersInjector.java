/*
 * Sets the lateinit avatar renderer of a member controller, taking a value from the provider each
 * time injectMembers runs. The static setter makes the same assignment when a renderer is already
 * at hand.
 */
package im.vector.app.features.autocomplete.member;

import dagger.MembersInjector;
import im.vector.app.features.home.AvatarRenderer;
import javax.inject.Provider;

/**
 * Sets the avatar renderer of an AutocompleteMemberController after its construction.
 */
public final class AutocompleteMemberController_MembersInjector implements MembersInjector<AutocompleteMemberController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  public AutocompleteMemberController_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public void injectMembers(AutocompleteMemberController instance) {
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  public static void injectAvatarRenderer(AutocompleteMemberController instance, AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
