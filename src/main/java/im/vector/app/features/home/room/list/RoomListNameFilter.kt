/*
 * Matches the room's display name against the mutable filter text, ignoring case; a change to
 * filter takes effect at the next test.
 */
package im.vector.app.features.home.room.list

import io.reactivex.functions.Predicate
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * Keeps the rooms whose name contains [filter], ignoring case; an empty filter keeps all.
 */
class RoomListNameFilter : Predicate<RoomSummary> {

    var filter: String = ""

    override fun test(roomSummary: RoomSummary): Boolean {
        return filter.isEmpty() || roomSummary.displayName.contains(filter, ignoreCase = true)
    }
}
