/*
 * Builds a DefaultRoomDirectoryService for Dagger by holding one Provider per constructor
 * dependency and resolving them only when get() is called. The constructor just stores the five
 * providers. Each get() call takes one value from every provider, in order, and passes them to a
 * new service instance.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.directory.GetPublicRoomTask;
import org.gallarel.android.sdk.internal.session.room.directory.GetRoomDirectoryVisibilityTask;
import org.gallarel.android.sdk.internal.session.room.directory.GetThirdPartyProtocolsTask;
import org.gallarel.android.sdk.internal.session.room.directory.SetRoomDirectoryVisibilityTask;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class DefaultRoomDirectoryService_Factory implements Factory<DefaultRoomDirectoryService> {
  public final Provider<GetPublicRoomTask> getPublicRoomTaskProvider;

  public final Provider<GetThirdPartyProtocolsTask> getThirdPartyProtocolsTaskProvider;

  public final Provider<GetRoomDirectoryVisibilityTask> getRoomDirectoryVisibilityTaskProvider;

  public final Provider<SetRoomDirectoryVisibilityTask> setRoomDirectoryVisibilityTaskProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  /**
   * Stores the providers without calling them or checking them for null, so a null provider only
   * fails later, when get() dereferences it.
   */
  public DefaultRoomDirectoryService_Factory(Provider<GetPublicRoomTask> getPublicRoomTaskProvider,
      Provider<GetThirdPartyProtocolsTask> getThirdPartyProtocolsTaskProvider,
      Provider<GetRoomDirectoryVisibilityTask> getRoomDirectoryVisibilityTaskProvider,
      Provider<SetRoomDirectoryVisibilityTask> setRoomDirectoryVisibilityTaskProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    this.getPublicRoomTaskProvider = getPublicRoomTaskProvider;
    this.getThirdPartyProtocolsTaskProvider = getThirdPartyProtocolsTaskProvider;
    this.getRoomDirectoryVisibilityTaskProvider = getRoomDirectoryVisibilityTaskProvider;
    this.setRoomDirectoryVisibilityTaskProvider = setRoomDirectoryVisibilityTaskProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public DefaultRoomDirectoryService get() {
    // Java evaluates the arguments left to right, so the providers are asked in constructor
    // parameter order. If one throws, the later providers are never asked and no service is built.
    // Each call returns a separate service, and whether the tasks inside it are shared depends on
    // how each Provider is bound.
    return new DefaultRoomDirectoryService(getPublicRoomTaskProvider.get(), getThirdPartyProtocolsTaskProvider.get(), getRoomDirectoryVisibilityTaskProvider.get(), setRoomDirectoryVisibilityTaskProvider.get(), taskExecutorProvider.get());
  }
}
