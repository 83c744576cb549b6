/*
 * Builds AvatarRenderer objects for Dagger from two providers, one for the ActiveSessionHolder and
 * one for the MatrixItemColorProvider. The factory keeps both providers. Each get() call takes a
 * value from each provider and hands the pair to newInstance, which is the only place that calls
 * the constructor and can also be used directly with ready values.
 */
package im.vector.app.features.home;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider;

import javax.inject.Provider;

public final class AvatarRenderer_Factory implements Factory<AvatarRenderer> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<MatrixItemColorProvider> matrixItemColorProvider;

  public AvatarRenderer_Factory(Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.matrixItemColorProvider = matrixItemColorProvider;
  }

  @Override
  public AvatarRenderer get() {
    // Both providers are queried on every call. Whether two renderers share a session holder or
    // color provider therefore depends on how those providers are scoped.
    return newInstance(activeSessionHolderProvider.get(), matrixItemColorProvider.get());
  }

  public static AvatarRenderer_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider) {
    return new AvatarRenderer_Factory(activeSessionHolderProvider, matrixItemColorProvider);
  }

  public static AvatarRenderer newInstance(ActiveSessionHolder activeSessionHolder,
      MatrixItemColorProvider matrixItemColorProvider) {
    return new AvatarRenderer(activeSessionHolder, matrixItemColorProvider);
  }
}
