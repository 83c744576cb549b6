/*
 * Builds TestSystemSettings for the Dagger graph from a Context and a StringProvider obtained
 * through providers.
 */
package im.vector.app.features.settings.troubleshoot;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;

public final class TestSystemSettings_Factory implements Factory<TestSystemSettings> {
  private final Provider<Context> contextProvider;

  private final Provider<StringProvider> stringProvider;

  public TestSystemSettings_Factory(Provider<Context> contextProvider,
      Provider<StringProvider> stringProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * Resolves both providers on every call and constructs a new TestSystemSettings; whether the
   * Context and StringProvider are shared between instances depends on how their providers are
   * scoped.
   */
  @Override
  public TestSystemSettings get() {
    return newInstance(contextProvider.get(), stringProvider.get());
  }

  public static TestSystemSettings_Factory create(Provider<Context> contextProvider,
      Provider<StringProvider> stringProvider) {
    return new TestSystemSettings_Factory(contextProvider, stringProvider);
  }

  /**
   * Static so callers already holding the objects can build one without going through the provider
   * wrapper.
   */
  public static TestSystemSettings newInstance(Context context, StringProvider stringProvider) {
    return new TestSystemSettings(context, stringProvider);
  }
}
