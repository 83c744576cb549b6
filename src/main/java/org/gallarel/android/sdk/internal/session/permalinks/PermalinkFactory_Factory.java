/*
 * Dagger factory that builds a new PermalinkFactory on every get() call from the current user ID
 * and a source of RoomGetter instances.
 */
package org.gallarel.android.sdk.internal.session.permalinks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.RoomGetter;

public final class PermalinkFactory_Factory implements Factory {
  public final Provider<String> userIdProvider;

  public final Provider<RoomGetter> roomGetterProvider;

  public PermalinkFactory_Factory(
      Provider<String> userIdProvider, Provider<RoomGetter> roomGetterProvider) {
    this.userIdProvider = userIdProvider;
    this.roomGetterProvider = roomGetterProvider;
  }

  @Override
  public Object get() {
    // The user ID is resolved here, but the RoomGetter provider is passed on unresolved, so when
    // the room getter is fetched is left to PermalinkFactory.
    return new PermalinkFactory(userIdProvider.get(), roomGetterProvider);
  }
}
