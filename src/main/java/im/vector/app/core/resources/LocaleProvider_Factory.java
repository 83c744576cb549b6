/*
 * Dagger factory that creates a LocaleProvider around the Android Resources its provider supplies.
 */
package im.vector.app.core.resources;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleProvider_Factory implements Factory<LocaleProvider> {
  public final Provider<Resources> resourcesProvider;

  public LocaleProvider_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public LocaleProvider get() {
    // Every call constructs a new LocaleProvider with the Resources fetched at that moment.
    return new LocaleProvider(resourcesProvider.get());
  }
}
