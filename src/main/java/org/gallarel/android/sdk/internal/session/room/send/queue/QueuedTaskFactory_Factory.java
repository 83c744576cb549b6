/*
 * Dagger factory that builds a new QueuedTaskFactory on each get(). It takes SendEventTask,
 * CryptoService, LocalEchoRepository, RedactEventTask and CancelSendTracker from their providers,
 * in the constructor's order.
 */
package org.gallarel.android.sdk.internal.session.room.send.queue;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.crypto.CryptoService;
import org.gallarel.android.sdk.internal.crypto.tasks.RedactEventTask;
import org.gallarel.android.sdk.internal.crypto.tasks.SendEventTask;
import org.gallarel.android.sdk.internal.session.room.send.CancelSendTracker;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;

public final class QueuedTaskFactory_Factory implements Factory<QueuedTaskFactory> {
  private final Provider<SendEventTask> sendEventTaskProvider;

  private final Provider<CryptoService> cryptoServiceProvider;

  private final Provider<LocalEchoRepository> localEchoRepositoryProvider;

  private final Provider<RedactEventTask> redactEventTaskProvider;

  /**
   * Every task the built factory makes consults this tracker before it runs, to decide whether it
   * is skipped.
   */
  private final Provider<CancelSendTracker> cancelSendTrackerProvider;

  public QueuedTaskFactory_Factory(Provider<SendEventTask> sendEventTaskProvider, Provider<CryptoService> cryptoServiceProvider, Provider<LocalEchoRepository> localEchoRepositoryProvider, Provider<RedactEventTask> redactEventTaskProvider, Provider<CancelSendTracker> cancelSendTrackerProvider) {
    this.sendEventTaskProvider = sendEventTaskProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.localEchoRepositoryProvider = localEchoRepositoryProvider;
    this.redactEventTaskProvider = redactEventTaskProvider;
    this.cancelSendTrackerProvider = cancelSendTrackerProvider;
  }

  @Override
  public QueuedTaskFactory get() {
    // The tasks the built factory creates reuse the instances fetched here instead of asking the
    // providers again, so one get() gives all of those tasks one shared set of dependencies.
    return new QueuedTaskFactory(sendEventTaskProvider.get(), cryptoServiceProvider.get(), localEchoRepositoryProvider.get(), redactEventTaskProvider.get(), cancelSendTrackerProvider.get());
  }
}
