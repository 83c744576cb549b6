/*
 * Supplies DefaultCreateRoomTask objects by storing nine providers, one per constructor
 * dependency, and resolving them all each time get() runs. The task receives the room API,
 * Monarchy and the Realm configuration, the alias availability checker, the direct-chat helper and
 * account-data update task, the read-marker task, the CreateRoomBodyBuilder and the global error
 * receiver.
 */
package org.gallarel.android.sdk.internal.session.room.create;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.alias.RoomAliasAvailabilityChecker;
import org.gallarel.android.sdk.internal.session.room.read.SetReadMarkersTask;
import org.gallarel.android.sdk.internal.session.user.accountdata.DirectChatsHelper;
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateUserAccountDataTask;

public final class DefaultCreateRoomTask_Factory implements Factory<DefaultCreateRoomTask> {
  public final Provider<RoomAPI> roomAPIProvider;

  public final Provider<Monarchy> monarchyProvider;

  public final Provider<RoomAliasAvailabilityChecker> aliasAvailabilityCheckerProvider;

  public final Provider<DirectChatsHelper> directChatsHelperProvider;

  public final Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider;

  public final Provider<SetReadMarkersTask> readMarkersTaskProvider;

  public final Provider<RealmConfiguration> realmConfigurationProvider;

  public final Provider<CreateRoomBodyBuilder> createRoomBodyBuilderProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  /**
   * Only stores the providers and calls none of them, so building this factory resolves nothing.
   */
  public DefaultCreateRoomTask_Factory(Provider<RoomAPI> roomAPIProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<RoomAliasAvailabilityChecker> aliasAvailabilityCheckerProvider,
      Provider<DirectChatsHelper> directChatsHelperProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider<SetReadMarkersTask> readMarkersTaskProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<CreateRoomBodyBuilder> createRoomBodyBuilderProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.aliasAvailabilityCheckerProvider = aliasAvailabilityCheckerProvider;
    this.directChatsHelperProvider = directChatsHelperProvider;
    this.updateUserAccountDataTaskProvider = updateUserAccountDataTaskProvider;
    this.readMarkersTaskProvider = readMarkersTaskProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.createRoomBodyBuilderProvider = createRoomBodyBuilderProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultCreateRoomTask get() {
    // Constructs a new task on every call. The nine get() calls run left to right in the task
    // constructor's parameter order, with the body builder resolved eighth, just before the error
    // receiver. If any provider throws, the task is never created and the providers not yet called
    // are skipped.
    return new DefaultCreateRoomTask(roomAPIProvider.get(), monarchyProvider.get(), aliasAvailabilityCheckerProvider.get(), directChatsHelperProvider.get(), updateUserAccountDataTaskProvider.get(), readMarkersTaskProvider.get(), realmConfigurationProvider.get(), createRoomBodyBuilderProvider.get(), globalErrorReceiverProvider.get());
  }
}
