/*
 * Constructs IncomingShareFragment with its three constructor dependencies, a view-model factory,
 * a controller and the active-session holder, each resolved from a Dagger provider. create stores
 * the providers once, get resolves them and hands the values to newInstance, which calls the
 * constructor.
 */
package im.vector.app.features.share;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;

import javax.inject.Provider;

public final class IncomingShareFragment_Factory implements Factory<IncomingShareFragment> {
  private final Provider<IncomingShareViewModel.Factory> incomingShareViewModelFactoryProvider;

  private final Provider<IncomingShareController> incomingShareControllerProvider;

  private final Provider<ActiveSessionHolder> sessionHolderProvider;

  public IncomingShareFragment_Factory(
      Provider<IncomingShareViewModel.Factory> incomingShareViewModelFactoryProvider,
      Provider<IncomingShareController> incomingShareControllerProvider,
      Provider<ActiveSessionHolder> sessionHolderProvider) {
    this.incomingShareViewModelFactoryProvider = incomingShareViewModelFactoryProvider;
    this.incomingShareControllerProvider = incomingShareControllerProvider;
    this.sessionHolderProvider = sessionHolderProvider;
  }

  /**
   * Calls the three providers in argument order on each request, so every call returns a new
   * fragment built from freshly resolved dependencies.
   */
  @Override
  public IncomingShareFragment get() {
    return newInstance(incomingShareViewModelFactoryProvider.get(), incomingShareControllerProvider.get(), sessionHolderProvider.get());
  }

  public static IncomingShareFragment_Factory create(
      Provider<IncomingShareViewModel.Factory> incomingShareViewModelFactoryProvider,
      Provider<IncomingShareController> incomingShareControllerProvider,
      Provider<ActiveSessionHolder> sessionHolderProvider) {
    return new IncomingShareFragment_Factory(incomingShareViewModelFactoryProvider, incomingShareControllerProvider, sessionHolderProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the fragment directly, bypassing the
   * providers.
   */
  public static IncomingShareFragment newInstance(
      IncomingShareViewModel.Factory incomingShareViewModelFactory,
      IncomingShareController incomingShareController, ActiveSessionHolder sessionHolder) {
    return new IncomingShareFragment(incomingShareViewModelFactory, incomingShareController, sessionHolder);
  }
}
