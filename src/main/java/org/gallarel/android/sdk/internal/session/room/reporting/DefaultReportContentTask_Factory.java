/*
 * Builds a DefaultReportContentTask for Dagger. Each get call reads a RoomAPI and a
 * GlobalErrorReceiver from their providers.
 */
package org.gallarel.android.sdk.internal.session.room.reporting;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class DefaultReportContentTask_Factory implements Factory<DefaultReportContentTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultReportContentTask_Factory(Provider<RoomAPI> roomAPIProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultReportContentTask get() {
    // Arguments are passed in constructor order. The factory keeps no task of its own, so reuse
    // depends on how the component binds the providers.
    return new DefaultReportContentTask(roomAPIProvider.get(), globalErrorReceiverProvider.get());
  }
}
