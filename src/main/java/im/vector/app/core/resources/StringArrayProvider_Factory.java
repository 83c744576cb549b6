/*
 * Dagger factory that creates a StringArrayProvider around the Android Resources its provider
 * supplies.
 */
package im.vector.app.core.resources;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StringArrayProvider_Factory implements Factory<StringArrayProvider> {
  public final Provider<Resources> resourcesProvider;

  public StringArrayProvider_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public StringArrayProvider get() {
    // The Resources are looked up per call, and each call returns a distinct StringArrayProvider.
    return new StringArrayProvider(resourcesProvider.get());
  }
}
