/*
 * Creates an AbbrevDateFormatterProvider from the LocaleProvider it gets through injection. Each
 * get() call builds a new object and asks the provider for its LocaleProvider again.
 */
package im.vector.app.core.date;

import dagger.internal.Factory;

import im.vector.app.core.resources.LocaleProvider;

import javax.inject.Provider;

public final class AbbrevDateFormatterProvider_Factory implements Factory<AbbrevDateFormatterProvider> {
  public final Provider<LocaleProvider> localeProvider;

  public AbbrevDateFormatterProvider_Factory(Provider<LocaleProvider> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public AbbrevDateFormatterProvider get() {
    return new AbbrevDateFormatterProvider(localeProvider.get());
  }
}
