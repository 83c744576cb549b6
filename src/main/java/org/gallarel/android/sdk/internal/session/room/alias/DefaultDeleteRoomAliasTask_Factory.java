package org.gallarel.android.sdk.internal.session.room.alias;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.directory.DirectoryAPI;

/**
 * Factory for DefaultDeleteRoomAliasTask.
 */
public final class DefaultDeleteRoomAliasTask_Factory implements Factory<DefaultDeleteRoomAliasTask> {
  private final Provider<? extends DirectoryAPI> directoryAPIProvider;

  private final Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultDeleteRoomAliasTask_Factory(Provider<? extends DirectoryAPI> directoryAPIProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.directoryAPIProvider = directoryAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultDeleteRoomAliasTask get() {
    return new DefaultDeleteRoomAliasTask(directoryAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultDeleteRoomAliasTask_Factory create(Provider<? extends DirectoryAPI> directoryAPIProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultDeleteRoomAliasTask_Factory(directoryAPIProvider, globalErrorReceiverProvider);
  }
}
