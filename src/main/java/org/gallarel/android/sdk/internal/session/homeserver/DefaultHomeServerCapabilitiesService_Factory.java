/*
 * Creates DefaultHomeServerCapabilitiesService for injection from a single Monarchy provider, read
 * anew on each get().
 */
package org.gallarel.android.sdk.internal.session.homeserver;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultHomeServerCapabilitiesService_Factory implements Factory {
  public final Provider<Monarchy> monarchyProvider;

  public DefaultHomeServerCapabilitiesService_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public Object get() {
    return new DefaultHomeServerCapabilitiesService(monarchyProvider.get());
  }
}
