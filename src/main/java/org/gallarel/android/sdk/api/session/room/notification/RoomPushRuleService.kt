package org.gallarel.android.sdk.api.session.room.notification


/**
 * How the user is notified of a room's messages.
 */
interface RoomPushRuleService {

    suspend fun setRoomNotificationState(roomNotificationState: RoomNotificationState)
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
