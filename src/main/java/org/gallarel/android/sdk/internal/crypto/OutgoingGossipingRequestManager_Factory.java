/*
 * Supplies OutgoingGossipingRequestManager instances to Dagger: the constructor keeps five
 * providers, and get() resolves each one and passes the values, in field order, to a newly built
 * manager.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;

public final class OutgoingGossipingRequestManager_Factory implements Factory<OutgoingGossipingRequestManager> {
  public final Provider<String> sessionIdProvider;

  public final Provider<IMXCryptoStore> cryptoStoreProvider;

  public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<CoroutineScope> cryptoCoroutineScopeProvider;

  public final Provider<GossipingWorkManager> gossipingWorkManagerProvider;

  /**
   * Unlike the incoming manager's factory above, this one takes no Credentials, config, room
   * encryptor or room decryptor providers; all five providers are stored without being checked for
   * null.
   */
  public OutgoingGossipingRequestManager_Factory(Provider<String> sessionIdProvider,
      Provider<IMXCryptoStore> cryptoStoreProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider,
      Provider<GossipingWorkManager> gossipingWorkManagerProvider) {
    this.sessionIdProvider = sessionIdProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.cryptoCoroutineScopeProvider = cryptoCoroutineScopeProvider;
    this.gossipingWorkManagerProvider = gossipingWorkManagerProvider;
  }

  @Override
  public OutgoingGossipingRequestManager get() {
    // No instance is cached here, so two calls yield two managers, each built from whatever the
    // providers return at that moment.
    return new OutgoingGossipingRequestManager(sessionIdProvider.get(), cryptoStoreProvider.get(), coroutineDispatchersProvider.get(), cryptoCoroutineScopeProvider.get(), gossipingWorkManagerProvider.get());
  }
}
