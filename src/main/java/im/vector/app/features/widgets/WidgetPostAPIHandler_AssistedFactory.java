package im.vector.app.features.widgets;

import im.vector.app.core.resources.StringProvider;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(comments = "https://github.com/square/AssistedInject", value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor")
public final class WidgetPostAPIHandler_AssistedFactory implements WidgetPostAPIHandler.Factory {
  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> session;

  public WidgetPostAPIHandler_AssistedFactory(Provider<StringProvider> stringProvider,
      Provider<Session> session) {
    this.stringProvider = stringProvider;
    this.session = session;
  }

  @Override
  public WidgetPostAPIHandler create(String widgetId) {
    return new WidgetPostAPIHandler(widgetId, stringProvider.get(), session.get());
  }
}
