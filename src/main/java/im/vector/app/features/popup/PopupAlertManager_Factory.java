/*
 * Builds PopupAlertManager objects whose AvatarRenderer is handed over as a Lazy, so the renderer
 * is not fetched when the manager is built.
 */
package im.vector.app.features.popup;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

public final class PopupAlertManager_Factory implements Factory<PopupAlertManager> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  public PopupAlertManager_Factory(Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public PopupAlertManager get() {
    // DoubleCheck.lazy calls the provider on the first Lazy.get and then returns that same
    // renderer. Each new PopupAlertManager gets its own wrapper.
    return newInstance(DoubleCheck.lazy(avatarRendererProvider));
  }

  public static PopupAlertManager_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new PopupAlertManager_Factory(avatarRendererProvider);
  }

  public static PopupAlertManager newInstance(Lazy<AvatarRenderer> avatarRenderer) {
    return new PopupAlertManager(avatarRenderer);
  }
}
