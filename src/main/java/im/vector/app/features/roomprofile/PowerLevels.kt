package im.vector.app.features.roomprofile

import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.Room

/** The room's power levels event content, as a plain map ({} when the room has none). */
fun Room.powerLevelsContent(): Map<String, Any> =
        getStateEvent(EventType.STATE_ROOM_POWER_LEVELS)?.content.orEmpty()

/** The power level of [userId] in the room: its own entry, else the users' default. */
fun Room.userPowerLevel(userId: String): Int {
    val content = powerLevelsContent()
    val own = (content["users"] as? Map<*, *>)?.get(userId) as? Number
    return (own ?: content["users_default"] as? Number ?: 0).toInt()
}
