/*
 * Supplies DefaultPeekRoomTask instances to Dagger by holding one provider for each of the task's
 * four constructor dependencies and resolving them only when get() is called. Building this
 * factory resolves nothing.
 */
package org.gallarel.android.sdk.internal.session.room.peeking;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.alias.GetRoomIdByAliasTask;
import org.gallarel.android.sdk.internal.session.room.directory.GetPublicRoomTask;
import org.gallarel.android.sdk.internal.session.room.directory.GetRoomDirectoryVisibilityTask;

public final class DefaultPeekRoomTask_Factory implements Factory<DefaultPeekRoomTask> {
  /**
   * Providers are stored unresolved, so no dependency is created until a task is requested.
   */
  public final Provider<GetRoomIdByAliasTask> getRoomIdByAliasTaskProvider;

  public final Provider<GetRoomDirectoryVisibilityTask> getRoomDirectoryVisibilityTaskProvider;

  public final Provider<GetPublicRoomTask> getPublicRoomTaskProvider;

  public final Provider<ResolveRoomStateTask> resolveRoomStateTaskProvider;

  public DefaultPeekRoomTask_Factory(
      Provider<GetRoomIdByAliasTask> getRoomIdByAliasTaskProvider,
      Provider<GetRoomDirectoryVisibilityTask> getRoomDirectoryVisibilityTaskProvider,
      Provider<GetPublicRoomTask> getPublicRoomTaskProvider,
      Provider<ResolveRoomStateTask> resolveRoomStateTaskProvider) {
    this.getRoomIdByAliasTaskProvider = getRoomIdByAliasTaskProvider;
    this.getRoomDirectoryVisibilityTaskProvider = getRoomDirectoryVisibilityTaskProvider;
    this.getPublicRoomTaskProvider = getPublicRoomTaskProvider;
    this.resolveRoomStateTaskProvider = resolveRoomStateTaskProvider;
  }

  /**
   * Each call resolves every provider again and constructs a new task. Whether the four
   * dependencies are shared between tasks depends on how each provider is bound, not on this
   * class.
   */
  @Override
  public DefaultPeekRoomTask get() {
    // Arguments are positional and must follow the task constructor's order: alias lookup,
    // directory visibility, public room lookup, then room state resolution.
    return new DefaultPeekRoomTask(
        getRoomIdByAliasTaskProvider.get(),
        getRoomDirectoryVisibilityTaskProvider.get(),
        getPublicRoomTaskProvider.get(),
        resolveRoomStateTaskProvider.get());
  }
}
