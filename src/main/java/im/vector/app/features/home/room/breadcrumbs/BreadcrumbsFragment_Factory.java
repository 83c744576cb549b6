/*
 * Builds a BreadcrumbsFragment for the Dagger graph from two providers. get() resolves the
 * controller and the view-model factory at call time and passes the concrete objects to the
 * fragment constructor, so each call yields a new fragment. create() wraps the providers, and
 * newInstance() is the direct path when both dependencies are already in hand.
 */
package im.vector.app.features.home.room.breadcrumbs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BreadcrumbsFragment_Factory implements Factory<BreadcrumbsFragment> {
  private final Provider<BreadcrumbsController> breadcrumbsControllerProvider;

  private final Provider<BreadcrumbsViewModel.Factory> breadcrumbsViewModelFactoryProvider;

  public BreadcrumbsFragment_Factory(Provider<BreadcrumbsController> breadcrumbsControllerProvider,
      Provider<BreadcrumbsViewModel.Factory> breadcrumbsViewModelFactoryProvider) {
    this.breadcrumbsControllerProvider = breadcrumbsControllerProvider;
    this.breadcrumbsViewModelFactoryProvider = breadcrumbsViewModelFactoryProvider;
  }

  @Override
  public BreadcrumbsFragment get() {
    // Both providers are queried on each call, controller first, and their results go straight
    // into newInstance.
    return newInstance(breadcrumbsControllerProvider.get(), breadcrumbsViewModelFactoryProvider.get());
  }

  public static BreadcrumbsFragment_Factory create(
      Provider<BreadcrumbsController> breadcrumbsControllerProvider,
      Provider<BreadcrumbsViewModel.Factory> breadcrumbsViewModelFactoryProvider) {
    return new BreadcrumbsFragment_Factory(breadcrumbsControllerProvider, breadcrumbsViewModelFactoryProvider);
  }

  public static BreadcrumbsFragment newInstance(BreadcrumbsController breadcrumbsController,
      BreadcrumbsViewModel.Factory breadcrumbsViewModelFactory) {
    return new BreadcrumbsFragment(breadcrumbsController, breadcrumbsViewModelFactory);
  }
}
