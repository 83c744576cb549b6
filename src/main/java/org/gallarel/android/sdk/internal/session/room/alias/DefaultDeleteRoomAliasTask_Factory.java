/*
 * Dagger factory that builds a new DefaultDeleteRoomAliasTask on each get, from the directory API
 * and error receiver providers, asked in that constructor order. The constructor only stores the
 * providers, so nothing is resolved before the first get.
 */
package org.gallarel.android.sdk.internal.session.room.alias;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.directory.DirectoryAPI;

public final class DefaultDeleteRoomAliasTask_Factory implements Factory<DefaultDeleteRoomAliasTask> {
  private final Provider<DirectoryAPI> directoryAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultDeleteRoomAliasTask_Factory(Provider<DirectoryAPI> directoryAPIProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.directoryAPIProvider = directoryAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultDeleteRoomAliasTask get() {
    return new DefaultDeleteRoomAliasTask(directoryAPIProvider.get(), globalErrorReceiverProvider.get());
  }
}
