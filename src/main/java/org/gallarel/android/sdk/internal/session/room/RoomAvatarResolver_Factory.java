/*
 * Dagger factory: each get builds a new RoomAvatarResolver and asks userIdProvider for the user id
 * at that moment, not at construction.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RoomAvatarResolver_Factory implements Factory<RoomAvatarResolver> {
  private final Provider<String> userIdProvider;

  public RoomAvatarResolver_Factory(Provider<String> userIdProvider) {
    this.userIdProvider = userIdProvider;
  }

  @Override
  public RoomAvatarResolver get() {
    return new RoomAvatarResolver(userIdProvider.get());
  }
}
