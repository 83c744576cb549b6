/*
 * Dagger factory that makes a new HomeServerPinger on every get(), resolving the task executor and
 * capabilities API providers at that moment and passing them in that order.
 */
package org.gallarel.android.sdk.internal.session.homeserver;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class HomeServerPinger_Factory implements Factory<HomeServerPinger> {
  private final Provider<TaskExecutor> taskExecutorProvider;

  private final Provider<CapabilitiesAPI> capabilitiesAPIProvider;

  public HomeServerPinger_Factory(Provider<TaskExecutor> taskExecutorProvider, Provider<CapabilitiesAPI> capabilitiesAPIProvider) {
    this.taskExecutorProvider = taskExecutorProvider;
    this.capabilitiesAPIProvider = capabilitiesAPIProvider;
  }

  @Override
  public HomeServerPinger get() {
    // Nothing is cached, so each call returns a distinct pinger.
    return new HomeServerPinger(taskExecutorProvider.get(), capabilitiesAPIProvider.get());
  }
}
