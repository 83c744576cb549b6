/*
 * Builds a StringProvider around the Android Resources supplied by its provider. The Resources are
 * fetched on each get(), and every call creates a new StringProvider.
 */
package org.gallarel.android.sdk.internal.util;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StringProvider_Factory implements Factory {
  public final Provider<Resources> resourcesProvider;

  public StringProvider_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Object get() {
    return new StringProvider(resourcesProvider.get());
  }
}
