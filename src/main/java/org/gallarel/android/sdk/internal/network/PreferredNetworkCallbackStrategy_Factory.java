/*
 * Builds a PreferredNetworkCallbackStrategy on each get call from the context provider. Each
 * instance looks up the connectivity manager and keeps its own network callback.
 */
package org.gallarel.android.sdk.internal.network;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferredNetworkCallbackStrategy_Factory implements Factory<PreferredNetworkCallbackStrategy> {
  private final Provider<Context> contextProvider;

  public PreferredNetworkCallbackStrategy_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferredNetworkCallbackStrategy get() {
    return new PreferredNetworkCallbackStrategy(contextProvider.get());
  }
}
