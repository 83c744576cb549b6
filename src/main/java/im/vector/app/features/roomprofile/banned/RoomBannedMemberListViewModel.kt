/*
 * Keeps a room's summary, its banned members and the typed filter in state, and unbans members on
 * request. Both the summary and the banned list come from live sources observed through a
 * RoomProfilePageScope. The scope is cleared in onCleared. Filtering is not done here: the filter
 * is only stored, and the controller applies it. While an unban runs, the user's id sits in the
 * unbanning set. It is removed on both success and failure, and a Success or Failure view event
 * follows.
 */
package im.vector.app.features.roomprofile.banned

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.roomprofile.RoomProfileArgs
import im.vector.app.features.roomprofile.RoomProfilePageEvents
import im.vector.app.features.roomprofile.RoomProfilePageScope
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.RoomMemberQueryParams
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/** The room's banned members, the filter the user typed and the members being unbanned. */
data class RoomBannedMemberListViewState(
        val roomId: String,
        val roomSummary: Async<RoomSummary> = Uninitialized,
        val bannedMemberSummaries: Async<List<RoomMemberSummary>> = Uninitialized,
        val filter: String = "",
        val unbanning: Set<String> = emptySet()
) : MvRxState {

    /**
     * Only the room id comes from the arguments; the lists start Uninitialized, the filter empty
     * and nothing is being unbanned.
     */
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}

/** What the user does on the banned list. */
sealed class RoomBannedMemberListAction : VectorViewModelAction {
    /**
     * Carries the whole summary, though only its user id is used.
     */
    data class UnBanUser(val roomMemberSummary: RoomMemberSummary) : RoomBannedMemberListAction()
    /**
     * The text as typed; an empty or blank value shows all banned members.
     */
    data class Filter(val filter: String) : RoomBannedMemberListAction()
}

/** The room's banned members, live, and unbanning them. */
class RoomBannedMemberListViewModel @AssistedInject constructor(
        @Assisted initialState: RoomBannedMemberListViewState,
        private val stringProvider: StringProvider,
        private val session: Session
) : VectorViewModel<RoomBannedMemberListViewState, RoomBannedMemberListAction, RoomProfilePageEvents>(initialState) {

    @AssistedInject.Factory
    interface Factory {
        fun create(initialState: RoomBannedMemberListViewState): RoomBannedMemberListViewModel
    }

    companion object : MvRxViewModelFactory<RoomBannedMemberListViewModel, RoomBannedMemberListViewState> {
        override fun create(viewModelContext: ViewModelContext, state: RoomBannedMemberListViewState): RoomBannedMemberListViewModel? {
            val fragment: RoomBannedMemberListFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    /**
     * Null when the session does not know the room; then no observation yields data and the lists
     * stay Uninitialized.
     */
    private val room = session.getRoom(initialState.roomId)
    private val page = RoomProfilePageScope()

    init {
        // An empty optional is skipped, keeping the last summary.
        page.observe(room?.getRoomSummaryLive()) { summary -> summary.getOrNull()?.let { setState { copy(roomSummary = Success(it)) } } }
        // Only BAN memberships are queried, so each update replaces the whole list with the
        // current bans.
        page.observe(room?.getRoomMembersLive(RoomMemberQueryParams(memberships = listOf(Membership.BAN)))) {
            setState { copy(bannedMemberSummaries = Success(it)) }
        }
    }

    override fun onCleared() {
        page.clear()
        super.onCleared()
    }

    override fun handle(action: RoomBannedMemberListAction) {
        when (action) {
            is RoomBannedMemberListAction.Filter -> setState { copy(filter = action.filter) }
            is RoomBannedMemberListAction.UnBanUser -> {
                val userId = action.roomMemberSummary.userId
                // The id is added before the call so the row shows progress at once; as a set, a
                // second click on the same user leaves a single entry.
                setState { copy(unbanning = unbanning + userId) }
                // On failure the id is removed first, so the progress mark ends, and then the
                // error is posted for the fragment's toast.
                page.launch({ setState { copy(unbanning = unbanning - userId) }; _viewEvents.post(RoomProfilePageEvents.Failure(it)) }) {
                    // On success the id is removed and Success is posted; any change to the banned
                    // list itself arrives through the live observation.
                    room?.unban(userId)
                    setState { copy(unbanning = unbanning - userId) }
                    _viewEvents.post(RoomProfilePageEvents.Success)
                }
            }
        }
    }
}
