/*
 * Fills the two injected fields of a VerificationBottomSheet whose construction happens outside
 * this class. injectMembers resolves the view-model factory provider and the avatar renderer
 * provider. It then hands each value to a static helper that assigns the matching field directly.
 */
package im.vector.app.features.crypto.verification;

import dagger.MembersInjector;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

public final class VerificationBottomSheet_MembersInjector implements MembersInjector<VerificationBottomSheet> {
  private final Provider<VerificationBottomSheetViewModel.Factory> verificationViewModelFactoryProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public VerificationBottomSheet_MembersInjector(
      Provider<VerificationBottomSheetViewModel.Factory> verificationViewModelFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.verificationViewModelFactoryProvider = verificationViewModelFactoryProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static MembersInjector<VerificationBottomSheet> create(
      Provider<VerificationBottomSheetViewModel.Factory> verificationViewModelFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new VerificationBottomSheet_MembersInjector(verificationViewModelFactoryProvider, avatarRendererProvider);
  }

  @Override
  public void injectMembers(VerificationBottomSheet instance) {
    // The view-model factory is assigned before the avatar renderer. Each call resolves both
    // providers again, so injecting the same sheet twice overwrites both fields with whatever the
    // providers return at that time.
    injectVerificationViewModelFactory(instance, verificationViewModelFactoryProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  public static void injectVerificationViewModelFactory(VerificationBottomSheet instance,
      VerificationBottomSheetViewModel.Factory verificationViewModelFactory) {
    // The field is written directly from another class, so verificationViewModelFactory on
    // VerificationBottomSheet cannot be private.
    instance.verificationViewModelFactory = verificationViewModelFactory;
  }

  public static void injectAvatarRenderer(VerificationBottomSheet instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
