/*
 * Watches a room's summary and its joined and invited members, and keeps them in state with the
 * members grouped by category and sorted within each group. Both live sources are held as fields
 * and observed with observeForever. Their observers are removed in onCleared. At start the room is
 * also asked to load its members if needed. Each member update regroups the whole list. The typed
 * filter is only stored here, and the controller applies it.
 */
package im.vector.app.features.roomprofile.members

import androidx.lifecycle.Observer
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.features.roomprofile.userPowerLevel
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.RoomMemberQueryParams
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.util.Optional

/** What the user does on the member list. */
sealed class RoomMemberListAction : VectorViewModelAction {
    data class FilterMemberList(val searchTerm: String) : RoomMemberListAction()
}

/**
 * The room's joined and invited members, live, sorted and grouped by power level (admins,
 * moderators, others) and invitation.
 */
class RoomMemberListViewModel @AssistedInject constructor(
        @Assisted initialState: RoomMemberListViewState,
        private val roomMemberSummaryComparator: RoomMemberSummaryComparator,
        private val session: Session
) : VectorViewModel<RoomMemberListViewState, RoomMemberListAction, EmptyViewEvents>(initialState) {

    @AssistedInject.Factory
    interface Factory {
        fun create(initialState: RoomMemberListViewState): RoomMemberListViewModel
    }

    companion object : MvRxViewModelFactory<RoomMemberListViewModel, RoomMemberListViewState> {
        override fun create(viewModelContext: ViewModelContext, state: RoomMemberListViewState): RoomMemberListViewModel? {
            val fragment: RoomMemberListFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    private val room = session.getRoom(initialState.roomId)
    /**
     * The same LiveData instances are kept so the observers can be removed from exactly them
     * later.
     */
    private val summaryLive = room?.getRoomSummaryLive()
    /**
     * JOIN and INVITE only, so banned and departed members never appear here.
     */
    private val membersLive = room?.getRoomMembersLive(RoomMemberQueryParams(memberships = listOf(Membership.JOIN, Membership.INVITE)))
    /**
     * An empty optional is skipped, so the last known summary stays in state.
     */
    private val summaryObserver = Observer<Optional<RoomSummary>> { summary ->
        summary.getOrNull()?.let { setState { copy(roomSummary = Success(it)) } }
    }
    private val membersObserver = Observer<List<RoomMemberSummary>> { members ->
        setState { copy(roomMemberSummaries = Success(group(members))) }
    }

    init {
        // observeForever has no lifecycle owner, so the removals in onCleared are needed; without
        // them the sources would keep calling into a cleared view model.
        summaryLive?.observeForever(summaryObserver)
        membersLive?.observeForever(membersObserver)
        // The callback overrides nothing, so the outcome is not acted on here; members still reach
        // state through membersLive.
        room?.loadRoomMembersIfNeeded(object : MatrixCallback<Unit> {})
    }

    /**
     * Assigns each member one category, then emits the categories in enum order, dropping any that
     * are empty.
     */
    private fun group(members: List<RoomMemberSummary>): RoomMemberSummaries {
        val byCategory = members.groupBy { member ->
            val level = room?.userPowerLevel(member.userId) ?: 0
            when {
                // Invitation is checked first, so an invited user with level 100 still lands in
                // INVITE; otherwise 100 gives ADMIN, 75 gives MODERATOR and 49 gives USER.
                member.membership == Membership.INVITE -> RoomMemberListCategories.INVITE
                level >= 100 -> RoomMemberListCategories.ADMIN
                level >= 50 -> RoomMemberListCategories.MODERATOR
                else -> RoomMemberListCategories.USER
            }
        }
        // values() order fixes the section order, and each group is sorted with the comparator
        // before pairing.
        return RoomMemberListCategories.values().mapNotNull { category ->
            byCategory[category]?.sortedWith(roomMemberSummaryComparator)?.let { category to it }
        }
    }

    override fun onCleared() {
        summaryLive?.removeObserver(summaryObserver)
        membersLive?.removeObserver(membersObserver)
        super.onCleared()
    }

    override fun handle(action: RoomMemberListAction) {
        when (action) {
            is RoomMemberListAction.FilterMemberList -> setState { copy(filter = action.searchTerm) }
        }
    }
}
