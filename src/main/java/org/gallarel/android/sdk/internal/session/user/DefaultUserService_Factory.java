/*
 * Supplies DefaultUserService instances to Dagger. Get() resolves each of the five stored
 * providers once and passes the results, in declaration order, to the service constructor. The
 * constructor of this factory only keeps the providers.
 */
package org.gallarel.android.sdk.internal.session.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.profile.GetProfileInfoTask;
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateIgnoredUserIdsTask;
import org.gallarel.android.sdk.internal.session.user.model.SearchUserTask;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class DefaultUserService_Factory implements Factory<DefaultUserService> {
  public final Provider<UserDataSource> userDataSourceProvider;

  public final Provider<SearchUserTask> searchUserTaskProvider;

  public final Provider<UpdateIgnoredUserIdsTask> updateIgnoredUserIdsTaskProvider;

  public final Provider<GetProfileInfoTask> getProfileInfoTaskProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  public DefaultUserService_Factory(Provider<UserDataSource> userDataSourceProvider,
      Provider<SearchUserTask> searchUserTaskProvider,
      Provider<UpdateIgnoredUserIdsTask> updateIgnoredUserIdsTaskProvider,
      Provider<GetProfileInfoTask> getProfileInfoTaskProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.searchUserTaskProvider = searchUserTaskProvider;
    this.updateIgnoredUserIdsTaskProvider = updateIgnoredUserIdsTaskProvider;
    this.getProfileInfoTaskProvider = getProfileInfoTaskProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public DefaultUserService get() {
    // Creates a new DefaultUserService each time. Whether the data source, tasks and executor are
    // shared between calls depends on each provider's own scoping, not on this method. The
    // argument order must match the service constructor.
    return new DefaultUserService(userDataSourceProvider.get(), searchUserTaskProvider.get(), updateIgnoredUserIdsTaskProvider.get(), getProfileInfoTaskProvider.get(), taskExecutorProvider.get());
  }
}
