/*
 * Combines the default and abbreviated date-formatter providers into one DateFormatterProviders
 * object. Both dependencies come from injected providers that this factory stores and calls only
 * when get() runs.
 */
package im.vector.app.core.date;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateFormatterProviders_Factory implements Factory<DateFormatterProviders> {
  public final Provider<DefaultDateFormatterProvider> defaultDateFormatterProvider;

  public final Provider<AbbrevDateFormatterProvider> abbrevDateFormatterProvider;

  public DateFormatterProviders_Factory(Provider<DefaultDateFormatterProvider> defaultDateFormatterProvider,
      Provider<AbbrevDateFormatterProvider> abbrevDateFormatterProvider) {
    this.defaultDateFormatterProvider = defaultDateFormatterProvider;
    this.abbrevDateFormatterProvider = abbrevDateFormatterProvider;
  }

  @Override
  public DateFormatterProviders get() {
    // Resolves the default provider first and the abbreviated one second, matching the
    // constructor's parameter order. Each call creates a new DateFormatterProviders.
    return new DateFormatterProviders(defaultDateFormatterProvider.get(), abbrevDateFormatterProvider.get());
  }
}
