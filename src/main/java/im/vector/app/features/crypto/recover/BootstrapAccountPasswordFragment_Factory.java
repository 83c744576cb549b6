/*
 * Dagger factory that builds the account-password fragment of the recovery bootstrap flow and
 * passes its color provider through the constructor.
 */
package im.vector.app.features.crypto.recover;

import dagger.internal.Factory;

import im.vector.app.core.resources.ColorProvider;

import javax.inject.Provider;

public final class BootstrapAccountPasswordFragment_Factory implements Factory<BootstrapAccountPasswordFragment> {
  private final Provider<ColorProvider> colorProvider;

  public BootstrapAccountPasswordFragment_Factory(Provider<ColorProvider> colorProvider) {
    this.colorProvider = colorProvider;
  }

  @Override
  public BootstrapAccountPasswordFragment get() {
    // Unlike the assisted factories, this resolves the color provider here, once per fragment, and
    // passes in the value it gets.
    return newInstance(colorProvider.get());
  }

  public static BootstrapAccountPasswordFragment_Factory create(
      Provider<ColorProvider> colorProvider) {
    return new BootstrapAccountPasswordFragment_Factory(colorProvider);
  }

  public static BootstrapAccountPasswordFragment newInstance(ColorProvider colorProvider) {
    return new BootstrapAccountPasswordFragment(colorProvider);
  }
}
