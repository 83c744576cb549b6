/*
 * Dagger factory for the alias checker. Each get resolves the user id, directory API and error
 * receiver providers, in the constructor's order, and builds a new checker. The user id read at
 * that moment decides the server part of every alias that checker builds.
 */
package org.gallarel.android.sdk.internal.session.room.alias;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.directory.DirectoryAPI;

public final class RoomAliasAvailabilityChecker_Factory implements Factory<RoomAliasAvailabilityChecker> {
  private final Provider<String> userIdProvider;

  private final Provider<DirectoryAPI> directoryAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public RoomAliasAvailabilityChecker_Factory(Provider<String> userIdProvider, Provider<DirectoryAPI> directoryAPIProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.userIdProvider = userIdProvider;
    this.directoryAPIProvider = directoryAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public RoomAliasAvailabilityChecker get() {
    return new RoomAliasAvailabilityChecker(userIdProvider.get(), directoryAPIProvider.get(), globalErrorReceiverProvider.get());
  }
}
