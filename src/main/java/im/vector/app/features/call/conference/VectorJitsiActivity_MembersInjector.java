/*
 * Sets the view model factory field of a VectorJitsiActivity after the activity exists, resolving
 * the factory provider once per injectMembers call.
 */
package im.vector.app.features.call.conference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VectorJitsiActivity_MembersInjector implements MembersInjector<VectorJitsiActivity> {
  private final Provider<JitsiCallViewModel.Factory> viewModelFactoryProvider;

  public VectorJitsiActivity_MembersInjector(
      Provider<JitsiCallViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VectorJitsiActivity> create(
      Provider<JitsiCallViewModel.Factory> viewModelFactoryProvider) {
    return new VectorJitsiActivity_MembersInjector(viewModelFactoryProvider);  }

  @Override
  public void injectMembers(VectorJitsiActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VectorJitsiActivity instance,
      JitsiCallViewModel.Factory viewModelFactory) {
    // Assigns the field directly, so it must stay visible to this package. The activity receives
    // only the factory, and no view model is built here.
    instance.viewModelFactory = viewModelFactory;
  }
}
