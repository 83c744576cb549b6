/*
 * Makes a new receiver on every get. INSTANCE in the holder class is one shared factory, created
 * the first time the holder is used.
 */
package org.gallarel.android.sdk.internal.network;

import dagger.internal.Factory;

public final class NetworkInfoReceiver_Factory implements Factory<NetworkInfoReceiver> {
  @Override
  public NetworkInfoReceiver get() {
    return new NetworkInfoReceiver();
  }

  public static final class InstanceHolder {
    public static final NetworkInfoReceiver_Factory INSTANCE = new NetworkInfoReceiver_Factory();
  }
}
