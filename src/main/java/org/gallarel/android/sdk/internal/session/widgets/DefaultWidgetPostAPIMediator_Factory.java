/*
 * Creates a DefaultWidgetPostAPIMediator from providers for Moshi and the post-message script
 * provider, asking both again on every get(). Each call therefore builds a new mediator with its
 * own web view and handler fields.
 */
package org.gallarel.android.sdk.internal.session.widgets;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds DefaultWidgetPostAPIMediator from its providers, resolving each one on every get() call.
 */
public final class DefaultWidgetPostAPIMediator_Factory implements Factory {
  public final Provider<Moshi> moshiProvider;
  public final Provider<WidgetPostMessageAPIProvider> widgetPostMessageAPIProvider;

  public DefaultWidgetPostAPIMediator_Factory(Provider<Moshi> moshiProvider, Provider<WidgetPostMessageAPIProvider> widgetPostMessageAPIProvider) {
    this.moshiProvider = moshiProvider;
    this.widgetPostMessageAPIProvider = widgetPostMessageAPIProvider;
  }

  @Override
  public Object get() {
    return new DefaultWidgetPostAPIMediator(moshiProvider.get(), widgetPostMessageAPIProvider.get());
  }
}
