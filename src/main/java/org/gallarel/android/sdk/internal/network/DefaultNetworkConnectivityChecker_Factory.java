/*
 * Builds a DefaultNetworkConnectivityChecker for the Dagger graph. On every get call it takes a
 * value from each of its three providers.
 */
package org.gallarel.android.sdk.internal.network;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerPinger;
import org.gallarel.android.sdk.internal.util.BackgroundDetectionObserver;

public final class DefaultNetworkConnectivityChecker_Factory implements Factory<DefaultNetworkConnectivityChecker> {
  private final Provider<HomeServerPinger> homeServerPingerProvider;

  private final Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider;

  private final Provider<NetworkCallbackStrategy> networkCallbackStrategyProvider;

  /**
   * Holds providers rather than values, so no dependency is created until get is called.
   */
  public DefaultNetworkConnectivityChecker_Factory(Provider<HomeServerPinger> homeServerPingerProvider, Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider, Provider<NetworkCallbackStrategy> networkCallbackStrategyProvider) {
    this.homeServerPingerProvider = homeServerPingerProvider;
    this.backgroundDetectionObserverProvider = backgroundDetectionObserverProvider;
    this.networkCallbackStrategyProvider = networkCallbackStrategyProvider;
  }

  @Override
  public DefaultNetworkConnectivityChecker get() {
    // Each get constructs a new checker. Whether its pinger, observer and strategy are shared with
    // other objects depends only on what the providers return.
    return new DefaultNetworkConnectivityChecker(homeServerPingerProvider.get(), backgroundDetectionObserverProvider.get(), networkCallbackStrategyProvider.get());
  }
}
