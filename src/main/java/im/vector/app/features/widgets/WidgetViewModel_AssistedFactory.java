package im.vector.app.features.widgets;

import im.vector.app.core.resources.StringProvider;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(comments = "https://github.com/square/AssistedInject", value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor")
public final class WidgetViewModel_AssistedFactory implements WidgetViewModel.Factory {
  private final Provider<WidgetPostAPIHandler.Factory> widgetPostAPIHandlerFactory;

  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> session;

  public WidgetViewModel_AssistedFactory(
      Provider<WidgetPostAPIHandler.Factory> widgetPostAPIHandlerFactory,
      Provider<StringProvider> stringProvider, Provider<Session> session) {
    this.widgetPostAPIHandlerFactory = widgetPostAPIHandlerFactory;
    this.stringProvider = stringProvider;
    this.session = session;
  }

  @Override
  public WidgetViewModel create(WidgetViewState initialState) {
    return new WidgetViewModel(initialState, widgetPostAPIHandlerFactory.get(), stringProvider.get(), session.get());
  }
}
