package org.gallarel.android.sdk.internal.session.room.notification

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import com.zhuinden.monarchy.Monarchy
import org.gallarel.android.sdk.api.session.room.notification.RoomNotificationState
import org.gallarel.android.sdk.api.session.room.notification.RoomPushRuleService
import org.gallarel.android.sdk.internal.task.Task

/**
 * Sets how the user is notified of a room, through the room's push rules.
 */
internal interface SetRoomNotificationStateTask : Task<SetRoomNotificationStateTask.Params, Unit> {
    data class Params(val roomId: String, val roomNotificationState: RoomNotificationState)
}

/**
 * The notification level of a room.
 */
internal class DefaultRoomPushRuleService @AssistedInject constructor(
        @Assisted private val roomId: String,
        private val setRoomNotificationStateTask: SetRoomNotificationStateTask,
        private val monarchy: Monarchy
) : RoomPushRuleService {

    override suspend fun setRoomNotificationState(roomNotificationState: RoomNotificationState) =
            setRoomNotificationStateTask.execute(SetRoomNotificationStateTask.Params(roomId, roomNotificationState))

    @AssistedInject.Factory
    interface Factory {
        fun create(roomId: String): RoomPushRuleService
    }
}
