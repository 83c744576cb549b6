/*
 * Dagger factory for the network callback strategy: get() passes the values of both strategy
 * providers to SessionModule, which picks the preferred one on API 24 and up and the fallback one
 * below it.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.FallbackNetworkCallbackStrategy;
import org.gallarel.android.sdk.internal.network.NetworkCallbackStrategy;
import org.gallarel.android.sdk.internal.network.PreferredNetworkCallbackStrategy;

public final class SessionModule_ProvidesNetworkCallbackStrategyFactory implements Factory<NetworkCallbackStrategy> {
  private final Provider<FallbackNetworkCallbackStrategy> fallbackNetworkCallbackStrategyProvider;

  private final Provider<PreferredNetworkCallbackStrategy> preferredNetworkCallbackStrategyProvider;

  public SessionModule_ProvidesNetworkCallbackStrategyFactory(Provider<FallbackNetworkCallbackStrategy> fallbackNetworkCallbackStrategyProvider, Provider<PreferredNetworkCallbackStrategy> preferredNetworkCallbackStrategyProvider) {
    this.fallbackNetworkCallbackStrategyProvider = fallbackNetworkCallbackStrategyProvider;
    this.preferredNetworkCallbackStrategyProvider = preferredNetworkCallbackStrategyProvider;
  }

  @Override
  public NetworkCallbackStrategy get() {
    // Both providers are resolved before the choice is made, so each call builds both strategies
    // even though one of them is discarded.
    return SessionModule.providesNetworkCallbackStrategy(fallbackNetworkCallbackStrategyProvider.get(), preferredNetworkCallbackStrategyProvider.get());
  }
}
