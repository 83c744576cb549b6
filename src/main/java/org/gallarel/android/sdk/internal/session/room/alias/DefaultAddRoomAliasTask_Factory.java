/*
 * Dagger factory for DefaultAddRoomAliasTask. It keeps one Provider per constructor argument and
 * asks none of them until get. Each get asks every provider once, in the constructor's order of
 * user id, directory API, availability checker and error receiver, then builds a new task. Whether
 * those parts are shared between tasks depends on the providers.
 */
package org.gallarel.android.sdk.internal.session.room.alias;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.directory.DirectoryAPI;

public final class DefaultAddRoomAliasTask_Factory implements Factory<DefaultAddRoomAliasTask> {
  private final Provider<String> userIdProvider;

  private final Provider<DirectoryAPI> directoryAPIProvider;

  private final Provider<RoomAliasAvailabilityChecker> aliasAvailabilityCheckerProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultAddRoomAliasTask_Factory(Provider<String> userIdProvider, Provider<DirectoryAPI> directoryAPIProvider, Provider<RoomAliasAvailabilityChecker> aliasAvailabilityCheckerProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.userIdProvider = userIdProvider;
    this.directoryAPIProvider = directoryAPIProvider;
    this.aliasAvailabilityCheckerProvider = aliasAvailabilityCheckerProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultAddRoomAliasTask get() {
    return new DefaultAddRoomAliasTask(userIdProvider.get(), directoryAPIProvider.get(), aliasAvailabilityCheckerProvider.get(), globalErrorReceiverProvider.get());
  }
}
