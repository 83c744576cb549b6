/*
 * Dagger factory for DefaultEncryptEventTask. It holds providers for the local echo repository and
 * the crypto service.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;

public final class DefaultEncryptEventTask_Factory implements Factory<DefaultEncryptEventTask> {
  private final Provider<LocalEchoRepository> localEchoRepositoryProvider;

  private final Provider<DefaultCryptoService> cryptoServiceProvider;

  public DefaultEncryptEventTask_Factory(Provider<LocalEchoRepository> localEchoRepositoryProvider, Provider<DefaultCryptoService> cryptoServiceProvider) {
    this.localEchoRepositoryProvider = localEchoRepositoryProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
  }

  /**
   * Each get builds a new task from the providers' current instances. The crypto service is
   * requested as DefaultCryptoService, not as an interface.
   */
  @Override
  public DefaultEncryptEventTask get() {
    return new DefaultEncryptEventTask(localEchoRepositoryProvider.get(), cryptoServiceProvider.get());
  }
}
