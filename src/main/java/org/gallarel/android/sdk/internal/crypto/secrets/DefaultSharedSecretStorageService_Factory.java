/*
 * Supplies DefaultSharedSecretStorageService instances through Dagger's Factory interface. The
 * constructor only stores the five providers, and get() is the only place that reads them. Each
 * get() call asks every provider once and passes the results to a new service, in the order the
 * service constructor expects. Nothing is cached here, so every call returns a separate service
 * object.
 */
package org.gallarel.android.sdk.internal.crypto.secrets;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.gallarel.android.sdk.api.session.accountdata.AccountDataService;
import org.gallarel.android.sdk.internal.crypto.OutgoingGossipingRequestManager;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;

public final class DefaultSharedSecretStorageService_Factory implements Factory<DefaultSharedSecretStorageService> {
  /**
   * The user ID is the only String dependency in this factory, so it is the one input here whose
   * type alone does not say what it holds.
   */
  public final Provider<String> userIdProvider;

  public final Provider<AccountDataService> accountDataServiceProvider;

  public final Provider<OutgoingGossipingRequestManager> outgoingGossipingRequestManagerProvider;

  public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<CoroutineScope> cryptoCoroutineScopeProvider;

  public DefaultSharedSecretStorageService_Factory(Provider<String> userIdProvider,
      Provider<AccountDataService> accountDataServiceProvider,
      Provider<OutgoingGossipingRequestManager> outgoingGossipingRequestManagerProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider) {
    this.userIdProvider = userIdProvider;
    this.accountDataServiceProvider = accountDataServiceProvider;
    this.outgoingGossipingRequestManagerProvider = outgoingGossipingRequestManagerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.cryptoCoroutineScopeProvider = cryptoCoroutineScopeProvider;
  }

  @Override
  public DefaultSharedSecretStorageService get() {
    // Providers are called left to right in constructor parameter order. Any work done while
    // creating one dependency therefore finishes before the next provider is asked.
    return new DefaultSharedSecretStorageService(userIdProvider.get(), accountDataServiceProvider.get(), outgoingGossipingRequestManagerProvider.get(), coroutineDispatchersProvider.get(), cryptoCoroutineScopeProvider.get());
  }
}
