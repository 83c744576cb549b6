/*
 * Supplies the room typing-service factory to Dagger: get() wraps the two stored providers in a
 * DefaultTypingService_AssistedFactory, which then builds one DefaultTypingService per room id
 * through create(roomId).
 */
package org.gallarel.android.sdk.internal.session.room.typing;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class DefaultTypingService_AssistedFactory_Factory implements Factory {
  public final Provider<TaskExecutor> taskExecutorProvider;

  public final Provider<SendTypingTask> sendTypingTaskProvider;

  public DefaultTypingService_AssistedFactory_Factory(Provider<TaskExecutor> taskExecutorProvider,
      Provider<SendTypingTask> sendTypingTaskProvider) {
    this.taskExecutorProvider = taskExecutorProvider;
    this.sendTypingTaskProvider = sendTypingTaskProvider;
  }

  @Override
  public Object get() {
    // The providers themselves are passed on, not their values, so TaskExecutor and SendTypingTask
    // are resolved only when create(roomId) runs, once per service built.
    return new DefaultTypingService_AssistedFactory(taskExecutorProvider, sendTypingTaskProvider);
  }
}
