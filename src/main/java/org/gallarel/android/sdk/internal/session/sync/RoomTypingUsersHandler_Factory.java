/*
 * Dagger factory that builds a RoomTypingUsersHandler from the current user id and the shared
 * typing-users tracker.
 */
package org.gallarel.android.sdk.internal.session.sync;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.typing.DefaultTypingUsersTracker;

public final class RoomTypingUsersHandler_Factory implements Factory {
  /**
   * A plain String, identified as the user id only by being the first constructor argument.
   */
  public final Provider<String> userIdProvider;

  public final Provider<DefaultTypingUsersTracker> typingUsersTrackerProvider;

  public RoomTypingUsersHandler_Factory(Provider<String> userIdProvider,
      Provider<DefaultTypingUsersTracker> typingUsersTrackerProvider) {
    this.userIdProvider = userIdProvider;
    this.typingUsersTrackerProvider = typingUsersTrackerProvider;
  }

  @Override
  public Object get() {
    // Resolves the user id and the DefaultTypingUsersTracker on each call and passes them in that
    // order to a new handler.
    return new RoomTypingUsersHandler(userIdProvider.get(), typingUsersTrackerProvider.get());
  }
}
