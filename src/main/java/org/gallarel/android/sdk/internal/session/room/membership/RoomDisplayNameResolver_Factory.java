/*
 * Builds a RoomDisplayNameResolver for Dagger from a StringProvider and a user id string. get()
 * resolves both providers on every call and returns a new resolver each time, without caching one.
 */
package org.gallarel.android.sdk.internal.session.room.membership;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.util.StringProvider;

public final class RoomDisplayNameResolver_Factory implements Factory<RoomDisplayNameResolver> {
  public final Provider<StringProvider> stringProvider;

  public final Provider<String> userIdProvider;

  public RoomDisplayNameResolver_Factory(Provider<StringProvider> stringProvider,
      Provider<String> userIdProvider) {
    this.stringProvider = stringProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public RoomDisplayNameResolver get() {
    return new RoomDisplayNameResolver(stringProvider.get(), userIdProvider.get());
  }
}
