/*
 * Builds an EventSenderProcessor from five stored providers, resolving all of them in one get()
 * call and passing them straight to its constructor. Nothing is cached here, so repeated calls
 * give distinct processors.
 */
package org.gallarel.android.sdk.internal.session.room.send.queue;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.SessionParams;
import org.gallarel.android.sdk.api.session.crypto.CryptoService;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventSenderProcessor_Factory implements Factory {
  public final Provider<CryptoService> cryptoServiceProvider;

  public final Provider<SessionParams> sessionParamsProvider;

  public final Provider<QueuedTaskFactory> queuedTaskFactoryProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  // Named differently from the other fields but wired the same way; its value is passed last to
  // the constructor.
  public final Provider<QueueMemento> mementoProvider;

  public EventSenderProcessor_Factory(Provider<CryptoService> cryptoServiceProvider,
      Provider<SessionParams> sessionParamsProvider,
      Provider<QueuedTaskFactory> queuedTaskFactoryProvider,
      Provider<TaskExecutor> taskExecutorProvider, Provider<QueueMemento> mementoProvider) {
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.queuedTaskFactoryProvider = queuedTaskFactoryProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.mementoProvider = mementoProvider;
  }

  @Override
  public Object get() {
    // Provider get() calls run in argument order, so the crypto service is resolved first and the
    // memento last. An exception from any one of them stops construction.
    return new EventSenderProcessor(cryptoServiceProvider.get(), sessionParamsProvider.get(), queuedTaskFactoryProvider.get(), taskExecutorProvider.get(), mementoProvider.get());
  }
}
