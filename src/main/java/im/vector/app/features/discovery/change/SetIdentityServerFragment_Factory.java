/*
 * Builds SetIdentityServerFragment for Dagger. The factory keeps two Providers, and each get()
 * pulls a SetIdentityServerViewModel.Factory and a ColorProvider from them and passes both to the
 * fragment constructor through newInstance.
 */
package im.vector.app.features.discovery.change;

import dagger.internal.Factory;

import im.vector.app.core.resources.ColorProvider;

import javax.inject.Provider;

public final class SetIdentityServerFragment_Factory implements Factory<SetIdentityServerFragment> {
  private final Provider<SetIdentityServerViewModel.Factory> viewModelFactoryProvider;

  private final Provider<ColorProvider> colorProvider;

  public SetIdentityServerFragment_Factory(
      Provider<SetIdentityServerViewModel.Factory> viewModelFactoryProvider,
      Provider<ColorProvider> colorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.colorProvider = colorProvider;
  }

  /**
   * Both providers are read on every call, so each get() yields a new fragment. Whether the two
   * dependencies are shared between fragments depends on how those Providers are scoped.
   */
  @Override
  public SetIdentityServerFragment get() {
    return newInstance(viewModelFactoryProvider.get(), colorProvider.get());
  }

  public static SetIdentityServerFragment_Factory create(
      Provider<SetIdentityServerViewModel.Factory> viewModelFactoryProvider,
      Provider<ColorProvider> colorProvider) {
    return new SetIdentityServerFragment_Factory(viewModelFactoryProvider, colorProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the fragment without going through
   * Providers.
   */
  public static SetIdentityServerFragment newInstance(
      SetIdentityServerViewModel.Factory viewModelFactory, ColorProvider colorProvider) {
    return new SetIdentityServerFragment(viewModelFactory, colorProvider);
  }
}
