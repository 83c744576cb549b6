package org.gallarel.android.sdk.internal.session.room.directory;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.directory.DirectoryAPI;

/**
 * Factory for DefaultGetRoomDirectoryVisibilityTask.
 */
public final class DefaultGetRoomDirectoryVisibilityTask_Factory implements Factory<DefaultGetRoomDirectoryVisibilityTask> {
  private final Provider<? extends DirectoryAPI> directoryAPIProvider;

  private final Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetRoomDirectoryVisibilityTask_Factory(Provider<? extends DirectoryAPI> directoryAPIProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.directoryAPIProvider = directoryAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetRoomDirectoryVisibilityTask get() {
    return new DefaultGetRoomDirectoryVisibilityTask(directoryAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetRoomDirectoryVisibilityTask_Factory create(Provider<? extends DirectoryAPI> directoryAPIProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetRoomDirectoryVisibilityTask_Factory(directoryAPIProvider, globalErrorReceiverProvider);
  }
}
