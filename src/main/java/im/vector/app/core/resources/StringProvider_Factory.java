/*
 * Dagger factory that creates a StringProvider around the Android Resources its provider supplies.
 */
package im.vector.app.core.resources;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StringProvider_Factory implements Factory<StringProvider> {
  public final Provider<Resources> resourcesProvider;

  public StringProvider_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public StringProvider get() {
    // A new StringProvider is built on each call from the Resources returned right then.
    return new StringProvider(resourcesProvider.get());
  }
}
