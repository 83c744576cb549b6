/*
 * Produces the WidgetPostAPIHandler_AssistedFactory, handing it the StringProvider and Session
 * providers themselves rather than resolved values. That assisted factory resolves both only when
 * create is called with a widget id. Each handler therefore gets the string provider and session
 * that the providers return at the moment it is created.
 */
package im.vector.app.features.widgets;

import dagger.internal.Factory;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class WidgetPostAPIHandler_AssistedFactory_Factory implements Factory<WidgetPostAPIHandler_AssistedFactory> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> sessionProvider;

  public WidgetPostAPIHandler_AssistedFactory_Factory(Provider<StringProvider> stringProvider,
      Provider<Session> sessionProvider) {
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public WidgetPostAPIHandler_AssistedFactory get() {
    // The providers are passed on unresolved here, unlike WidgetArgsBuilder_Factory, which calls
    // get before constructing its product.
    return newInstance(stringProvider, sessionProvider);
  }

  public static WidgetPostAPIHandler_AssistedFactory_Factory create(
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    return new WidgetPostAPIHandler_AssistedFactory_Factory(stringProvider, sessionProvider);
  }

  public static WidgetPostAPIHandler_AssistedFactory newInstance(
      Provider<StringProvider> stringProvider, Provider<Session> session) {
    return new WidgetPostAPIHandler_AssistedFactory(stringProvider, session);
  }
}
