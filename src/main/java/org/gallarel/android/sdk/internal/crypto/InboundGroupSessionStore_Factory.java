/*
 * Builds an InboundGroupSessionStore around the crypto store, a coroutine scope and the
 * dispatchers, resolving all three providers on each get() call and caching nothing here.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;

public final class InboundGroupSessionStore_Factory implements Factory<InboundGroupSessionStore> {
  public final Provider<IMXCryptoStore> storeProvider;

  public final Provider<CoroutineScope> cryptoCoroutineScopeProvider;

  public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  public InboundGroupSessionStore_Factory(Provider<IMXCryptoStore> storeProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    this.storeProvider = storeProvider;
    this.cryptoCoroutineScopeProvider = cryptoCoroutineScopeProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public InboundGroupSessionStore get() {
    // Arguments resolve in the order store, scope, dispatchers, and a new session store wrapper
    // results from every call.
    return new InboundGroupSessionStore(storeProvider.get(), cryptoCoroutineScopeProvider.get(), coroutineDispatchersProvider.get());
  }
}
