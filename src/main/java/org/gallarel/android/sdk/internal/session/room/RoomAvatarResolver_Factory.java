package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for RoomAvatarResolver.
 */
public final class RoomAvatarResolver_Factory implements Factory<RoomAvatarResolver> {
  private final Provider<? extends String> userIdProvider;

  public RoomAvatarResolver_Factory(Provider<? extends String> userIdProvider) {
    this.userIdProvider = userIdProvider;
  }

  @Override
  public RoomAvatarResolver get() {
    return new RoomAvatarResolver(userIdProvider.get());
  }

  public static RoomAvatarResolver_Factory create(Provider<? extends String> userIdProvider) {
    return new RoomAvatarResolver_Factory(userIdProvider);
  }
}
