/*
 * Holds the member-list screen's state, the shape of the grouped members and the categories they
 * are grouped into.
 */
package im.vector.app.features.roomprofile.members

import androidx.annotation.StringRes
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import de.dvelop.communitychat.R
import im.vector.app.features.roomprofile.RoomProfileArgs
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/** The room's members, grouped by category, and the filter the user typed. */
data class RoomMemberListViewState(
        val roomId: String,
        val roomSummary: Async<RoomSummary> = Uninitialized,
        val roomMemberSummaries: Async<RoomMemberSummaries> = Uninitialized,
        val filter: String = ""
) : MvRxState {

    /**
     * Only the room id comes from the arguments; the rest starts Uninitialized or empty.
     */
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}

/**
 * A list of pairs rather than a map, so the order of sections is carried with the data.
 */
typealias RoomMemberSummaries = List<Pair<RoomMemberListCategories, List<RoomMemberSummary>>>

/** The groups of the member list, in the order shown. */
enum class RoomMemberListCategories(@StringRes val titleRes: Int) {
    // Declaration order is display order, since the grouping walks values() in this order.
    ADMIN(R.string.profile_room_member_admins),
    MODERATOR(R.string.profile_room_member_moderators),
    USER(R.string.profile_room_member_users),
    INVITE(R.string.profile_room_member_invites)
}
