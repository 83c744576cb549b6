/*
 * Builds a VerificationTransportRoomMessageFactory for injection from seven providers, one for
 * each constructor parameter and kept in the constructor's order.
 */
package org.gallarel.android.sdk.internal.crypto.verification;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoEventFactory;
import org.gallarel.android.sdk.internal.task.TaskExecutor;
import org.gallarel.android.sdk.internal.util.StringProvider;

public final class VerificationTransportRoomMessageFactory_Factory implements Factory<VerificationTransportRoomMessageFactory> {
  /**
   * Provider of the WorkManagerProvider, hence the doubled name.
   */
  private final Provider<WorkManagerProvider> workManagerProviderProvider;

  private final Provider<StringProvider> stringProviderProvider;

  private final Provider<String> sessionIdProvider;

  private final Provider<String> userIdProvider;

  private final Provider<String> deviceIdProvider;

  private final Provider<LocalEchoEventFactory> localEchoEventFactoryProvider;

  private final Provider<TaskExecutor> taskExecutorProvider;

  /**
   * Three providers give Strings and are told apart only by position: session id, then user id,
   * then device id. Swapping them would still compile.
   */
  public VerificationTransportRoomMessageFactory_Factory(Provider<WorkManagerProvider> workManagerProviderProvider, Provider<StringProvider> stringProviderProvider, Provider<String> sessionIdProvider, Provider<String> userIdProvider, Provider<String> deviceIdProvider, Provider<LocalEchoEventFactory> localEchoEventFactoryProvider, Provider<TaskExecutor> taskExecutorProvider) {
    this.workManagerProviderProvider = workManagerProviderProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.userIdProvider = userIdProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.localEchoEventFactoryProvider = localEchoEventFactoryProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public VerificationTransportRoomMessageFactory get() {
    // Each call takes a fresh value from every provider and builds a new instance. The device id
    // and the local echo factory may be null, since the constructor accepts null for both.
    return new VerificationTransportRoomMessageFactory(workManagerProviderProvider.get(), stringProviderProvider.get(), sessionIdProvider.get(), userIdProvider.get(), deviceIdProvider.get(), localEchoEventFactoryProvider.get(), taskExecutorProvider.get());
  }
}
