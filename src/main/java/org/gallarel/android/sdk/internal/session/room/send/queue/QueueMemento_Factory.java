/*
 * Dagger factory that builds a new QueueMemento on each get(). It takes a Context, a session id
 * String, QueuedTaskFactory, LocalEchoRepository and CryptoService from their providers at that
 * call.
 */
package org.gallarel.android.sdk.internal.session.room.send.queue;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.crypto.CryptoService;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;

public final class QueueMemento_Factory implements Factory<QueueMemento> {
  private final Provider<Context> contextProvider;

  /**
   * The String it yields names the memento's preferences file, so two sessions share queued
   * entries only if it gives them the same value.
   */
  private final Provider<String> sessionIdProvider;

  private final Provider<QueuedTaskFactory> queuedTaskFactoryProvider;

  private final Provider<LocalEchoRepository> localEchoRepositoryProvider;

  private final Provider<CryptoService> cryptoServiceProvider;

  public QueueMemento_Factory(Provider<Context> contextProvider, Provider<String> sessionIdProvider, Provider<QueuedTaskFactory> queuedTaskFactoryProvider, Provider<LocalEchoRepository> localEchoRepositoryProvider, Provider<CryptoService> cryptoServiceProvider) {
    this.contextProvider = contextProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.queuedTaskFactoryProvider = queuedTaskFactoryProvider;
    this.localEchoRepositoryProvider = localEchoRepositoryProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
  }

  @Override
  public QueueMemento get() {
    // Each new memento opens its preferences at once, because QueueMemento sets its storage field
    // when it is constructed.
    return new QueueMemento(contextProvider.get(), sessionIdProvider.get(), queuedTaskFactoryProvider.get(), localEchoRepositoryProvider.get(), cryptoServiceProvider.get());
  }
}
