/*
 * Builds AutocompleteMemberController objects for Dagger. Each get() call makes a new controller
 * through the no-argument constructor and only then sets its avatar renderer through the members
 * injector, so the renderer is still unset while the constructor runs.
 */
package im.vector.app.features.autocomplete.member;

import dagger.internal.Factory;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

public final class AutocompleteMemberController_Factory implements Factory<AutocompleteMemberController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  public AutocompleteMemberController_Factory(Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public AutocompleteMemberController get() {
    AutocompleteMemberController instance = newInstance();
    // The renderer provider is asked once per controller, and the field can only be set on the
    // finished instance.
    AutocompleteMemberController_MembersInjector.injectAvatarRenderer(instance, avatarRendererProvider.get());
    return instance;
  }

  public static AutocompleteMemberController_Factory create(Provider<AvatarRenderer> avatarRendererProvider) {
    return new AutocompleteMemberController_Factory(avatarRendererProvider);
  }

  public static AutocompleteMemberController newInstance() {
    return new AutocompleteMemberController();
  }
}
