/*
 * Builds the banned-members list from view state: a section title, then one row for each banned
 * member who passes the typed filter, or a single "none" row when nobody passes. A row shows a
 * progress mark while that member's user id is in the state's unbanning set. A click on a row goes
 * to the Callback, which the fragment sets.
 */
package im.vector.app.features.roomprofile.banned

import com.airbnb.epoxy.TypedEpoxyController
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.profiles.ProfileMatrixItemWithProgress_
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.roomprofile.members.RoomMemberSummaryFilter
import im.vector.app.features.roomprofile.profileAction
import im.vector.app.features.roomprofile.profileSection
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import org.gallarel.android.sdk.api.util.MatrixItem

/** The banned list: the banned members that match the filter (a wheel on those being unbanned), or a line saying there are none. */
class RoomBannedMemberListController(
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider,
        private val roomMemberSummaryFilter: RoomMemberSummaryFilter,
        private val colorProvider: ColorProvider
) : TypedEpoxyController<RoomBannedMemberListViewState>() {

    /** What the page does when a banned member is clicked. */
    interface Callback {
        fun onUnbanClicked(roomMember: RoomMemberSummary)
    }

    var callback: Callback? = null

    override fun buildModels(data: RoomBannedMemberListViewState?) {
        // Nothing is built until the banned list is a Success, so the screen stays empty while it
        // loads.
        val banned = data?.bannedMemberSummaries?.invoke() ?: return
        // The filter object is stateful, so the typed text must be set on it before any test call.
        roomMemberSummaryFilter.filter = data.filter
        profileSection(stringProvider.getString(R.string.profile_room_banned_users))
        val shown = banned.filter { roomMemberSummaryFilter.test(it) }
        // Covers both no bans at all and no matches: with filter "bob" and no banned member
        // matching, only the title and the "none" row show.
        if (shown.isEmpty()) {
            profileAction("none", stringProvider.getString(R.string.profile_banned_none))
        }
        shown.forEach { member ->
            ProfileMatrixItemWithProgress_().apply {
                // The user id gives each row a stable id, so a rebuild updates the row in place.
                id(member.userId)
                matrixItem(MatrixItem.UserItem(member.userId, member.displayName, member.avatarUrl))
                avatarRenderer(avatarRenderer)
                // Set by the view model before the unban call and removed when it finishes or
                // fails.
                inProgress(member.userId in data.unbanning)
                clickListener { callback?.onUnbanClicked(member) }
            }.addTo(this)
        }
    }
}
