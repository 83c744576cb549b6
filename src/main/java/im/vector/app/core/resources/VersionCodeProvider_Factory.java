/*
 * Dagger factory that builds a VersionCodeProvider from the Context its provider supplies.
 */
package im.vector.app.core.resources;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionCodeProvider_Factory implements Factory<VersionCodeProvider> {
  public final Provider<Context> contextProvider;

  public VersionCodeProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VersionCodeProvider get() {
    // Each call creates a separate VersionCodeProvider and fetches the Context anew.
    return new VersionCodeProvider(contextProvider.get());
  }
}
