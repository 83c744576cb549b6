/*
 * Builds MatrixHtmlPluginConfigure objects from a ColorProvider obtained through a provider.
 */
package im.vector.app.features.html;

import dagger.internal.Factory;

import im.vector.app.core.resources.ColorProvider;

import javax.inject.Provider;

public final class MatrixHtmlPluginConfigure_Factory implements Factory<MatrixHtmlPluginConfigure> {
  private final Provider<ColorProvider> colorProvider;

  public MatrixHtmlPluginConfigure_Factory(Provider<ColorProvider> colorProvider) {
    this.colorProvider = colorProvider;
  }

  @Override
  public MatrixHtmlPluginConfigure get() {
    // The ColorProvider is fetched again on every call, and each call constructs a new configure
    // object.
    return newInstance(colorProvider.get());
  }

  public static MatrixHtmlPluginConfigure_Factory create(Provider<ColorProvider> colorProvider) {
    return new MatrixHtmlPluginConfigure_Factory(colorProvider);
  }

  public static MatrixHtmlPluginConfigure newInstance(ColorProvider colorProvider) {
    return new MatrixHtmlPluginConfigure(colorProvider);
  }
}
