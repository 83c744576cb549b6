/*
 * Builds a DefaultRoomCallService_AssistedFactory around the room getter provider, which is passed
 * through unresolved, so a RoomGetter is requested only when create(roomId) makes a
 * DefaultRoomCallService.
 */
package org.gallarel.android.sdk.internal.session.room.call;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.RoomGetter;

public final class DefaultRoomCallService_AssistedFactory_Factory implements Factory<DefaultRoomCallService_AssistedFactory> {
  public final Provider<RoomGetter> roomGetterProvider;

  public DefaultRoomCallService_AssistedFactory_Factory(Provider<RoomGetter> roomGetterProvider) {
    this.roomGetterProvider = roomGetterProvider;
  }

  @Override
  public DefaultRoomCallService_AssistedFactory get() {
    return new DefaultRoomCallService_AssistedFactory(roomGetterProvider);
  }
}
