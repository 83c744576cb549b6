package org.gallarel.android.sdk.internal.session.room.send.queue;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.crypto.CryptoService;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;

/**
 * Factory for QueueMemento.
 */
public final class QueueMemento_Factory implements Factory<QueueMemento> {
  private final Provider<? extends Context> contextProvider;

  private final Provider<? extends String> sessionIdProvider;

  private final Provider<? extends QueuedTaskFactory> queuedTaskFactoryProvider;

  private final Provider<? extends LocalEchoRepository> localEchoRepositoryProvider;

  private final Provider<? extends CryptoService> cryptoServiceProvider;

  public QueueMemento_Factory(Provider<? extends Context> contextProvider, Provider<? extends String> sessionIdProvider, Provider<? extends QueuedTaskFactory> queuedTaskFactoryProvider, Provider<? extends LocalEchoRepository> localEchoRepositoryProvider, Provider<? extends CryptoService> cryptoServiceProvider) {
    this.contextProvider = contextProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.queuedTaskFactoryProvider = queuedTaskFactoryProvider;
    this.localEchoRepositoryProvider = localEchoRepositoryProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
  }

  @Override
  public QueueMemento get() {
    return new QueueMemento(contextProvider.get(), sessionIdProvider.get(), queuedTaskFactoryProvider.get(), localEchoRepositoryProvider.get(), cryptoServiceProvider.get());
  }

  public static QueueMemento_Factory create(Provider<? extends Context> contextProvider, Provider<? extends String> sessionIdProvider, Provider<? extends QueuedTaskFactory> queuedTaskFactoryProvider, Provider<? extends LocalEchoRepository> localEchoRepositoryProvider, Provider<? extends CryptoService> cryptoServiceProvider) {
    return new QueueMemento_Factory(contextProvider, sessionIdProvider, queuedTaskFactoryProvider, localEchoRepositoryProvider, cryptoServiceProvider);
  }
}
