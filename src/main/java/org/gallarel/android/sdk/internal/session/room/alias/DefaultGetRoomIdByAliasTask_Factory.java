package org.gallarel.android.sdk.internal.session.room.alias;

import com.zhuinden.monarchy.Monarchy;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.directory.DirectoryAPI;

/**
 * Factory for DefaultGetRoomIdByAliasTask.
 */
public final class DefaultGetRoomIdByAliasTask_Factory implements Factory<DefaultGetRoomIdByAliasTask> {
  private final Provider<? extends Monarchy> monarchyProvider;

  private final Provider<? extends DirectoryAPI> directoryAPIProvider;

  private final Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetRoomIdByAliasTask_Factory(Provider<? extends Monarchy> monarchyProvider, Provider<? extends DirectoryAPI> directoryAPIProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.monarchyProvider = monarchyProvider;
    this.directoryAPIProvider = directoryAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetRoomIdByAliasTask get() {
    return new DefaultGetRoomIdByAliasTask(monarchyProvider.get(), directoryAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetRoomIdByAliasTask_Factory create(Provider<? extends Monarchy> monarchyProvider, Provider<? extends DirectoryAPI> directoryAPIProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetRoomIdByAliasTask_Factory(monarchyProvider, directoryAPIProvider, globalErrorReceiverProvider);
  }
}
