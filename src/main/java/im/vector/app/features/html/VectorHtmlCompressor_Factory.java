/*
 * Dagger factory for VectorHtmlCompressor: create always returns the one shared factory, held in a
 * lazily loaded holder class, and get builds a new VectorHtmlCompressor on every call.
 */
package im.vector.app.features.html;

import dagger.internal.Factory;

public final class VectorHtmlCompressor_Factory implements Factory<VectorHtmlCompressor> {
  @Override
  public VectorHtmlCompressor get() {
    return newInstance();
  }

  public static VectorHtmlCompressor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VectorHtmlCompressor newInstance() {
    return new VectorHtmlCompressor();
  }

  private static final class InstanceHolder {
    private static final VectorHtmlCompressor_Factory INSTANCE = new VectorHtmlCompressor_Factory();
  }
}
