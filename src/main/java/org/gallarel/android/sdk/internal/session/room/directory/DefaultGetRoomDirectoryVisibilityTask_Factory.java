/*
 * Dagger factory for DefaultGetRoomDirectoryVisibilityTask. The constructor only stores the
 * directory API and error receiver providers. Each get resolves both, in that order, into a new
 * task, so two gets give two separate task instances.
 */
package org.gallarel.android.sdk.internal.session.room.directory;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.directory.DirectoryAPI;

public final class DefaultGetRoomDirectoryVisibilityTask_Factory implements Factory<DefaultGetRoomDirectoryVisibilityTask> {
  private final Provider<DirectoryAPI> directoryAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetRoomDirectoryVisibilityTask_Factory(Provider<DirectoryAPI> directoryAPIProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.directoryAPIProvider = directoryAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetRoomDirectoryVisibilityTask get() {
    return new DefaultGetRoomDirectoryVisibilityTask(directoryAPIProvider.get(), globalErrorReceiverProvider.get());
  }
}
