/*
 * Dagger members injector for the bootstrap bottom sheet that, after the sheet is built, sets only
 * its shared view model factory field.
 */
package im.vector.app.features.crypto.recover;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BootstrapBottomSheet_MembersInjector implements MembersInjector<BootstrapBottomSheet> {
  private final Provider<BootstrapSharedViewModel.Factory> bootstrapViewModelFactoryProvider;

  public BootstrapBottomSheet_MembersInjector(
      Provider<BootstrapSharedViewModel.Factory> bootstrapViewModelFactoryProvider) {
    this.bootstrapViewModelFactoryProvider = bootstrapViewModelFactoryProvider;
  }

  public static MembersInjector<BootstrapBottomSheet> create(
      Provider<BootstrapSharedViewModel.Factory> bootstrapViewModelFactoryProvider) {
    return new BootstrapBottomSheet_MembersInjector(bootstrapViewModelFactoryProvider);
  }

  public static void injectBootstrapViewModelFactory(BootstrapBottomSheet instance,
      BootstrapSharedViewModel.Factory bootstrapViewModelFactory) {
    // Plain field write of whatever the caller passes, null included, with no check.
    instance.bootstrapViewModelFactory = bootstrapViewModelFactory;
  }

  @Override
  public void injectMembers(BootstrapBottomSheet instance) {
    // The provider is resolved on every injectMembers call, so injecting the same sheet twice
    // overwrites the field with the provider's latest result.
    injectBootstrapViewModelFactory(instance, bootstrapViewModelFactoryProvider.get());
  }
}
