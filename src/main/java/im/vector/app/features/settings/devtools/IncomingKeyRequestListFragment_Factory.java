/*
 * Builds IncomingKeyRequestListFragment from a KeyRequestListViewModel factory and an
 * IncomingKeyRequestPagedController. get resolves both providers and passes them to newInstance,
 * which calls the constructor.
 */
package im.vector.app.features.settings.devtools;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomingKeyRequestListFragment_Factory implements Factory<IncomingKeyRequestListFragment> {
  /**
   * Uses the same KeyRequestListViewModel.Factory type as OutgoingKeyRequestListFragment_Factory.
   * The two list fragments differ in the paged controller they receive.
   */
  private final Provider<KeyRequestListViewModel.Factory> viewModelFactoryProvider;

  private final Provider<IncomingKeyRequestPagedController> epoxyControllerProvider;

  public IncomingKeyRequestListFragment_Factory(
      Provider<KeyRequestListViewModel.Factory> viewModelFactoryProvider,
      Provider<IncomingKeyRequestPagedController> epoxyControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  @Override
  public IncomingKeyRequestListFragment get() {
    // Resolves the view model factory, then the controller. A new fragment is created per call.
    return newInstance(viewModelFactoryProvider.get(), epoxyControllerProvider.get());
  }

  public static IncomingKeyRequestListFragment_Factory create(
      Provider<KeyRequestListViewModel.Factory> viewModelFactoryProvider,
      Provider<IncomingKeyRequestPagedController> epoxyControllerProvider) {
    return new IncomingKeyRequestListFragment_Factory(viewModelFactoryProvider, epoxyControllerProvider);
  }

  public static IncomingKeyRequestListFragment newInstance(
      KeyRequestListViewModel.Factory viewModelFactory,
      IncomingKeyRequestPagedController epoxyController) {
    return new IncomingKeyRequestListFragment(viewModelFactory, epoxyController);
  }
}
