/*
 * Names the room list modes with the string resource shown as each list's title; FILTERED reuses
 * the rooms title.
 */
package im.vector.app.features.home.room.list

import androidx.annotation.StringRes
import de.dvelop.communitychat.R

/**
 * Which rooms a room list shows: all of them, the direct chats, the other rooms, or those matching a filter.
 */
enum class RoomListDisplayMode(@StringRes val titleRes: Int) {
    HOME(R.string.bottom_action_mixed),
    PEOPLE(R.string.bottom_action_people_x),
    ROOMS(R.string.bottom_action_rooms),
    FILTERED(R.string.bottom_action_rooms)
}
