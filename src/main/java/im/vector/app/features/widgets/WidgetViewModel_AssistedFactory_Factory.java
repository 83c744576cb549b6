/*
 * Builds the WidgetViewModel_AssistedFactory, wiring into it one provider each for
 * WidgetPostAPIHandler.Factory, StringProvider and Session. The product implements
 * WidgetViewModel.Factory, which is the type that WidgetActivity_MembersInjector writes into the
 * activity. Its create method resolves all three providers and combines them with a
 * caller-supplied initial WidgetViewState to build a WidgetViewModel.
 */
package im.vector.app.features.widgets;

import dagger.internal.Factory;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class WidgetViewModel_AssistedFactory_Factory implements Factory<WidgetViewModel_AssistedFactory> {
  /**
   * Yields the WidgetPostAPIHandler.Factory handed to each new WidgetViewModel. The create method
   * of that factory takes a widget id and returns one handler.
   */
  private final Provider<WidgetPostAPIHandler.Factory> widgetPostAPIHandlerFactoryProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> sessionProvider;

  public WidgetViewModel_AssistedFactory_Factory(
      Provider<WidgetPostAPIHandler.Factory> widgetPostAPIHandlerFactoryProvider,
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    this.widgetPostAPIHandlerFactoryProvider = widgetPostAPIHandlerFactoryProvider;
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public WidgetViewModel_AssistedFactory get() {
    // No provider is resolved here. Each WidgetViewModel made later receives values read at its
    // own creation time, not at the time this factory was built.
    return newInstance(widgetPostAPIHandlerFactoryProvider, stringProvider, sessionProvider);
  }

  public static WidgetViewModel_AssistedFactory_Factory create(
      Provider<WidgetPostAPIHandler.Factory> widgetPostAPIHandlerFactoryProvider,
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    return new WidgetViewModel_AssistedFactory_Factory(widgetPostAPIHandlerFactoryProvider, stringProvider, sessionProvider);
  }

  public static WidgetViewModel_AssistedFactory newInstance(
      Provider<WidgetPostAPIHandler.Factory> widgetPostAPIHandlerFactoryProvider,
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    return new WidgetViewModel_AssistedFactory(widgetPostAPIHandlerFactoryProvider, stringProvider, sessionProvider);
  }
}
