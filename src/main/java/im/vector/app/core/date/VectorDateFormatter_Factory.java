/*
 * Assembles a VectorDateFormatter from a Context, a LocaleProvider and a DateFormatterProviders
 * bundle, each taken from its own injected provider. The factory stores the three providers and
 * calls them only when an instance is requested.
 */
package im.vector.app.core.date;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.core.resources.LocaleProvider;

import javax.inject.Provider;

public final class VectorDateFormatter_Factory implements Factory<VectorDateFormatter> {
  public final Provider<Context> contextProvider;

  public final Provider<LocaleProvider> localeProvider;

  public final Provider<DateFormatterProviders> dateFormatterProvidersProvider;

  public VectorDateFormatter_Factory(Provider<Context> contextProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<DateFormatterProviders> dateFormatterProvidersProvider) {
    this.contextProvider = contextProvider;
    this.localeProvider = localeProvider;
    this.dateFormatterProvidersProvider = dateFormatterProvidersProvider;
  }

  @Override
  public VectorDateFormatter get() {
    // Resolves the dependencies in constructor order, Context then LocaleProvider then
    // DateFormatterProviders, and builds a new formatter on every call.
    return new VectorDateFormatter(contextProvider.get(), localeProvider.get(), dateFormatterProvidersProvider.get());
  }
}
