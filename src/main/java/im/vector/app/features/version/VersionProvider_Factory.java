/*
 * Lets Dagger build VersionProvider. Each call to get asks the stored provider for a
 * VersionCodeProvider and hands it to newInstance, so every call yields a new VersionProvider.
 * create wraps a provider in a factory, while newInstance builds directly from a ready
 * VersionCodeProvider.
 */
package im.vector.app.features.version;

import dagger.internal.Factory;
import im.vector.app.core.resources.VersionCodeProvider;
import javax.inject.Provider;

public final class VersionProvider_Factory implements Factory<VersionProvider> {
  private final Provider<VersionCodeProvider> versionCodeProviderProvider;

  public VersionProvider_Factory(Provider<VersionCodeProvider> versionCodeProviderProvider) {
    this.versionCodeProviderProvider = versionCodeProviderProvider;
  }

  @Override
  public VersionProvider get() {
    return newInstance(versionCodeProviderProvider.get());
  }

  public static VersionProvider_Factory create(Provider<VersionCodeProvider> versionCodeProviderProvider) {
    return new VersionProvider_Factory(versionCodeProviderProvider);
  }

  public static VersionProvider newInstance(VersionCodeProvider versionCodeProvider) {
    return new VersionProvider(versionCodeProvider);
  }
}
