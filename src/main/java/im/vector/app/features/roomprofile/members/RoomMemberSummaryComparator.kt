/*
 * Orders room members by display name ignoring case, with members who have no usable name last,
 * and breaks ties by user id.
 */
package im.vector.app.features.roomprofile.members

import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import javax.inject.Inject

/** Orders members by display name (those without one last), then by user id. */
class RoomMemberSummaryComparator @Inject constructor() : Comparator<RoomMemberSummary> {

    override fun compare(leftRoomMemberSummary: RoomMemberSummary, rightRoomMemberSummary: RoomMemberSummary): Int {
        // Blank names count as no name.
        val left = leftRoomMemberSummary.displayName?.takeIf { it.isNotBlank() }
        val right = rightRoomMemberSummary.displayName?.takeIf { it.isNotBlank() }
        return when {
            // Nameless members sort after named ones, whichever side they are on.
            left == null && right != null -> 1
            left != null && right == null -> -1
            // Names equal ignoring case fall through to the user id: "alice" and "Alice" are
            // ordered by their user ids.
            left != null && right != null && !left.equals(right, ignoreCase = true) -> left.compareTo(right, ignoreCase = true)
            else -> leftRoomMemberSummary.userId.compareTo(rightRoomMemberSummary.userId)
        }
    }
}
