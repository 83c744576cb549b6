/*
 * Defines the categories a room list can group rooms under, each with the string resource for its
 * header title.
 */
package im.vector.app.features.home.room.list

import androidx.annotation.StringRes
import de.dvelop.communitychat.R

enum class RoomCategory(@StringRes val titleRes: Int) {
    INVITE(R.string.invitations_header),
    FAVOURITE(R.string.bottom_action_favourites),
    DIRECT(R.string.bottom_action_people_x),
    GROUP(R.string.bottom_action_rooms),
    LOW_PRIORITY(R.string.low_priority_header),
    SERVER_NOTICE(R.string.system_alerts_header),
    MIXED(R.string.bottom_action_mixed)
}
