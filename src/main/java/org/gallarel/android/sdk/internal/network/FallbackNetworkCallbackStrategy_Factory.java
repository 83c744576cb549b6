/*
 * Creates a FallbackNetworkCallbackStrategy on each get call, taking the context and receiver from
 * their providers only at that moment.
 */
package org.gallarel.android.sdk.internal.network;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FallbackNetworkCallbackStrategy_Factory implements Factory<FallbackNetworkCallbackStrategy> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkInfoReceiver> networkInfoReceiverProvider;

  public FallbackNetworkCallbackStrategy_Factory(Provider<Context> contextProvider, Provider<NetworkInfoReceiver> networkInfoReceiverProvider) {
    this.contextProvider = contextProvider;
    this.networkInfoReceiverProvider = networkInfoReceiverProvider;
  }

  @Override
  public FallbackNetworkCallbackStrategy get() {
    // A new strategy per call. It shares a receiver with another strategy only if the receiver
    // provider returns the same instance.
    return new FallbackNetworkCallbackStrategy(contextProvider.get(), networkInfoReceiverProvider.get());
  }
}
