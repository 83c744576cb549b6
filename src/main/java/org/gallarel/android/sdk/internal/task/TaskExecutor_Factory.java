/*
 * Creates a TaskExecutor for Dagger from the MatrixCoroutineDispatchers its provider yields. The
 * dispatchers are fetched on each get(), and every call constructs a new executor.
 */
package org.gallarel.android.sdk.internal.task;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;

public final class TaskExecutor_Factory implements Factory {
  public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  public TaskExecutor_Factory(Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public Object get() {
    return new TaskExecutor(coroutineDispatchersProvider.get());
  }
}
