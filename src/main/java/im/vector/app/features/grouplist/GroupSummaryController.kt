package im.vector.app.features.grouplist

import com.airbnb.epoxy.EpoxyController
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.group.model.GroupSummary
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * Builds the drawer's group list, the selected group checked.
 */
class GroupSummaryController(private val avatarRenderer: AvatarRenderer) : EpoxyController() {

    var callback: Callback? = null

    private var viewState: GroupListViewState? = null

    fun update(viewState: GroupListViewState) {
        this.viewState = viewState
        requestModelBuild()
    }

    override fun buildModels() {
        val nonNullViewState = viewState ?: return
        nonNullViewState.asyncGroups()?.forEach { groupSummary ->
            val isSelected = groupSummary.groupId == nonNullViewState.selectedGroup?.groupId
            GroupSummaryItem_()
                    .id(groupSummary.groupId)
                    .avatarRenderer(avatarRenderer)
                    .matrixItem(MatrixItem.RoomItem(groupSummary.groupId, groupSummary.displayName, groupSummary.avatarUrl))
                    .selected(isSelected)
                    .listener { callback?.onGroupSelected(groupSummary) }
                    .addTo(this)
        }
    }

    /** Where a tap on a group goes. */
    interface Callback {
        fun onGroupSelected(groupSummary: GroupSummary)
    }
}
