/*
 * Builds a MatrixItemColorProvider for the dependency graph from a ColorProvider supplied by the
 * provider passed to create.
 */
package im.vector.app.features.home.room.detail.timeline.helper;

import dagger.internal.Factory;
import im.vector.app.core.resources.ColorProvider;
import javax.inject.Provider;

public final class MatrixItemColorProvider_Factory implements Factory<MatrixItemColorProvider> {
  private final Provider<ColorProvider> colorProviderProvider;

  public MatrixItemColorProvider_Factory(Provider<ColorProvider> colorProviderProvider) {
    this.colorProviderProvider = colorProviderProvider;
  }

  @Override
  public MatrixItemColorProvider get() {
    // Each call reads the provider again and returns a new instance, with no caching.
    return newInstance(colorProviderProvider.get());
  }

  public static MatrixItemColorProvider_Factory create(Provider<ColorProvider> colorProviderProvider) {
    return new MatrixItemColorProvider_Factory(colorProviderProvider);
  }

  /**
   * Builds the colour provider directly from a ColorProvider, skipping the provider.
   */
  public static MatrixItemColorProvider newInstance(ColorProvider colorProvider) {
    return new MatrixItemColorProvider(colorProvider);
  }
}
