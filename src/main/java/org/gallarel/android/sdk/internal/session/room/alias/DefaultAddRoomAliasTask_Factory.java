package org.gallarel.android.sdk.internal.session.room.alias;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.directory.DirectoryAPI;

/**
 * Factory for DefaultAddRoomAliasTask.
 */
public final class DefaultAddRoomAliasTask_Factory implements Factory<DefaultAddRoomAliasTask> {
  private final Provider<? extends String> userIdProvider;

  private final Provider<? extends DirectoryAPI> directoryAPIProvider;

  private final Provider<? extends RoomAliasAvailabilityChecker> aliasAvailabilityCheckerProvider;

  private final Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultAddRoomAliasTask_Factory(Provider<? extends String> userIdProvider, Provider<? extends DirectoryAPI> directoryAPIProvider, Provider<? extends RoomAliasAvailabilityChecker> aliasAvailabilityCheckerProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.userIdProvider = userIdProvider;
    this.directoryAPIProvider = directoryAPIProvider;
    this.aliasAvailabilityCheckerProvider = aliasAvailabilityCheckerProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultAddRoomAliasTask get() {
    return new DefaultAddRoomAliasTask(userIdProvider.get(), directoryAPIProvider.get(), aliasAvailabilityCheckerProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultAddRoomAliasTask_Factory create(Provider<? extends String> userIdProvider, Provider<? extends DirectoryAPI> directoryAPIProvider, Provider<? extends RoomAliasAvailabilityChecker> aliasAvailabilityCheckerProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultAddRoomAliasTask_Factory(userIdProvider, directoryAPIProvider, aliasAvailabilityCheckerProvider, globalErrorReceiverProvider);
  }
}
