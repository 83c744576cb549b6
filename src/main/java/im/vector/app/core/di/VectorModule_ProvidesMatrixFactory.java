/*
 * Dagger factory for Matrix: get() reads a Context from its provider and passes it to
 * VectorModule.providesMatrix, which calls Matrix.getInstance.
 */
package im.vector.app.core.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.Matrix;

public final class VectorModule_ProvidesMatrixFactory implements Factory<Matrix> {
  private final Provider<Context> contextProvider;

  public VectorModule_ProvidesMatrixFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Matrix get() {
    return providesMatrix(contextProvider.get());
  }

  public static VectorModule_ProvidesMatrixFactory create(Provider<Context> contextProvider) {
    // create simply wraps the constructor, giving a static entry point.
    return new VectorModule_ProvidesMatrixFactory(contextProvider);
  }

  public static Matrix providesMatrix(Context context) {
    // A null from the module becomes a NullPointerException here rather than a null dependency
    // further on.
    return Preconditions.checkNotNull(VectorModule.providesMatrix(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
