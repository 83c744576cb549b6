/*
 * Supplies WarnOnUnknownDeviceRepository instances for Dagger: get builds a new instance on every
 * call, and InstanceHolder keeps a single factory, which is enough because the factory holds no
 * dependencies.
 */
package org.gallarel.android.sdk.internal.crypto.repository;

import dagger.internal.Factory;

public final class WarnOnUnknownDeviceRepository_Factory implements Factory<WarnOnUnknownDeviceRepository> {
  @Override
  public WarnOnUnknownDeviceRepository get() {
    return new WarnOnUnknownDeviceRepository();
  }

  public static final class InstanceHolder {
    public static final WarnOnUnknownDeviceRepository_Factory INSTANCE = new WarnOnUnknownDeviceRepository_Factory();
  }
}
