/*
 * Creates VerificationChooseMethodFragment through constructor injection. The factory keeps
 * providers for the fragment's view-model factory and its controller, and get() resolves both and
 * passes them to the fragment constructor. The static create and newInstance methods let callers
 * build the factory, or the fragment itself, without going through get().
 */
package im.vector.app.features.crypto.verification.choose;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationChooseMethodFragment_Factory implements Factory<VerificationChooseMethodFragment> {
  private final Provider<VerificationChooseMethodViewModel.Factory> verificationChooseMethodViewModelFactoryProvider;

  private final Provider<VerificationChooseMethodController> controllerProvider;

  public VerificationChooseMethodFragment_Factory(
      Provider<VerificationChooseMethodViewModel.Factory> verificationChooseMethodViewModelFactoryProvider,
      Provider<VerificationChooseMethodController> controllerProvider) {
    this.verificationChooseMethodViewModelFactoryProvider = verificationChooseMethodViewModelFactoryProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public VerificationChooseMethodFragment get() {
    // Each call resolves both providers and builds a new fragment. A fragment instance is
    // therefore never shared between get() calls, even if the providers return shared objects.
    return newInstance(verificationChooseMethodViewModelFactoryProvider.get(), controllerProvider.get());
  }

  public static VerificationChooseMethodFragment_Factory create(
      Provider<VerificationChooseMethodViewModel.Factory> verificationChooseMethodViewModelFactoryProvider,
      Provider<VerificationChooseMethodController> controllerProvider) {
    return new VerificationChooseMethodFragment_Factory(verificationChooseMethodViewModelFactoryProvider, controllerProvider);
  }

  public static VerificationChooseMethodFragment newInstance(
      VerificationChooseMethodViewModel.Factory verificationChooseMethodViewModelFactory,
      VerificationChooseMethodController controller) {
    return new VerificationChooseMethodFragment(verificationChooseMethodViewModelFactory, controller);
  }
}
