/*
 * Builds OutgoingKeyRequestListFragment from a KeyRequestListViewModel factory and an
 * OutgoingKeyRequestPagedController. create stores the providers. get resolves them and delegates
 * to newInstance, which only runs the constructor.
 */
package im.vector.app.features.settings.devtools;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutgoingKeyRequestListFragment_Factory implements Factory<OutgoingKeyRequestListFragment> {
  /**
   * The same view model factory type that IncomingKeyRequestListFragment_Factory takes. Only the
   * paged controller type differs between the two.
   */
  private final Provider<KeyRequestListViewModel.Factory> viewModelFactoryProvider;

  private final Provider<OutgoingKeyRequestPagedController> epoxyControllerProvider;

  public OutgoingKeyRequestListFragment_Factory(
      Provider<KeyRequestListViewModel.Factory> viewModelFactoryProvider,
      Provider<OutgoingKeyRequestPagedController> epoxyControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  @Override
  public OutgoingKeyRequestListFragment get() {
    // Resolves the factory first, then the controller, and returns a new fragment each time.
    return newInstance(viewModelFactoryProvider.get(), epoxyControllerProvider.get());
  }

  public static OutgoingKeyRequestListFragment_Factory create(
      Provider<KeyRequestListViewModel.Factory> viewModelFactoryProvider,
      Provider<OutgoingKeyRequestPagedController> epoxyControllerProvider) {
    return new OutgoingKeyRequestListFragment_Factory(viewModelFactoryProvider, epoxyControllerProvider);
  }

  public static OutgoingKeyRequestListFragment newInstance(
      KeyRequestListViewModel.Factory viewModelFactory,
      OutgoingKeyRequestPagedController epoxyController) {
    return new OutgoingKeyRequestListFragment(viewModelFactory, epoxyController);
  }
}
