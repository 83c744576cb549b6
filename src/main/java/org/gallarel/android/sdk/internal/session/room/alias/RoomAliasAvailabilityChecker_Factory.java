package org.gallarel.android.sdk.internal.session.room.alias;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.directory.DirectoryAPI;

/**
 * Factory for RoomAliasAvailabilityChecker.
 */
public final class RoomAliasAvailabilityChecker_Factory implements Factory<RoomAliasAvailabilityChecker> {
  private final Provider<? extends String> userIdProvider;

  private final Provider<? extends DirectoryAPI> directoryAPIProvider;

  private final Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider;

  public RoomAliasAvailabilityChecker_Factory(Provider<? extends String> userIdProvider, Provider<? extends DirectoryAPI> directoryAPIProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.userIdProvider = userIdProvider;
    this.directoryAPIProvider = directoryAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public RoomAliasAvailabilityChecker get() {
    return new RoomAliasAvailabilityChecker(userIdProvider.get(), directoryAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static RoomAliasAvailabilityChecker_Factory create(Provider<? extends String> userIdProvider, Provider<? extends DirectoryAPI> directoryAPIProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new RoomAliasAvailabilityChecker_Factory(userIdProvider, directoryAPIProvider, globalErrorReceiverProvider);
  }
}
