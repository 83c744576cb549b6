package org.gallarel.android.sdk.internal.session.room.send;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.room.send.SendService;
import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider;
import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

@Generated(comments = "https://github.com/square/AssistedInject", value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor")
public final class DefaultSendService_AssistedFactory implements DefaultSendService.Factory {
  public final Provider<LocalEchoEventFactory> localEchoEventFactory;

  public final Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider;

  public final Provider<TaskExecutor> taskExecutor;

  public final Provider<WorkManagerProvider> workManagerProvider;

  public final Provider<String> sessionId;

  public final Provider<LocalEchoRepository> localEchoRepository;

  public final Provider<EventSenderProcessor> eventSenderProcessor;

  public final Provider<CancelSendTracker> cancelSendTracker;

  public DefaultSendService_AssistedFactory(
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<String> sessionId,
      Provider<LocalEchoEventFactory> localEchoEventFactory,
      Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider,
      Provider<TaskExecutor> taskExecutor,
      Provider<LocalEchoRepository> localEchoRepository,
      Provider<EventSenderProcessor> eventSenderProcessor,
      Provider<CancelSendTracker> cancelSendTracker) {
    this.localEchoEventFactory = localEchoEventFactory;
    this.cryptoSessionInfoProvider = cryptoSessionInfoProvider;
    this.taskExecutor = taskExecutor;
    this.workManagerProvider = workManagerProvider;
    this.sessionId = sessionId;
    this.localEchoRepository = localEchoRepository;
    this.eventSenderProcessor = eventSenderProcessor;
    this.cancelSendTracker = cancelSendTracker;
  }

  @Override
  public SendService create(String roomId) {
    return new DefaultSendService(
        roomId,
        workManagerProvider.get(),
        sessionId.get(),
        localEchoEventFactory.get(),
        cryptoSessionInfoProvider.get(),
        taskExecutor.get(),
        localEchoRepository.get(),
        eventSenderProcessor.get(),
        cancelSendTracker.get());
  }
}
