/*
 * Lets Dagger create AvatarSizeProvider objects from a single DimensionConverter provider. get()
 * resolves the converter and passes it to the static newInstance, which calls the constructor.
 */
package im.vector.app.features.home.room.detail.timeline.helper;

import dagger.internal.Factory;

import im.vector.app.core.utils.DimensionConverter;

import javax.inject.Provider;

public final class AvatarSizeProvider_Factory implements Factory<AvatarSizeProvider> {
  private final Provider<DimensionConverter> dimensionConverterProvider;

  public AvatarSizeProvider_Factory(Provider<DimensionConverter> dimensionConverterProvider) {
    this.dimensionConverterProvider = dimensionConverterProvider;
  }

  @Override
  public AvatarSizeProvider get() {
    // The converter is fetched from the provider again on every call, and each call yields a
    // separate AvatarSizeProvider.
    return newInstance(dimensionConverterProvider.get());
  }

  public static AvatarSizeProvider_Factory create(
      Provider<DimensionConverter> dimensionConverterProvider) {
    return new AvatarSizeProvider_Factory(dimensionConverterProvider);
  }

  public static AvatarSizeProvider newInstance(DimensionConverter dimensionConverter) {
    return new AvatarSizeProvider(dimensionConverter);
  }
}
