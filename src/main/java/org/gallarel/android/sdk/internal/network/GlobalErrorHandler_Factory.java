/*
 * Builds a GlobalErrorHandler on each get call, pulling the task executor, session params store
 * and session id from their providers at that moment.
 */
package org.gallarel.android.sdk.internal.network;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.auth.SessionParamsStore;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class GlobalErrorHandler_Factory implements Factory<GlobalErrorHandler> {
  private final Provider<TaskExecutor> taskExecutorProvider;

  private final Provider<SessionParamsStore> sessionParamsStoreProvider;

  /**
   * The session id is bound as a plain String. The handler marks the token of whichever session id
   * this provider yields.
   */
  private final Provider<String> sessionIdProvider;

  public GlobalErrorHandler_Factory(Provider<TaskExecutor> taskExecutorProvider, Provider<SessionParamsStore> sessionParamsStoreProvider, Provider<String> sessionIdProvider) {
    this.taskExecutorProvider = taskExecutorProvider;
    this.sessionParamsStoreProvider = sessionParamsStoreProvider;
    this.sessionIdProvider = sessionIdProvider;
  }

  @Override
  public GlobalErrorHandler get() {
    // A new handler per call, so a listener set on one handler is not seen by another.
    return new GlobalErrorHandler(taskExecutorProvider.get(), sessionParamsStoreProvider.get(), sessionIdProvider.get());
  }
}
