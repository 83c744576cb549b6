/*
 * Builds a WidgetPostMessageAPIProvider for Dagger around the Android Context that its provider
 * returns when get() is called. Each call yields a new instance.
 */
package org.gallarel.android.sdk.internal.session.widgets;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetPostMessageAPIProvider_Factory implements Factory {
  public final Provider<Context> contextProvider;

  public WidgetPostMessageAPIProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return new WidgetPostMessageAPIProvider(contextProvider.get());
  }
}
