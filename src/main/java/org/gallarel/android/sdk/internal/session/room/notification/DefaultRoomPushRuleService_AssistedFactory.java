package org.gallarel.android.sdk.internal.session.room.notification;

import com.zhuinden.monarchy.Monarchy;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.room.notification.RoomPushRuleService;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class DefaultRoomPushRuleService_AssistedFactory implements DefaultRoomPushRuleService.Factory {
  public final Provider<SetRoomNotificationStateTask> setRoomNotificationStateTask;

  public final Provider<Monarchy> monarchy;

  public DefaultRoomPushRuleService_AssistedFactory(
      Provider<SetRoomNotificationStateTask> setRoomNotificationStateTask,
      Provider<Monarchy> monarchy) {
    this.setRoomNotificationStateTask = setRoomNotificationStateTask;
    this.monarchy = monarchy;
  }

  @Override
  public RoomPushRuleService create(String roomId) {
    return new DefaultRoomPushRuleService(roomId, setRoomNotificationStateTask.get(), monarchy.get());
  }
}
