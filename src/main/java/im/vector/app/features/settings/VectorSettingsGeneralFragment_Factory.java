/*
 * Builds VectorSettingsGeneralFragment for Dagger around a ColorProvider; get resolves the
 * provider each time and passes the result to the static newInstance, which callers already
 * holding a ColorProvider can use directly.
 */
package im.vector.app.features.settings;

import dagger.internal.Factory;

import im.vector.app.core.resources.ColorProvider;

import javax.inject.Provider;

public final class VectorSettingsGeneralFragment_Factory implements Factory<VectorSettingsGeneralFragment> {
  private final Provider<ColorProvider> colorProvider;

  public VectorSettingsGeneralFragment_Factory(Provider<ColorProvider> colorProvider) {
    this.colorProvider = colorProvider;
  }

  @Override
  public VectorSettingsGeneralFragment get() {
    return newInstance(colorProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the single held instance used by argument-free
   * factories.
   */
  public static VectorSettingsGeneralFragment_Factory create(Provider<ColorProvider> colorProvider) {
    return new VectorSettingsGeneralFragment_Factory(colorProvider);
  }

  public static VectorSettingsGeneralFragment newInstance(ColorProvider colorProvider) {
    return new VectorSettingsGeneralFragment(colorProvider);
  }
}
