/*
 * Maps the four history visibility values to their strings. The else branch covers "shared" as
 * well as a missing or unknown value, so every input gets a text.
 */
package im.vector.app.features.home.room.detail.timeline.format

import de.dvelop.communitychat.R
import im.vector.app.core.resources.StringProvider

/**
 * Tells in words who may read a room's history, from its `m.room.history_visibility` value.
 */
class RoomHistoryVisibilityFormatter(
        private val stringProvider: StringProvider
) {

    fun format(historyVisibility: String?): String = when (historyVisibility) {
        "world_readable" -> stringProvider.getString(R.string.room_history_visibility_world_readable)
        "invited"        -> stringProvider.getString(R.string.room_history_visibility_invited)
        "joined"         -> stringProvider.getString(R.string.room_history_visibility_joined)
        else             -> stringProvider.getString(R.string.room_history_visibility_shared)
    }
}
