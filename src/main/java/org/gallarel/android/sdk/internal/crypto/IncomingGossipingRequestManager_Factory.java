/*
 * Builds an IncomingGossipingRequestManager for Dagger by holding one Provider per constructor
 * argument and resolving all nine only when get() is called. The constructor just stores the
 * providers, so nothing is looked up or created while the object graph is being wired. Each get()
 * call resolves the providers in field order and passes the results by position to a new manager,
 * and the factory keeps no instance of its own.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.gallarel.android.sdk.api.auth.data.Credentials;
import org.gallarel.android.sdk.api.crypto.MXCryptoConfig;
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;

public final class IncomingGossipingRequestManager_Factory implements Factory<IncomingGossipingRequestManager> {
  /**
   * Supplies the String passed as the manager's first argument; it is the only String provider
   * here, so it cannot be mixed up by position with another argument of the same type.
   */
  public final Provider<String> sessionIdProvider;

  public final Provider<Credentials> credentialsProvider;

  public final Provider<IMXCryptoStore> cryptoStoreProvider;

  public final Provider<MXCryptoConfig> cryptoConfigProvider;

  public final Provider<GossipingWorkManager> gossipingWorkManagerProvider;

  public final Provider<RoomEncryptorsStore> roomEncryptorsStoreProvider;

  public final Provider<RoomDecryptorProvider> roomDecryptorProvider;

  public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<CoroutineScope> cryptoCoroutineScopeProvider;

  /**
   * Stores the providers without null checks, so a null provider only fails, with a
   * NullPointerException, when get() dereferences it.
   */
  public IncomingGossipingRequestManager_Factory(Provider<String> sessionIdProvider,
      Provider<Credentials> credentialsProvider, Provider<IMXCryptoStore> cryptoStoreProvider,
      Provider<MXCryptoConfig> cryptoConfigProvider,
      Provider<GossipingWorkManager> gossipingWorkManagerProvider,
      Provider<RoomEncryptorsStore> roomEncryptorsStoreProvider,
      Provider<RoomDecryptorProvider> roomDecryptorProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider) {
    this.sessionIdProvider = sessionIdProvider;
    this.credentialsProvider = credentialsProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.cryptoConfigProvider = cryptoConfigProvider;
    this.gossipingWorkManagerProvider = gossipingWorkManagerProvider;
    this.roomEncryptorsStoreProvider = roomEncryptorsStoreProvider;
    this.roomDecryptorProvider = roomDecryptorProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.cryptoCoroutineScopeProvider = cryptoCoroutineScopeProvider;
  }

  @Override
  public IncomingGossipingRequestManager get() {
    // Argument order must follow the manager's constructor parameter order; the providers are
    // resolved left to right, so any provider that builds its value on demand does so in this
    // order.
    return new IncomingGossipingRequestManager(sessionIdProvider.get(), credentialsProvider.get(), cryptoStoreProvider.get(), cryptoConfigProvider.get(), gossipingWorkManagerProvider.get(), roomEncryptorsStoreProvider.get(), roomDecryptorProvider.get(), coroutineDispatchersProvider.get(), cryptoCoroutineScopeProvider.get());
  }
}
