package org.gallarel.android.sdk.internal.session.room.reporting;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

/**
 * Factory for DefaultReportContentTask.
 */
public final class DefaultReportContentTask_Factory implements Factory<DefaultReportContentTask> {
  private final Provider<? extends RoomAPI> roomAPIProvider;

  private final Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultReportContentTask_Factory(Provider<? extends RoomAPI> roomAPIProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultReportContentTask get() {
    return new DefaultReportContentTask(roomAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultReportContentTask_Factory create(Provider<? extends RoomAPI> roomAPIProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultReportContentTask_Factory(roomAPIProvider, globalErrorReceiverProvider);
  }
}
