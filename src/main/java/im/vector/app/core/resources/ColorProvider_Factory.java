/*
 * Dagger factory that builds a ColorProvider from the Context its provider supplies.
 */
package im.vector.app.core.resources;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorProvider_Factory implements Factory<ColorProvider> {
  public final Provider<Context> contextProvider;

  public ColorProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ColorProvider get() {
    // Each call makes a new ColorProvider and asks the provider for the Context again.
    return new ColorProvider(contextProvider.get());
  }
}
