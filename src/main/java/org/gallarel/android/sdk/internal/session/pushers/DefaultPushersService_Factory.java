/*
 * Dagger factory that builds a new DefaultPushersService on every get() from seven providers.
 * These supply WorkManager access, Monarchy, the session ID string, the tasks for fetching
 * pushers, notifying a push gateway and removing pushers, and the task executor. The providers are
 * kept as given and asked for values only when get() runs.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.session.pushers.gateway.PushGatewayNotifyTask;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class DefaultPushersService_Factory implements Factory {
  public final Provider<WorkManagerProvider> workManagerProvider;

  public final Provider<Monarchy> monarchyProvider;

  public final Provider<String> sessionIdProvider;

  public final Provider<GetPushersTask> getPusherTaskProvider;

  public final Provider<PushGatewayNotifyTask> pushGatewayNotifyTaskProvider;

  public final Provider<RemovePusherTask> removePusherTaskProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  public DefaultPushersService_Factory(
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<String> sessionIdProvider,
      Provider<GetPushersTask> getPusherTaskProvider,
      Provider<PushGatewayNotifyTask> pushGatewayNotifyTaskProvider,
      Provider<RemovePusherTask> removePusherTaskProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    this.workManagerProvider = workManagerProvider;
    this.monarchyProvider = monarchyProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.getPusherTaskProvider = getPusherTaskProvider;
    this.pushGatewayNotifyTaskProvider = pushGatewayNotifyTaskProvider;
    this.removePusherTaskProvider = removePusherTaskProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public Object get() {
    // The value passed first is the WorkManagerProvider resolved from its own provider, not a
    // WorkManager, so obtaining the WorkManager is left to the service. Values are fetched in
    // constructor-parameter order.
    return new DefaultPushersService(workManagerProvider.get(), monarchyProvider.get(), sessionIdProvider.get(), getPusherTaskProvider.get(), pushGatewayNotifyTaskProvider.get(), removePusherTaskProvider.get(), taskExecutorProvider.get());
  }
}
