/*
 * Builds the member list from view state, one section per category. Each section has its title and
 * then the members of that category who pass the typed filter. A category with no matching members
 * is left out, title included. Clicks go to the Callback, which the fragment sets.
 */
package im.vector.app.features.roomprofile.members

import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.roomprofile.profileMatrixItem
import im.vector.app.features.roomprofile.profileSection
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import org.gallarel.android.sdk.api.util.MatrixItem

/** The member list: each category's title, then its members that match the filter. */
class RoomMemberListController(
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider,
        private val roomMemberSummaryFilter: RoomMemberSummaryFilter,
        private val colorProvider: ColorProvider
) : TypedEpoxyController<RoomMemberListViewState>() {

    /** What the screen does when a member is clicked. */
    interface Callback {
        fun onRoomMemberClicked(roomMember: RoomMemberSummary)
    }

    var callback: Callback? = null

    override fun buildModels(data: RoomMemberListViewState?) {
        // Nothing is built until the grouped members are a Success.
        val categories = data?.roomMemberSummaries?.invoke() ?: return
        // The filter object is stateful, so the text must be set before the tests below.
        roomMemberSummaryFilter.filter = data.filter
        categories.forEach { (category, members) ->
            val shown = members.filter { roomMemberSummaryFilter.test(it) }
            // For example, if the filter "ann" matches only a moderator, only the moderators'
            // title and that member are shown.
            if (shown.isEmpty()) return@forEach
            profileSection(stringProvider.getString(category.titleRes))
            shown.forEach { member ->
                profileMatrixItem(MatrixItem.UserItem(member.userId, member.displayName, member.avatarUrl), avatarRenderer) {
                    // The callback may be null after the fragment's view is destroyed, and then
                    // the click does nothing.
                    callback?.onRoomMemberClicked(member)
                }
            }
        }
    }
}
