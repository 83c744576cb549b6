/*
 * Builds LocalePickerFragment for dependency injection. get() resolves the view model factory and
 * the list controller from their providers on every call and hands both to the fragment's
 * constructor through newInstance. create wraps the providers, and newInstance builds a fragment
 * from values that are already resolved.
 */
package im.vector.app.features.settings.locale;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalePickerFragment_Factory implements Factory<LocalePickerFragment> {
  private final Provider<LocalePickerViewModel.Factory> viewModelFactoryProvider;

  private final Provider<LocalePickerController> controllerProvider;

  public LocalePickerFragment_Factory(
      Provider<LocalePickerViewModel.Factory> viewModelFactoryProvider,
      Provider<LocalePickerController> controllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public LocalePickerFragment get() {
    // Every call yields a new fragment, and each fragment is given its controller by the
    // controller provider.
    return newInstance(viewModelFactoryProvider.get(), controllerProvider.get());
  }

  public static LocalePickerFragment_Factory create(
      Provider<LocalePickerViewModel.Factory> viewModelFactoryProvider,
      Provider<LocalePickerController> controllerProvider) {
    return new LocalePickerFragment_Factory(viewModelFactoryProvider, controllerProvider);
  }

  public static LocalePickerFragment newInstance(LocalePickerViewModel.Factory viewModelFactory,
      LocalePickerController controller) {
    return new LocalePickerFragment(viewModelFactory, controller);
  }
}
