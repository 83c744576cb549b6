/*
 * Builds KeyRequestsFragment from a single dependency, its KeyRequestViewModel factory. get
 * resolves the provider and hands the value to newInstance, which calls the constructor.
 */
package im.vector.app.features.settings.devtools;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyRequestsFragment_Factory implements Factory<KeyRequestsFragment> {
  private final Provider<KeyRequestViewModel.Factory> viewModelFactoryProvider;

  public KeyRequestsFragment_Factory(Provider<KeyRequestViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public KeyRequestsFragment get() {
    // The provider is queried on every call, and each call yields a new fragment.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static KeyRequestsFragment_Factory create(
      Provider<KeyRequestViewModel.Factory> viewModelFactoryProvider) {
    return new KeyRequestsFragment_Factory(viewModelFactoryProvider);
  }

  public static KeyRequestsFragment newInstance(KeyRequestViewModel.Factory viewModelFactory) {
    return new KeyRequestsFragment(viewModelFactory);
  }
}
