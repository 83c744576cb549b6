package org.gallarel.android.sdk.internal.session.room.send.queue;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.crypto.CryptoService;
import org.gallarel.android.sdk.internal.crypto.tasks.RedactEventTask;
import org.gallarel.android.sdk.internal.crypto.tasks.SendEventTask;
import org.gallarel.android.sdk.internal.session.room.send.CancelSendTracker;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;

/**
 * Factory for QueuedTaskFactory.
 */
public final class QueuedTaskFactory_Factory implements Factory<QueuedTaskFactory> {
  private final Provider<? extends SendEventTask> sendEventTaskProvider;

  private final Provider<? extends CryptoService> cryptoServiceProvider;

  private final Provider<? extends LocalEchoRepository> localEchoRepositoryProvider;

  private final Provider<? extends RedactEventTask> redactEventTaskProvider;

  private final Provider<? extends CancelSendTracker> cancelSendTrackerProvider;

  public QueuedTaskFactory_Factory(Provider<? extends SendEventTask> sendEventTaskProvider, Provider<? extends CryptoService> cryptoServiceProvider, Provider<? extends LocalEchoRepository> localEchoRepositoryProvider, Provider<? extends RedactEventTask> redactEventTaskProvider, Provider<? extends CancelSendTracker> cancelSendTrackerProvider) {
    this.sendEventTaskProvider = sendEventTaskProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.localEchoRepositoryProvider = localEchoRepositoryProvider;
    this.redactEventTaskProvider = redactEventTaskProvider;
    this.cancelSendTrackerProvider = cancelSendTrackerProvider;
  }

  @Override
  public QueuedTaskFactory get() {
    return new QueuedTaskFactory(sendEventTaskProvider.get(), cryptoServiceProvider.get(), localEchoRepositoryProvider.get(), redactEventTaskProvider.get(), cancelSendTrackerProvider.get());
  }

  public static QueuedTaskFactory_Factory create(Provider<? extends SendEventTask> sendEventTaskProvider, Provider<? extends CryptoService> cryptoServiceProvider, Provider<? extends LocalEchoRepository> localEchoRepositoryProvider, Provider<? extends RedactEventTask> redactEventTaskProvider, Provider<? extends CancelSendTracker> cancelSendTrackerProvider) {
    return new QueuedTaskFactory_Factory(sendEventTaskProvider, cryptoServiceProvider, localEchoRepositoryProvider, redactEventTaskProvider, cancelSendTrackerProvider);
  }
}
