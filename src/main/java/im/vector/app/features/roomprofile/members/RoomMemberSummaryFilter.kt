/*
 * Keeps members whose display name or user id contains the current filter text, ignoring case.
 */
package im.vector.app.features.roomprofile.members

import io.reactivex.functions.Predicate
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import javax.inject.Inject

/** Keeps the members whose display name or user id contains [filter], ignoring case. */
class RoomMemberSummaryFilter @Inject constructor() : Predicate<RoomMemberSummary> {

    /**
     * Mutable and read on every test, so callers set it before filtering a list.
     */
    var filter: String = ""

    override fun test(roomMemberSummary: RoomMemberSummary): Boolean {
        // Blank text keeps every member.
        if (filter.isBlank()) return true
        // A member without a display name is matched on the user id alone.
        return roomMemberSummary.displayName?.contains(filter, ignoreCase = true) == true ||
                roomMemberSummary.userId.contains(filter, ignoreCase = true)
    }
}
