/*
 * Dagger members injector that fills two fields of an activity that already exists: its view model
 * factory and its error formatter. injectMembers resolves each provider and writes the fields in
 * that order. The static inject methods let callers set one field directly, without providers.
 */
package im.vector.app.features.crypto.quads;

import dagger.MembersInjector;

import im.vector.app.core.error.ErrorFormatter;

import javax.inject.Provider;

public final class SharedSecureStorageActivity_MembersInjector implements MembersInjector<SharedSecureStorageActivity> {
  private final Provider<SharedSecureStorageViewModel.Factory> viewModelFactoryProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  public SharedSecureStorageActivity_MembersInjector(
      Provider<SharedSecureStorageViewModel.Factory> viewModelFactoryProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  public static MembersInjector<SharedSecureStorageActivity> create(
      Provider<SharedSecureStorageViewModel.Factory> viewModelFactoryProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    return new SharedSecureStorageActivity_MembersInjector(viewModelFactoryProvider, errorFormatterProvider);
  }

  public static void injectViewModelFactory(SharedSecureStorageActivity instance,
      SharedSecureStorageViewModel.Factory viewModelFactory) {
    // Plain field write, so the field cannot be private; any value passed, null included, is
    // stored as is.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectErrorFormatter(SharedSecureStorageActivity instance,
      ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  @Override
  public void injectMembers(SharedSecureStorageActivity instance) {
    // get() is called anew on each injection, so a provider that isn't scoped may give each
    // activity its own instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectErrorFormatter(instance, errorFormatterProvider.get());
  }
}
