/*
 * Dagger factory for DefaultFetchTokenAndPaginateTask. It holds one provider for each of the five
 * dependencies: the room API, Monarchy, the filter repository, the pagination task and the global
 * error receiver. On every get() it asks each provider for an instance and builds a new task from
 * them, in constructor order.
 */
package org.gallarel.android.sdk.internal.session.room.timeline;

import com.zhuinden.monarchy.Monarchy;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.filter.FilterRepository;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class DefaultFetchTokenAndPaginateTask_Factory implements Factory<DefaultFetchTokenAndPaginateTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<Monarchy> monarchyProvider;

  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<PaginationTask> paginationTaskProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultFetchTokenAndPaginateTask_Factory(Provider<RoomAPI> roomAPIProvider, Provider<Monarchy> monarchyProvider, Provider<FilterRepository> filterRepositoryProvider, Provider<PaginationTask> paginationTaskProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.paginationTaskProvider = paginationTaskProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  /**
   * Nothing is cached here, so two get() calls give two tasks. They share dependencies only when
   * their providers return the same objects.
   */
  @Override
  public DefaultFetchTokenAndPaginateTask get() {
    return new DefaultFetchTokenAndPaginateTask(roomAPIProvider.get(), monarchyProvider.get(), filterRepositoryProvider.get(), paginationTaskProvider.get(), globalErrorReceiverProvider.get());
  }
}
