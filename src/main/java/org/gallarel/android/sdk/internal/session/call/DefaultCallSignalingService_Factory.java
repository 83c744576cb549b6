/*
 * Assembles DefaultCallSignalingService for Dagger from six providers captured at construction.
 * Those providers are the user ID, the active call handler, the local echo event factory, the
 * event sender processor, a task executor and the TURN server task. Nothing is fetched until get()
 * runs. Each get() then reads every provider once and builds a new service from the results.
 */
package org.gallarel.android.sdk.internal.session.call;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.send.LocalEchoEventFactory;
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class DefaultCallSignalingService_Factory implements Factory {
  public final Provider<String> userIdProvider;

  public final Provider<ActiveCallHandler> activeCallHandlerProvider;

  public final Provider<LocalEchoEventFactory> localEchoEventFactoryProvider;

  public final Provider<EventSenderProcessor> eventSenderProcessorProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  /**
   * The field name differs from its type, GetTurnServerTask. It feeds the last constructor
   * argument.
   */
  public final Provider<GetTurnServerTask> turnServerTaskProvider;

  public DefaultCallSignalingService_Factory(Provider<String> userIdProvider,
      Provider<ActiveCallHandler> activeCallHandlerProvider,
      Provider<LocalEchoEventFactory> localEchoEventFactoryProvider,
      Provider<EventSenderProcessor> eventSenderProcessorProvider,
      Provider<TaskExecutor> taskExecutorProvider, Provider<GetTurnServerTask> turnServerTaskProvider) {
    this.userIdProvider = userIdProvider;
    this.activeCallHandlerProvider = activeCallHandlerProvider;
    this.localEchoEventFactoryProvider = localEchoEventFactoryProvider;
    this.eventSenderProcessorProvider = eventSenderProcessorProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.turnServerTaskProvider = turnServerTaskProvider;
  }

  @Override
  public Object get() {
    // Arguments are passed in constructor order. If two of them are swapped where the types
    // differ, compilation fails. Since userIdProvider is the only String source, the user ID
    // cannot be mistaken for another argument.
    return new DefaultCallSignalingService(userIdProvider.get(), activeCallHandlerProvider.get(), localEchoEventFactoryProvider.get(), eventSenderProcessorProvider.get(), taskExecutorProvider.get(), turnServerTaskProvider.get());
  }
}
