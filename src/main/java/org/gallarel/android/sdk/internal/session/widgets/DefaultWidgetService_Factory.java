/*
 * Creates a DefaultWidgetService with the widget manager and URL formatter taken from their
 * providers on each get(). It passes the mediator provider through without resolving it.
 */
package org.gallarel.android.sdk.internal.session.widgets;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds DefaultWidgetService from its providers, resolving each one on every get() call.
 */
public final class DefaultWidgetService_Factory implements Factory {
  public final Provider<WidgetManager> widgetManagerProvider;
  /**
   * Typed to the concrete DefaultWidgetURLFormatter, which the service takes as its
   * WidgetURLFormatter.
   */
  public final Provider<DefaultWidgetURLFormatter> defaultWidgetURLFormatterProvider;
  public final Provider<DefaultWidgetPostAPIMediator> defaultWidgetPostAPIMediatorProvider;

  public DefaultWidgetService_Factory(Provider<WidgetManager> widgetManagerProvider, Provider<DefaultWidgetURLFormatter> defaultWidgetURLFormatterProvider, Provider<DefaultWidgetPostAPIMediator> defaultWidgetPostAPIMediatorProvider) {
    this.widgetManagerProvider = widgetManagerProvider;
    this.defaultWidgetURLFormatterProvider = defaultWidgetURLFormatterProvider;
    this.defaultWidgetPostAPIMediatorProvider = defaultWidgetPostAPIMediatorProvider;
  }

  /** The mediator provider itself is handed on: each widget web view takes its own mediator. */
  @Override
  @SuppressWarnings("unchecked")
  public Object get() {
    // The raw Provider cast lets a provider of the concrete mediator stand in for the provider of
    // the WidgetPostAPIMediator interface that the constructor asks for. The unchecked warning is
    // suppressed for that reason.
    return new DefaultWidgetService(widgetManagerProvider.get(), defaultWidgetURLFormatterProvider.get(), (Provider) defaultWidgetPostAPIMediatorProvider);
  }
}
