/*
 * Dagger factory for RealmIdentityStoreMigration, where each get() returns a new migration object.
 */
package org.gallarel.android.sdk.internal.session.identity.db;

import dagger.internal.Factory;

/**
 * Takes no dependencies, so one stateless factory instance can serve every request.
 */
public final class RealmIdentityStoreMigration_Factory implements Factory<RealmIdentityStoreMigration> {
  @Override
  public RealmIdentityStoreMigration get() {
    return new RealmIdentityStoreMigration();
  }

  /**
   * Holds the single factory instance, which the JVM creates when this class is first used.
   */
  public static final class InstanceHolder {
    public static final RealmIdentityStoreMigration_Factory INSTANCE = new RealmIdentityStoreMigration_Factory();
  }
}
