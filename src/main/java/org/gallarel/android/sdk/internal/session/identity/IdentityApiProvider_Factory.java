/*
 * Each get() returns a separate holder whose two API fields start as null.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.Factory;

/**
 * Takes no dependencies, so one stateless factory instance can serve every request.
 */
public final class IdentityApiProvider_Factory implements Factory<IdentityApiProvider> {
  @Override
  public IdentityApiProvider get() {
    return new IdentityApiProvider();
  }

  /**
   * Lazy-holder idiom: the JVM creates INSTANCE when this nested class is first used.
   */
  public static final class InstanceHolder {
    public static final IdentityApiProvider_Factory INSTANCE = new IdentityApiProvider_Factory();
  }
}
