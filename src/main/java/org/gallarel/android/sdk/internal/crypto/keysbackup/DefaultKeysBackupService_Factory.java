/*
 * Assembles DefaultKeysBackupService from twenty-three injected providers. Six supply identity and
 * crypto state: the user id, credentials, crypto store, olm device, object signer and Megolm
 * session importer. Fourteen supply backup tasks that create, read, store, delete and update
 * backup versions and session data at room-wide and per-session scope. The last three are the task
 * executor, the coroutine dispatchers and a coroutine scope. The constructor only stores the
 * providers, and get() resolves each in field order and passes the results positionally to the
 * service constructor.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.gallarel.android.sdk.api.auth.data.Credentials;
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;
import org.gallarel.android.sdk.internal.crypto.ObjectSigner;
import org.gallarel.android.sdk.internal.crypto.actions.MegolmSessionDataImporter;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.CreateKeysBackupVersionTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DeleteBackupTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DeleteRoomSessionDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DeleteRoomSessionsDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DeleteSessionsDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.GetKeysBackupLastVersionTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.GetKeysBackupVersionTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.GetRoomSessionDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.GetRoomSessionsDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.GetSessionsDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.StoreRoomSessionDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.StoreRoomSessionsDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.StoreSessionsDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.UpdateKeysBackupVersionTask;
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore;
import org.gallarel.android.sdk.internal.task.TaskExecutor;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;

public final class DefaultKeysBackupService_Factory implements Factory<DefaultKeysBackupService> {
  /**
   * userIdProvider is the only Provider<String> here, so unlike the cross-signing factory there is
   * no second string that could be silently swapped with it.
   */
  public final Provider<String> userIdProvider;

  /**
   * Credentials and the user id are supplied separately. The factory does not check that they
   * describe the same account; it just forwards both.
   */
  public final Provider<Credentials> credentialsProvider;

  public final Provider<IMXCryptoStore> cryptoStoreProvider;

  public final Provider<MXOlmDevice> olmDeviceProvider;

  public final Provider<ObjectSigner> objectSignerProvider;

  /**
   * The importer is handed to the service alongside the olm device and store, both resolved
   * earlier in get().
   */
  public final Provider<MegolmSessionDataImporter> megolmSessionDataImporterProvider;

  public final Provider<CreateKeysBackupVersionTask> createKeysBackupVersionTaskProvider;

  public final Provider<DeleteBackupTask> deleteBackupTaskProvider;

  public final Provider<DeleteRoomSessionDataTask> deleteRoomSessionDataTaskProvider;

  public final Provider<DeleteRoomSessionsDataTask> deleteRoomSessionsDataTaskProvider;

  /**
   * Note the types: this field holds a DeleteSessionsDataTask (plural), although its name is
   * singular.
   */
  public final Provider<DeleteSessionsDataTask> deleteSessionDataTaskProvider;

  public final Provider<GetKeysBackupLastVersionTask> getKeysBackupLastVersionTaskProvider;

  public final Provider<GetKeysBackupVersionTask> getKeysBackupVersionTaskProvider;

  public final Provider<GetRoomSessionDataTask> getRoomSessionDataTaskProvider;

  public final Provider<GetRoomSessionsDataTask> getRoomSessionsDataTaskProvider;

  public final Provider<GetSessionsDataTask> getSessionsDataTaskProvider;

  public final Provider<StoreRoomSessionDataTask> storeRoomSessionDataTaskProvider;

  /**
   * This field holds a StoreRoomSessionsDataTask, while StoreSessionsDataTask lives in
   * storeSessionDataTaskProvider below. Match by type, not by name, when editing. Every task
   * provider has a distinct type, so a misplaced task argument fails to compile rather than
   * mis-wiring silently.
   */
  public final Provider<StoreRoomSessionsDataTask> storeSessionsDataTaskProvider;

  /**
   * The StoreSessionsDataTask sits between the room-level store tasks and the version update task
   * in the constructor's parameter order, and get() must follow the same order.
   */
  public final Provider<StoreSessionsDataTask> storeSessionDataTaskProvider;

  public final Provider<UpdateKeysBackupVersionTask> updateKeysBackupVersionTaskProvider;

  /**
   * The executor, dispatchers and scope come last in both the constructor and get(). Inserting a
   * new dependency means updating the field, constructor parameter, assignment and get() argument
   * at the same position.
   */
  public final Provider<TaskExecutor> taskExecutorProvider;

  public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Like the other providers, this scope is only forwarded; the factory neither starts nor cancels
   * anything on it.
   */
  public final Provider<CoroutineScope> cryptoCoroutineScopeProvider;

  public DefaultKeysBackupService_Factory(Provider<String> userIdProvider,
      Provider<Credentials> credentialsProvider, Provider<IMXCryptoStore> cryptoStoreProvider,
      Provider<MXOlmDevice> olmDeviceProvider, Provider<ObjectSigner> objectSignerProvider,
      Provider<MegolmSessionDataImporter> megolmSessionDataImporterProvider,
      Provider<CreateKeysBackupVersionTask> createKeysBackupVersionTaskProvider,
      Provider<DeleteBackupTask> deleteBackupTaskProvider,
      Provider<DeleteRoomSessionDataTask> deleteRoomSessionDataTaskProvider,
      Provider<DeleteRoomSessionsDataTask> deleteRoomSessionsDataTaskProvider,
      Provider<DeleteSessionsDataTask> deleteSessionDataTaskProvider,
      Provider<GetKeysBackupLastVersionTask> getKeysBackupLastVersionTaskProvider,
      Provider<GetKeysBackupVersionTask> getKeysBackupVersionTaskProvider,
      Provider<GetRoomSessionDataTask> getRoomSessionDataTaskProvider,
      Provider<GetRoomSessionsDataTask> getRoomSessionsDataTaskProvider,
      Provider<GetSessionsDataTask> getSessionsDataTaskProvider,
      Provider<StoreRoomSessionDataTask> storeRoomSessionDataTaskProvider,
      Provider<StoreRoomSessionsDataTask> storeSessionsDataTaskProvider,
      Provider<StoreSessionsDataTask> storeSessionDataTaskProvider,
      Provider<UpdateKeysBackupVersionTask> updateKeysBackupVersionTaskProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider) {
    // Assignments mirror the parameter list one to one. No provider is called here, so an unbound
    // or failing dependency is only noticed when get() runs.
    this.userIdProvider = userIdProvider;
    this.credentialsProvider = credentialsProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.olmDeviceProvider = olmDeviceProvider;
    this.objectSignerProvider = objectSignerProvider;
    this.megolmSessionDataImporterProvider = megolmSessionDataImporterProvider;
    this.createKeysBackupVersionTaskProvider = createKeysBackupVersionTaskProvider;
    this.deleteBackupTaskProvider = deleteBackupTaskProvider;
    this.deleteRoomSessionDataTaskProvider = deleteRoomSessionDataTaskProvider;
    this.deleteRoomSessionsDataTaskProvider = deleteRoomSessionsDataTaskProvider;
    this.deleteSessionDataTaskProvider = deleteSessionDataTaskProvider;
    this.getKeysBackupLastVersionTaskProvider = getKeysBackupLastVersionTaskProvider;
    this.getKeysBackupVersionTaskProvider = getKeysBackupVersionTaskProvider;
    this.getRoomSessionDataTaskProvider = getRoomSessionDataTaskProvider;
    this.getRoomSessionsDataTaskProvider = getRoomSessionsDataTaskProvider;
    this.getSessionsDataTaskProvider = getSessionsDataTaskProvider;
    this.storeRoomSessionDataTaskProvider = storeRoomSessionDataTaskProvider;
    this.storeSessionsDataTaskProvider = storeSessionsDataTaskProvider;
    this.storeSessionDataTaskProvider = storeSessionDataTaskProvider;
    this.updateKeysBackupVersionTaskProvider = updateKeysBackupVersionTaskProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.cryptoCoroutineScopeProvider = cryptoCoroutineScopeProvider;
  }

  @Override
  public DefaultKeysBackupService get() {
    // The call resolves all twenty-three providers left to right on every get(). If any provider
    // throws, the exception propagates and no service is built. Any providers already resolved
    // have still been invoked, so their side effects, if any, remain.
    return new DefaultKeysBackupService(userIdProvider.get(), credentialsProvider.get(), cryptoStoreProvider.get(), olmDeviceProvider.get(), objectSignerProvider.get(), megolmSessionDataImporterProvider.get(), createKeysBackupVersionTaskProvider.get(), deleteBackupTaskProvider.get(), deleteRoomSessionDataTaskProvider.get(), deleteRoomSessionsDataTaskProvider.get(), deleteSessionDataTaskProvider.get(), getKeysBackupLastVersionTaskProvider.get(), getKeysBackupVersionTaskProvider.get(), getRoomSessionDataTaskProvider.get(), getRoomSessionsDataTaskProvider.get(), getSessionsDataTaskProvider.get(), storeRoomSessionDataTaskProvider.get(), storeSessionsDataTaskProvider.get(), storeSessionDataTaskProvider.get(), updateKeysBackupVersionTaskProvider.get(), taskExecutorProvider.get(), coroutineDispatchersProvider.get(), cryptoCoroutineScopeProvider.get());
  }
}
