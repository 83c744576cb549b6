/*
 * Builds a DefaultDateFormatterProvider from a Context and a LocaleProvider, both pulled from
 * injected providers. The constructor only keeps the providers.
 */
package im.vector.app.core.date;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.core.resources.LocaleProvider;

import javax.inject.Provider;

public final class DefaultDateFormatterProvider_Factory implements Factory<DefaultDateFormatterProvider> {
  public final Provider<Context> contextProvider;

  public final Provider<LocaleProvider> localeProvider;

  public DefaultDateFormatterProvider_Factory(Provider<Context> contextProvider,
      Provider<LocaleProvider> localeProvider) {
    this.contextProvider = contextProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public DefaultDateFormatterProvider get() {
    // Each call gets a fresh value from both providers and returns a new object. Any reuse across
    // calls comes from the providers' scoping.
    return new DefaultDateFormatterProvider(contextProvider.get(), localeProvider.get());
  }
}
