package org.gallarel.android.sdk.internal.session.room.timeline;

import com.zhuinden.monarchy.Monarchy;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.filter.FilterRepository;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

/**
 * Factory for DefaultFetchTokenAndPaginateTask.
 */
public final class DefaultFetchTokenAndPaginateTask_Factory implements Factory<DefaultFetchTokenAndPaginateTask> {
  private final Provider<? extends RoomAPI> roomAPIProvider;

  private final Provider<? extends Monarchy> monarchyProvider;

  private final Provider<? extends FilterRepository> filterRepositoryProvider;

  private final Provider<? extends PaginationTask> paginationTaskProvider;

  private final Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultFetchTokenAndPaginateTask_Factory(Provider<? extends RoomAPI> roomAPIProvider, Provider<? extends Monarchy> monarchyProvider, Provider<? extends FilterRepository> filterRepositoryProvider, Provider<? extends PaginationTask> paginationTaskProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.paginationTaskProvider = paginationTaskProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultFetchTokenAndPaginateTask get() {
    return new DefaultFetchTokenAndPaginateTask(roomAPIProvider.get(), monarchyProvider.get(), filterRepositoryProvider.get(), paginationTaskProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultFetchTokenAndPaginateTask_Factory create(Provider<? extends RoomAPI> roomAPIProvider, Provider<? extends Monarchy> monarchyProvider, Provider<? extends FilterRepository> filterRepositoryProvider, Provider<? extends PaginationTask> paginationTaskProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultFetchTokenAndPaginateTask_Factory(roomAPIProvider, monarchyProvider, filterRepositoryProvider, paginationTaskProvider, globalErrorReceiverProvider);
  }
}
