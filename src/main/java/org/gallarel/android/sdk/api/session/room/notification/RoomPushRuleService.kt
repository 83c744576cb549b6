/*
 * Sets a room's notification level through a suspend call and observes it as LiveData, using the
 * four levels of RoomNotificationState.
 */
package org.gallarel.android.sdk.api.session.room.notification

import androidx.lifecycle.LiveData


/**
 * How the user is notified of a room's messages.
 */
interface RoomPushRuleService {

    suspend fun setRoomNotificationState(roomNotificationState: RoomNotificationState)

    /** The room's notification level, as its stored push rules set it. */
    fun getLiveRoomNotificationState(): LiveData<RoomNotificationState>
}

/**
 * The notification levels of a room.
 */
enum class RoomNotificationState {
    ALL_MESSAGES_NOISY,
    ALL_MESSAGES,
    MENTIONS_ONLY,
    MUTE
}
