/*
 * Builds DefaultMarkAllRoomsReadTask instances. It resolves the SetReadMarkersTask provider afresh
 * on each get() call and passes the value to the task's constructor.
 */
package org.gallarel.android.sdk.internal.session.room.read;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultMarkAllRoomsReadTask_Factory implements Factory<DefaultMarkAllRoomsReadTask> {
  private final Provider<SetReadMarkersTask> readMarkersTaskProvider;

  public DefaultMarkAllRoomsReadTask_Factory(Provider<SetReadMarkersTask> readMarkersTaskProvider) {
    this.readMarkersTaskProvider = readMarkersTaskProvider;
  }

  @Override
  public DefaultMarkAllRoomsReadTask get() {
    return new DefaultMarkAllRoomsReadTask(readMarkersTaskProvider.get());
  }
}
