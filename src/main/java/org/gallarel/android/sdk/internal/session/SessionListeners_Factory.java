/*
 * Dagger factory that makes a new SessionListeners on every get(); InstanceHolder keeps one shared
 * factory, since the factory has no dependencies.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;

public final class SessionListeners_Factory implements Factory<SessionListeners> {
  @Override
  public SessionListeners get() {
    return new SessionListeners();
  }

  public static final class InstanceHolder {
    public static final SessionListeners_Factory INSTANCE = new SessionListeners_Factory();
  }
}
