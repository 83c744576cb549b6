/*
 * Supplies DefaultSendService_AssistedFactory instances to the injector. The constructor stores
 * eight dependency providers, and get() hands them unresolved to a new assisted factory, which
 * resolves each one only when create(roomId) builds a send service. Because Factory is used as a
 * raw type, get() returns Object and the unchecked and rawtypes warnings are suppressed.
 */
package org.gallarel.android.sdk.internal.session.room.send;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider;
import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultSendService_AssistedFactory_Factory implements Factory {
  public final Provider<LocalEchoEventFactory> localEchoEventFactoryProvider;

  public final Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  public final Provider<WorkManagerProvider> workManagerProvider;

  // The session id comes from a plain Provider<String> and is the only String-typed provider here;
  // its value is read only when the assisted factory's create runs.
  public final Provider<String> sessionIdProvider;

  public final Provider<LocalEchoRepository> localEchoRepositoryProvider;

  public final Provider<EventSenderProcessor> eventSenderProcessorProvider;

  public final Provider<CancelSendTracker> cancelSendTrackerProvider;

  public DefaultSendService_AssistedFactory_Factory(
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<String> sessionIdProvider,
      Provider<LocalEchoEventFactory> localEchoEventFactoryProvider,
      Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<EventSenderProcessor> eventSenderProcessorProvider,
      Provider<CancelSendTracker> cancelSendTrackerProvider) {
    this.localEchoEventFactoryProvider = localEchoEventFactoryProvider;
    this.cryptoSessionInfoProvider = cryptoSessionInfoProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.workManagerProvider = workManagerProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.localEchoRepositoryProvider = localEchoRepositoryProvider;
    this.eventSenderProcessorProvider = eventSenderProcessorProvider;
    this.cancelSendTrackerProvider = cancelSendTrackerProvider;
  }

  @Override
  public Object get() {
    // Arguments follow the assisted factory's constructor order, which puts the work manager and
    // session id providers first instead of the field declaration order. Each call returns a new
    // factory object.
    return new DefaultSendService_AssistedFactory(workManagerProvider, sessionIdProvider, localEchoEventFactoryProvider, cryptoSessionInfoProvider, taskExecutorProvider, localEchoRepositoryProvider, eventSenderProcessorProvider, cancelSendTrackerProvider);
  }
}
