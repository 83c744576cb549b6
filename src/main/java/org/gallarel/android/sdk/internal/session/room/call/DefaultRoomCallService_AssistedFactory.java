package org.gallarel.android.sdk.internal.session.room.call;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.room.call.RoomCallService;
import org.gallarel.android.sdk.internal.session.room.RoomGetter;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class DefaultRoomCallService_AssistedFactory implements DefaultRoomCallService.Factory {
  public final Provider<RoomGetter> roomGetter;

  public DefaultRoomCallService_AssistedFactory(Provider<RoomGetter> roomGetter) {
    this.roomGetter = roomGetter;
  }

  @Override
  public RoomCallService create(String roomId) {
    return new DefaultRoomCallService(roomId, roomGetter.get());
  }
}
