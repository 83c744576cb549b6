/*
 * Dagger factory for RoomEncryptorsStore; the shared INSTANCE makes a new store on each get.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;

public final class RoomEncryptorsStore_Factory implements Factory<RoomEncryptorsStore> {
  @Override
  public RoomEncryptorsStore get() {
    return new RoomEncryptorsStore();
  }

  public static final class InstanceHolder {
    public static final RoomEncryptorsStore_Factory INSTANCE = new RoomEncryptorsStore_Factory();
  }
}
