/*
 * Creates DefaultRoomService instances for Dagger from thirteen providers: a Monarchy instance,
 * eight room tasks (create, join, mark all read, breadcrumbs, alias lookup, alias deletion, state
 * resolution and peeking), a RoomGetter, the room summary and membership-change data sources, and
 * a TaskExecutor. The constructor only keeps the providers. Each get() call resolves all of them
 * in argument order and passes them into a new service, so the providers are read again for every
 * service built.
 */
package org.gallarel.android.sdk.internal.session.room;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.alias.DeleteRoomAliasTask;
import org.gallarel.android.sdk.internal.session.room.alias.GetRoomIdByAliasTask;
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomTask;
import org.gallarel.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource;
import org.gallarel.android.sdk.internal.session.room.membership.joining.JoinRoomTask;
import org.gallarel.android.sdk.internal.session.room.peeking.PeekRoomTask;
import org.gallarel.android.sdk.internal.session.room.peeking.ResolveRoomStateTask;
import org.gallarel.android.sdk.internal.session.room.read.MarkAllRoomsReadTask;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateBreadcrumbsTask;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class DefaultRoomService_Factory implements Factory<DefaultRoomService> {
  public final Provider<Monarchy> monarchyProvider;

  public final Provider<CreateRoomTask> createRoomTaskProvider;

  public final Provider<JoinRoomTask> joinRoomTaskProvider;

  public final Provider<MarkAllRoomsReadTask> markAllRoomsReadTaskProvider;

  public final Provider<UpdateBreadcrumbsTask> updateBreadcrumbsTaskProvider;

  /**
   * Holds the GetRoomIdByAliasTask provider under a name without the Get prefix. get() passes its
   * value as the sixth argument, between the breadcrumbs task and the alias deletion task.
   */
  public final Provider<GetRoomIdByAliasTask> roomIdByAliasTaskProvider;

  public final Provider<DeleteRoomAliasTask> deleteRoomAliasTaskProvider;

  public final Provider<ResolveRoomStateTask> resolveRoomStateTaskProvider;

  public final Provider<PeekRoomTask> peekRoomTaskProvider;

  /**
   * RoomGetter lives in this same package, so it needs no import, unlike the task and data source
   * types.
   */
  public final Provider<RoomGetter> roomGetterProvider;

  public final Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider;

  public final Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  /**
   * The parameter types all differ, so a misordered call is rejected at compile time. Nothing is
   * resolved or null-checked here; a null provider surfaces only when get() calls it.
   */
  public DefaultRoomService_Factory(Provider<Monarchy> monarchyProvider,
      Provider<CreateRoomTask> createRoomTaskProvider, Provider<JoinRoomTask> joinRoomTaskProvider,
      Provider<MarkAllRoomsReadTask> markAllRoomsReadTaskProvider,
      Provider<UpdateBreadcrumbsTask> updateBreadcrumbsTaskProvider,
      Provider<GetRoomIdByAliasTask> roomIdByAliasTaskProvider,
      Provider<DeleteRoomAliasTask> deleteRoomAliasTaskProvider,
      Provider<ResolveRoomStateTask> resolveRoomStateTaskProvider,
      Provider<PeekRoomTask> peekRoomTaskProvider, Provider<RoomGetter> roomGetterProvider,
      Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider,
      Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    this.monarchyProvider = monarchyProvider;
    this.createRoomTaskProvider = createRoomTaskProvider;
    this.joinRoomTaskProvider = joinRoomTaskProvider;
    this.markAllRoomsReadTaskProvider = markAllRoomsReadTaskProvider;
    this.updateBreadcrumbsTaskProvider = updateBreadcrumbsTaskProvider;
    this.roomIdByAliasTaskProvider = roomIdByAliasTaskProvider;
    this.deleteRoomAliasTaskProvider = deleteRoomAliasTaskProvider;
    this.resolveRoomStateTaskProvider = resolveRoomStateTaskProvider;
    this.peekRoomTaskProvider = peekRoomTaskProvider;
    this.roomGetterProvider = roomGetterProvider;
    this.roomSummaryDataSourceProvider = roomSummaryDataSourceProvider;
    this.roomChangeMembershipStateDataSourceProvider = roomChangeMembershipStateDataSourceProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public DefaultRoomService get() {
    // Arguments are evaluated left to right, so the Monarchy provider is asked first and the
    // TaskExecutor provider last. If any provider throws, the remaining ones are skipped and no
    // DefaultRoomService is created. Each successful call yields a separate service instance.
    return new DefaultRoomService(monarchyProvider.get(), createRoomTaskProvider.get(), joinRoomTaskProvider.get(), markAllRoomsReadTaskProvider.get(), updateBreadcrumbsTaskProvider.get(), roomIdByAliasTaskProvider.get(), deleteRoomAliasTaskProvider.get(), resolveRoomStateTaskProvider.get(), peekRoomTaskProvider.get(), roomGetterProvider.get(), roomSummaryDataSourceProvider.get(), roomChangeMembershipStateDataSourceProvider.get(), taskExecutorProvider.get());
  }
}
