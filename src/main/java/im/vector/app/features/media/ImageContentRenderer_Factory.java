/*
 * Supplies ImageContentRenderer instances to Dagger from three providers. get resolves each
 * provider and passes the results to newInstance, which calls the constructor; create wraps a set
 * of providers in a new factory. No instance is cached here, so each get call builds a new
 * renderer.
 */
package im.vector.app.features.media;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.files.LocalFilesHelper;
import im.vector.app.core.utils.DimensionConverter;

import javax.inject.Provider;

public final class ImageContentRenderer_Factory implements Factory<ImageContentRenderer> {
  private final Provider<LocalFilesHelper> localFilesHelperProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  public ImageContentRenderer_Factory(Provider<LocalFilesHelper> localFilesHelperProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<DimensionConverter> dimensionConverterProvider) {
    this.localFilesHelperProvider = localFilesHelperProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
  }

  @Override
  public ImageContentRenderer get() {
    // Providers are resolved in the constructor's order: local files helper, active session
    // holder, then dimension converter. Any reordering of ImageContentRenderer's constructor must
    // be made here too.
    return newInstance(localFilesHelperProvider.get(), activeSessionHolderProvider.get(), dimensionConverterProvider.get());
  }

  public static ImageContentRenderer_Factory create(
      Provider<LocalFilesHelper> localFilesHelperProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<DimensionConverter> dimensionConverterProvider) {
    return new ImageContentRenderer_Factory(localFilesHelperProvider, activeSessionHolderProvider, dimensionConverterProvider);
  }

  /**
   * Takes ready values, so callers that already hold the dependencies can build a renderer without
   * any provider.
   */
  public static ImageContentRenderer newInstance(LocalFilesHelper localFilesHelper,
      ActiveSessionHolder activeSessionHolder, DimensionConverter dimensionConverter) {
    return new ImageContentRenderer(localFilesHelper, activeSessionHolder, dimensionConverter);
  }
}
