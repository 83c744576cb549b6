/*
 * Builds a HomeserverAccessTokenProvider on each get call from the session id and session params
 * store providers, reading both only at that moment.
 */
package org.gallarel.android.sdk.internal.network.token;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.auth.SessionParamsStore;

public final class HomeserverAccessTokenProvider_Factory implements Factory<HomeserverAccessTokenProvider> {
  private final Provider<String> sessionIdProvider;

  private final Provider<SessionParamsStore> sessionParamsStoreProvider;

  public HomeserverAccessTokenProvider_Factory(Provider<String> sessionIdProvider,
      Provider<SessionParamsStore> sessionParamsStoreProvider) {
    this.sessionIdProvider = sessionIdProvider;
    this.sessionParamsStoreProvider = sessionParamsStoreProvider;
  }

  @Override
  public HomeserverAccessTokenProvider get() {
    // Each provider is read once per get, so the built instance keeps its session id and store
    // even if the providers later yield others.
    return new HomeserverAccessTokenProvider(sessionIdProvider.get(), sessionParamsStoreProvider.get());
  }
}
