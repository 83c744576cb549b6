/*
 * Dagger factory that assembles a DefaultProfileService from fourteen dependencies: the task
 * executor, Monarchy, coroutine dispatchers, eight task objects, a pending three-PID mapper, the
 * user store and the file uploader. The providers are only stored at construction and are resolved
 * inside get(). Each call therefore produces a new service built from whatever the providers
 * return at that moment.
 */
package org.gallarel.android.sdk.internal.session.profile;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.content.FileUploader;
import org.gallarel.android.sdk.internal.session.user.UserStore;
import org.gallarel.android.sdk.internal.task.TaskExecutor;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;

public final class DefaultProfileService_Factory implements Factory {
  public final Provider<TaskExecutor> taskExecutorProvider;

  public final Provider<Monarchy> monarchyProvider;

  public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<RefreshUserThreePidsTask> refreshUserThreePidsTaskProvider;

  public final Provider<GetProfileInfoTask> getProfileInfoTaskProvider;

  public final Provider<SetDisplayNameTask> setDisplayNameTaskProvider;

  public final Provider<SetAvatarUrlTask> setAvatarUrlTaskProvider;

  public final Provider<AddThreePidTask> addThreePidTaskProvider;

  public final Provider<ValidateSmsCodeTask> validateSmsCodeTaskProvider;

  public final Provider<FinalizeAddingThreePidTask> finalizeAddingThreePidTaskProvider;

  public final Provider<DeleteThreePidTask> deleteThreePidTaskProvider;

  /**
   * The PendingThreePidMapper type is also injected into DefaultFinalizeAddingThreePidTask.
   * Whether both consumers receive the same instance depends on how the provider is scoped, not on
   * this factory.
   */
  public final Provider<PendingThreePidMapper> pendingThreePidMapperProvider;

  public final Provider<UserStore> userStoreProvider;

  public final Provider<FileUploader> fileUploaderProvider;

  /**
   * The constructor only stores the providers and calls none of them, so creating the factory
   * never creates any of the service's dependencies.
   */
  public DefaultProfileService_Factory(
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<RefreshUserThreePidsTask> refreshUserThreePidsTaskProvider,
      Provider<GetProfileInfoTask> getProfileInfoTaskProvider,
      Provider<SetDisplayNameTask> setDisplayNameTaskProvider,
      Provider<SetAvatarUrlTask> setAvatarUrlTaskProvider,
      Provider<AddThreePidTask> addThreePidTaskProvider,
      Provider<ValidateSmsCodeTask> validateSmsCodeTaskProvider,
      Provider<FinalizeAddingThreePidTask> finalizeAddingThreePidTaskProvider,
      Provider<DeleteThreePidTask> deleteThreePidTaskProvider,
      Provider<PendingThreePidMapper> pendingThreePidMapperProvider,
      Provider<UserStore> userStoreProvider,
      Provider<FileUploader> fileUploaderProvider) {
    this.taskExecutorProvider = taskExecutorProvider;
    this.monarchyProvider = monarchyProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.refreshUserThreePidsTaskProvider = refreshUserThreePidsTaskProvider;
    this.getProfileInfoTaskProvider = getProfileInfoTaskProvider;
    this.setDisplayNameTaskProvider = setDisplayNameTaskProvider;
    this.setAvatarUrlTaskProvider = setAvatarUrlTaskProvider;
    this.addThreePidTaskProvider = addThreePidTaskProvider;
    this.validateSmsCodeTaskProvider = validateSmsCodeTaskProvider;
    this.finalizeAddingThreePidTaskProvider = finalizeAddingThreePidTaskProvider;
    this.deleteThreePidTaskProvider = deleteThreePidTaskProvider;
    this.pendingThreePidMapperProvider = pendingThreePidMapperProvider;
    this.userStoreProvider = userStoreProvider;
    this.fileUploaderProvider = fileUploaderProvider;
  }

  @Override
  public Object get() {
    // All fourteen providers are called here in the order of the DefaultProfileService constructor
    // parameters. If any provider throws, construction stops and the exception reaches the caller.
    return new DefaultProfileService(taskExecutorProvider.get(), monarchyProvider.get(), coroutineDispatchersProvider.get(), refreshUserThreePidsTaskProvider.get(), getProfileInfoTaskProvider.get(), setDisplayNameTaskProvider.get(), setAvatarUrlTaskProvider.get(), addThreePidTaskProvider.get(), validateSmsCodeTaskProvider.get(), finalizeAddingThreePidTaskProvider.get(), deleteThreePidTaskProvider.get(), pendingThreePidMapperProvider.get(), userStoreProvider.get(), fileUploaderProvider.get());
  }
}
