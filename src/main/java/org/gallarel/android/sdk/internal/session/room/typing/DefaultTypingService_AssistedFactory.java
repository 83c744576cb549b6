package org.gallarel.android.sdk.internal.session.room.typing;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.room.typing.TypingService;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class DefaultTypingService_AssistedFactory implements DefaultTypingService.Factory {
  public final Provider<TaskExecutor> taskExecutor;

  public final Provider<SendTypingTask> sendTypingTask;

  public DefaultTypingService_AssistedFactory(Provider<TaskExecutor> taskExecutor,
      Provider<SendTypingTask> sendTypingTask) {
    this.taskExecutor = taskExecutor;
    this.sendTypingTask = sendTypingTask;
  }

  @Override
  public TypingService create(String roomId) {
    return new DefaultTypingService(roomId, taskExecutor.get(), sendTypingTask.get());
  }
}
