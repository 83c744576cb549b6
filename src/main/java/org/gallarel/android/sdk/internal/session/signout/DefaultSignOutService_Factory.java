/*
 * Dagger factory for DefaultSignOutService: it keeps five providers, one for each constructor
 * argument, and get() resolves each one and passes them into a new service.
 */
package org.gallarel.android.sdk.internal.session.signout;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.auth.SessionParamsStore;
import org.gallarel.android.sdk.internal.task.TaskExecutor;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;

public final class DefaultSignOutService_Factory implements Factory {
  public final Provider<SignOutTask> signOutTaskProvider;

  public final Provider<SignInAgainTask> signInAgainTaskProvider;

  public final Provider<SessionParamsStore> sessionParamsStoreProvider;

  public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  /**
   * The constructor only stores the providers; no dependency is created until get() is called.
   */
  public DefaultSignOutService_Factory(Provider<SignOutTask> signOutTaskProvider,
      Provider<SignInAgainTask> signInAgainTaskProvider,
      Provider<SessionParamsStore> sessionParamsStoreProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    this.signOutTaskProvider = signOutTaskProvider;
    this.signInAgainTaskProvider = signInAgainTaskProvider;
    this.sessionParamsStoreProvider = sessionParamsStoreProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public Object get() {
    // Arguments must follow the service constructor's parameter order: sign-out task,
    // sign-in-again task, session params store, coroutine dispatchers, then task executor. Every
    // call builds a new DefaultSignOutService. Whether the dependencies are shared between those
    // instances depends on how their own providers are scoped.
    return new DefaultSignOutService(signOutTaskProvider.get(), signInAgainTaskProvider.get(), sessionParamsStoreProvider.get(), coroutineDispatchersProvider.get(), taskExecutorProvider.get());
  }
}
