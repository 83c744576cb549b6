/*
 * Supplies SystemLocaleProvider instances to dependency injection, each built from a Context taken
 * from the given provider.
 */
package im.vector.app.features.settings.locale;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SystemLocaleProvider_Factory implements Factory<SystemLocaleProvider> {
  private final Provider<Context> contextProvider;

  public SystemLocaleProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemLocaleProvider get() {
    // Each call asks the provider for a Context and returns a new SystemLocaleProvider; nothing is
    // cached here.
    return newInstance(contextProvider.get());
  }

  public static SystemLocaleProvider_Factory create(Provider<Context> contextProvider) {
    return new SystemLocaleProvider_Factory(contextProvider);
  }

  public static SystemLocaleProvider newInstance(Context context) {
    return new SystemLocaleProvider(context);
  }
}
