package im.vector.app.features.roomprofile

import de.dvelop.communitychat.R
import im.vector.app.core.resources.StringProvider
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

/** The name of the role a power level gives: admin, moderator, default, or custom with the level. */
fun StringProvider.roleName(level: Int): String = when {
    level >= 100 -> getString(R.string.profile_role_admin)
    level >= 50 -> getString(R.string.profile_role_moderator)
    level == 0 -> getString(R.string.profile_role_default)
    else -> getString(R.string.profile_role_custom, level)
}
