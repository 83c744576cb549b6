/*
 * Builds a DefaultSetRoomDirectoryVisibilityTask for Dagger. Each get() asks both providers for a
 * value at that moment and passes them to the constructor, so this factory holds only the
 * providers and no task. Whether the DirectoryAPI and GlobalErrorReceiver are shared depends on
 * how those providers are scoped.
 */
package org.gallarel.android.sdk.internal.session.room.directory;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.directory.DirectoryAPI;

public final class DefaultSetRoomDirectoryVisibilityTask_Factory implements Factory<DefaultSetRoomDirectoryVisibilityTask> {
  private final Provider<DirectoryAPI> directoryAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSetRoomDirectoryVisibilityTask_Factory(Provider<DirectoryAPI> directoryAPIProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.directoryAPIProvider = directoryAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultSetRoomDirectoryVisibilityTask get() {
    return new DefaultSetRoomDirectoryVisibilityTask(directoryAPIProvider.get(), globalErrorReceiverProvider.get());
  }
}
