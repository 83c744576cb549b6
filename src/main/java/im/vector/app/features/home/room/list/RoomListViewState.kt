/*
 * Holds the immutable state of the room list: the display mode, the loaded rooms, the rooms
 * grouped by category, the filter text, pending membership changes keyed by room id, and one
 * folding flag per category. Every change makes a copy. toggle returns a new state with one
 * category's flag flipped, and isCategoryExpanded reads those same flags back, so both map each
 * category to its flag in the same way.
 */
package im.vector.app.features.home.room.list

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.room.members.ChangeMembershipState
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import java.io.Serializable

/**
 * The room list's arguments: its display mode.
 */
data class RoomListParams(val displayMode: RoomListDisplayMode) : Serializable

/**
 * The rooms of a room list, grouped in categories, with the categories' folding and the pending joins and leaves.
 */
data class RoomListViewState(
        val displayMode: RoomListDisplayMode = RoomListDisplayMode.HOME,
        val asyncRooms: Async<List<RoomSummary>> = Uninitialized,
        val roomFilter: String = "",
        val asyncFilteredRooms: Async<RoomSummaries> = Uninitialized,
        val roomMembershipChanges: Map<String, ChangeMembershipState> = emptyMap(),
        val isInviteExpanded: Boolean = true,
        val isFavouriteRoomsExpanded: Boolean = true,
        val isDirectRoomsExpanded: Boolean = true,
        val isGroupRoomsExpanded: Boolean = true,
        val isLowPriorityRoomsExpanded: Boolean = true,
        val isServerNoticeRoomsExpanded: Boolean = true
) : MvRxState {

    /**
     * Builds the state from the screen's arguments. Only the display mode comes from them; every
     * other field keeps its default, so nothing is loaded yet and every category starts expanded.
     */
    constructor(args: RoomListParams) : this(displayMode = args.displayMode)

    fun isCategoryExpanded(roomCategory: RoomCategory): Boolean {
        return when (roomCategory) {
            RoomCategory.INVITE -> isInviteExpanded
            RoomCategory.FAVOURITE -> isFavouriteRoomsExpanded
            RoomCategory.DIRECT -> isDirectRoomsExpanded
            RoomCategory.GROUP -> isGroupRoomsExpanded
            RoomCategory.LOW_PRIORITY -> isLowPriorityRoomsExpanded
            RoomCategory.SERVER_NOTICE -> isServerNoticeRoomsExpanded
            // MIXED has no flag of its own and always reads as expanded.
            RoomCategory.MIXED -> true
        }
    }

    /**
     * Returns a new state and leaves this one untouched. For example, with isDirectRoomsExpanded
     * true, toggle(DIRECT) yields a copy where it is false, and isCategoryExpanded(DIRECT) on that
     * copy returns false.
     */
    fun toggle(roomCategory: RoomCategory): RoomListViewState {
        return when (roomCategory) {
            RoomCategory.INVITE -> copy(isInviteExpanded = !isInviteExpanded)
            RoomCategory.FAVOURITE -> copy(isFavouriteRoomsExpanded = !isFavouriteRoomsExpanded)
            RoomCategory.DIRECT -> copy(isDirectRoomsExpanded = !isDirectRoomsExpanded)
            RoomCategory.GROUP -> copy(isGroupRoomsExpanded = !isGroupRoomsExpanded)
            RoomCategory.LOW_PRIORITY -> copy(isLowPriorityRoomsExpanded = !isLowPriorityRoomsExpanded)
            RoomCategory.SERVER_NOTICE -> copy(isServerNoticeRoomsExpanded = !isServerNoticeRoomsExpanded)
            // MIXED cannot be folded, so the same state comes back unchanged however often it is
            // toggled.
            RoomCategory.MIXED -> this
        }
    }
}

/**
 * The rooms of each category, in the categories' order.
 */
typealias RoomSummaries = LinkedHashMap<RoomCategory, List<RoomSummary>>
