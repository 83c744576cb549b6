/*
 * Creates CallEventProcessor instances for injection by pairing the user ID provider with the call
 * signaling service provider and reading both anew on each get().
 */
package org.gallarel.android.sdk.internal.session.call;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallEventProcessor_Factory implements Factory {
  public final Provider<String> userIdProvider;

  public final Provider<DefaultCallSignalingService> callServiceProvider;

  public CallEventProcessor_Factory(Provider<String> userIdProvider,
      Provider<DefaultCallSignalingService> callServiceProvider) {
    this.userIdProvider = userIdProvider;
    this.callServiceProvider = callServiceProvider;
  }

  @Override
  public Object get() {
    // The user ID comes first and the signaling service second, matching the CallEventProcessor
    // constructor's parameter order.
    return new CallEventProcessor(userIdProvider.get(), callServiceProvider.get());
  }
}
