/*
 * Builds SearchFragment instances for Dagger from two providers, one for the view-model factory
 * and one for the result controller. Each get() asks both providers for a value and passes them to
 * newInstance, which calls the fragment constructor. create() wraps providers, and newInstance
 * takes ready values.
 */
package im.vector.app.features.home.room.detail.search;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFragment_Factory implements Factory<SearchFragment> {
  private final Provider<SearchViewModel.Factory> viewModelFactoryProvider;

  private final Provider<SearchResultController> controllerProvider;

  public SearchFragment_Factory(Provider<SearchViewModel.Factory> viewModelFactoryProvider,
      Provider<SearchResultController> controllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public SearchFragment get() {
    // Both providers are asked again on every call, and the fragment is new each time; nothing
    // here caches it.
    return newInstance(viewModelFactoryProvider.get(), controllerProvider.get());
  }

  public static SearchFragment_Factory create(
      Provider<SearchViewModel.Factory> viewModelFactoryProvider,
      Provider<SearchResultController> controllerProvider) {
    return new SearchFragment_Factory(viewModelFactoryProvider, controllerProvider);
  }

  public static SearchFragment newInstance(SearchViewModel.Factory viewModelFactory,
      SearchResultController controller) {
    return new SearchFragment(viewModelFactory, controller);
  }
}
