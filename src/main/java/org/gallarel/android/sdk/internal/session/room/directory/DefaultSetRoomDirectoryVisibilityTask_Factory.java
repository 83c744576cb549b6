package org.gallarel.android.sdk.internal.session.room.directory;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.directory.DirectoryAPI;

/**
 * Factory for DefaultSetRoomDirectoryVisibilityTask.
 */
public final class DefaultSetRoomDirectoryVisibilityTask_Factory implements Factory<DefaultSetRoomDirectoryVisibilityTask> {
  private final Provider<? extends DirectoryAPI> directoryAPIProvider;

  private final Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSetRoomDirectoryVisibilityTask_Factory(Provider<? extends DirectoryAPI> directoryAPIProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.directoryAPIProvider = directoryAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultSetRoomDirectoryVisibilityTask get() {
    return new DefaultSetRoomDirectoryVisibilityTask(directoryAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultSetRoomDirectoryVisibilityTask_Factory create(Provider<? extends DirectoryAPI> directoryAPIProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultSetRoomDirectoryVisibilityTask_Factory(directoryAPIProvider, globalErrorReceiverProvider);
  }
}
