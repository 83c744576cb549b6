/*
 * Dagger factory that builds a GossipingWorkManager from a provider of WorkManagerProvider.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.di.WorkManagerProvider;

public final class GossipingWorkManager_Factory implements Factory<GossipingWorkManager> {
  private final Provider<WorkManagerProvider> workManagerProviderProvider;

  public GossipingWorkManager_Factory(Provider<WorkManagerProvider> workManagerProviderProvider) {
    this.workManagerProviderProvider = workManagerProviderProvider;
  }

  @Override
  public GossipingWorkManager get() {
    // Each call resolves the provider again and returns a new instance; nothing is cached here.
    return new GossipingWorkManager(workManagerProviderProvider.get());
  }
}
