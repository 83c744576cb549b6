/*
 * Constructs AccountDataFragment from three dependencies: the AccountDataViewModel factory, the
 * AccountDataEpoxyController and a ColorProvider. get resolves all three providers and delegates
 * to newInstance, which only calls the constructor. create is the static way to build this factory
 * from the providers.
 */
package im.vector.app.features.settings.devtools;

import dagger.internal.Factory;

import im.vector.app.core.resources.ColorProvider;

import javax.inject.Provider;

public final class AccountDataFragment_Factory implements Factory<AccountDataFragment> {
  private final Provider<AccountDataViewModel.Factory> viewModelFactoryProvider;

  private final Provider<AccountDataEpoxyController> epoxyControllerProvider;

  private final Provider<ColorProvider> colorProvider;

  public AccountDataFragment_Factory(Provider<AccountDataViewModel.Factory> viewModelFactoryProvider,
      Provider<AccountDataEpoxyController> epoxyControllerProvider,
      Provider<ColorProvider> colorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public AccountDataFragment get() {
    // Each call resolves all three providers again and returns a new fragment. The arguments
    // follow the order of newInstance's parameters.
    return newInstance(viewModelFactoryProvider.get(), epoxyControllerProvider.get(), colorProvider.get());
  }

  public static AccountDataFragment_Factory create(
      Provider<AccountDataViewModel.Factory> viewModelFactoryProvider,
      Provider<AccountDataEpoxyController> epoxyControllerProvider,
      Provider<ColorProvider> colorProvider) {
    return new AccountDataFragment_Factory(viewModelFactoryProvider, epoxyControllerProvider, colorProvider);
  }

  /**
   * Takes resolved values, so a caller that already holds them can build the fragment without any
   * providers.
   */
  public static AccountDataFragment newInstance(AccountDataViewModel.Factory viewModelFactory,
      AccountDataEpoxyController epoxyController, ColorProvider colorProvider) {
    return new AccountDataFragment(viewModelFactory, epoxyController, colorProvider);
  }
}
