/*
 * Builds DeactivateAccountFragment for Dagger, passing it a DeactivateAccountViewModel.Factory
 * obtained from the stored provider when get runs.
 */
package im.vector.app.features.settings.account.deactivation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeactivateAccountFragment_Factory implements Factory<DeactivateAccountFragment> {
  /**
   * Yields the view model's factory rather than a view model, whose create takes an initial
   * DeactivateAccountViewState supplied later by the caller.
   */
  private final Provider<DeactivateAccountViewModel.Factory> viewModelFactoryProvider;

  public DeactivateAccountFragment_Factory(
      Provider<DeactivateAccountViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public DeactivateAccountFragment get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  public static DeactivateAccountFragment_Factory create(
      Provider<DeactivateAccountViewModel.Factory> viewModelFactoryProvider) {
    return new DeactivateAccountFragment_Factory(viewModelFactoryProvider);
  }

  public static DeactivateAccountFragment newInstance(
      DeactivateAccountViewModel.Factory viewModelFactory) {
    return new DeactivateAccountFragment(viewModelFactory);
  }
}
