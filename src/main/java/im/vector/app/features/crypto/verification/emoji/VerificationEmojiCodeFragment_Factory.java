/*
 * Builds VerificationEmojiCodeFragment instances by constructor injection. It holds providers for
 * the emoji-code view-model factory and for VerificationEmojiCodeController.
 */
package im.vector.app.features.crypto.verification.emoji;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationEmojiCodeFragment_Factory implements Factory<VerificationEmojiCodeFragment> {
  private final Provider<VerificationEmojiCodeViewModel.Factory> viewModelFactoryProvider;

  private final Provider<VerificationEmojiCodeController> controllerProvider;

  public VerificationEmojiCodeFragment_Factory(
      Provider<VerificationEmojiCodeViewModel.Factory> viewModelFactoryProvider,
      Provider<VerificationEmojiCodeController> controllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public VerificationEmojiCodeFragment get() {
    // Resolves the view-model factory first and the controller second on each call, matching the
    // constructor's parameter order, and returns a new fragment every time. newInstance does the
    // same construction for callers that already hold both values.
    return newInstance(viewModelFactoryProvider.get(), controllerProvider.get());
  }

  public static VerificationEmojiCodeFragment_Factory create(
      Provider<VerificationEmojiCodeViewModel.Factory> viewModelFactoryProvider,
      Provider<VerificationEmojiCodeController> controllerProvider) {
    return new VerificationEmojiCodeFragment_Factory(viewModelFactoryProvider, controllerProvider);
  }

  public static VerificationEmojiCodeFragment newInstance(
      VerificationEmojiCodeViewModel.Factory viewModelFactory,
      VerificationEmojiCodeController controller) {
    return new VerificationEmojiCodeFragment(viewModelFactory, controller);
  }
}
