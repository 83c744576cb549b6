/*
 * Dagger factory for DefaultTypingUsersTracker: each get() builds a new tracker, and
 * InstanceHolder keeps one shared factory, created on first use of the holder.
 */
package org.gallarel.android.sdk.internal.session.typing;

import dagger.internal.Factory;

/**
 * Takes no dependencies, so one stateless factory instance can serve every request.
 */
public final class DefaultTypingUsersTracker_Factory implements Factory<DefaultTypingUsersTracker> {
  @Override
  public DefaultTypingUsersTracker get() {
    return new DefaultTypingUsersTracker();
  }

  public static final class InstanceHolder {
    public static final DefaultTypingUsersTracker_Factory INSTANCE = new DefaultTypingUsersTracker_Factory();
  }
}
