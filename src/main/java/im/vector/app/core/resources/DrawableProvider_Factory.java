/*
 * Dagger factory that builds a DrawableProvider from the Context its provider supplies.
 */
package im.vector.app.core.resources;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawableProvider_Factory implements Factory<DrawableProvider> {
  public final Provider<Context> contextProvider;

  public DrawableProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DrawableProvider get() {
    // Nothing is cached here, so every get call creates a new DrawableProvider.
    return new DrawableProvider(contextProvider.get());
  }
}
