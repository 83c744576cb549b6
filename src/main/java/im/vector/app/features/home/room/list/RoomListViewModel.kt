/*
 * Holds the room list's state and applies its actions. Room summaries arrive from
 * roomSummariesSource on every change. Each list is narrowed to the display mode and stored as
 * asyncRooms, then split into categories by the current filter and stored as asyncFilteredRooms; a
 * new filter only re-splits the stored rooms. The session's live map of membership changes guards
 * invite requests. Server requests run in coroutines on the main thread, and failures are posted
 * as Failure view events.
 */
package im.vector.app.features.home.room.list

import androidx.lifecycle.Observer
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.utils.DataSource
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.members.ChangeMembershipState
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.RoomTag

/**
 * The room list: the session's rooms from [roomSummariesSource], kept to the display mode and the filter and
 * grouped in categories; accepts and rejects invites, leaves rooms, toggles their tags and sets their notification state.
 */
class RoomListViewModel(
        initialState: RoomListViewState,
        private val session: Session,
        private val roomSummariesSource: DataSource<List<RoomSummary>>
) : VectorViewModel<RoomListViewState, RoomListAction, RoomListViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: RoomListViewState): RoomListViewModel
    }

    companion object : MvRxViewModelFactory<RoomListViewModel, RoomListViewState> {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: RoomListViewState): RoomListViewModel? {
            val fragment: RoomListFragment = (viewModelContext as FragmentViewModelContext).fragment()
            // The view model can only be created this way from a RoomListFragment, whose injected
            // factory supplies the session and the data source.
            return fragment.roomListViewModelFactory.create(state)
        }
    }

    /**
     * Uses only the display mode from the initial state.
     */
    private val roomListDisplayModeFilter = RoomListDisplayModeFilter(initialState.displayMode)

    /**
     * Subscribed while the view model is built; each emission replaces both lists. roomFilter is
     * read from the state being copied, so a filter typed before the rooms arrive is still
     * applied.
     */
    private val roomsDisposable: Disposable = roomSummariesSource.observe()
            .subscribe { list ->
                val rooms = list.filter { roomListDisplayModeFilter.test(it) }
                setState { copy(asyncRooms = Success(rooms), asyncFilteredRooms = Success(buildRoomSummaries(rooms, roomFilter))) }
            }

    private val membershipsLive = session.getChangeMembershipsLive()
    /**
     * Keyed by room id; the accept and reject handlers check it before sending another request.
     */
    private val membershipsObserver = Observer<Map<String, ChangeMembershipState>> { setState { copy(roomMembershipChanges = it) } }

    init {
        membershipsLive.observeForever(membershipsObserver)
    }

    override fun handle(action: RoomListAction) {
        when (action) {
            is RoomListAction.SelectRoom -> _viewEvents.post(RoomListViewEvents.SelectRoom(action.roomSummary))
            is RoomListAction.ToggleCategory -> setState { toggle(action.category) }
            is RoomListAction.AcceptInvitation -> handleAcceptInvitation(action)
            is RoomListAction.RejectInvitation -> handleRejectInvitation(action)
            is RoomListAction.FilterWith -> handleFilter(action)
            is RoomListAction.ToggleTag -> handleToggleTag(action)
            is RoomListAction.LeaveRoom -> handleLeaveRoom(action)
            is RoomListAction.MarkAllRoomsRead -> handleMarkAllRoomsRead()
            is RoomListAction.ChangeRoomNotificationState -> handleChangeNotificationState(action)
        }
    }

    private fun handleFilter(action: RoomListAction.FilterWith) = withState { state ->
        val rooms = state.asyncRooms()
        setState {
            copy(roomFilter = action.filter,
                    asyncFilteredRooms = if (rooms == null) asyncFilteredRooms else Success(buildRoomSummaries(rooms, action.filter)))
        }
    }

    private fun handleAcceptInvitation(action: RoomListAction.AcceptInvitation) = withState { state ->
        val roomId = action.roomSummary.roomId
        if (state.roomMembershipChanges[roomId]?.isInProgress() == true) {
            // Request already sent, should not happen
            return@withState
        }
        // If the session no longer knows the room, getRoom gives null, nothing is sent and no
        // event is posted.
        runMembershipChange(roomId) { session.getRoom(roomId)?.join() }
    }

    private fun handleRejectInvitation(action: RoomListAction.RejectInvitation) = withState { state ->
        val roomId = action.roomSummary.roomId
        if (state.roomMembershipChanges[roomId]?.isInProgress() == true) {
            // Request already sent, should not happen
            return@withState
        }
        runMembershipChange(roomId) { session.getRoom(roomId)?.leave() }
    }

    private fun handleLeaveRoom(action: RoomListAction.LeaveRoom) {
        // Loading is posted at once and the leave then ends in Done or Failure, whereas rejecting
        // an invite posts nothing on success.
        _viewEvents.post(RoomListViewEvents.Loading())
        runMembershipChange(action.roomId, postDone = true) { session.getRoom(action.roomId)?.leave() }
    }

    private fun handleToggleTag(action: RoomListAction.ToggleTag) {
        // A room the session doesn't know, or one without a summary, is left untouched and no
        // event is posted.
        val room = session.getRoom(action.roomId) ?: return
        val summary = room.roomSummary() ?: return
        GlobalScope.launch(Dispatchers.Main) {
            // A failure in any delete or add stops the steps after it and posts one Failure.
            runCatching {
                if (summary.tags.any { it.name == action.tag }) {
                    room.deleteTag(action.tag)
                } else {
                    // Favourite and low priority are exclusive
                    val otherTag = when (action.tag) {
                        RoomTag.ROOM_TAG_FAVOURITE -> RoomTag.ROOM_TAG_LOW_PRIORITY
                        RoomTag.ROOM_TAG_LOW_PRIORITY -> RoomTag.ROOM_TAG_FAVOURITE
                        else -> null
                    }
                    // Example: favouriting a low-priority room first deletes the low-priority tag,
                    // then adds the favourite; any other tag is simply added.
                    if (otherTag != null && summary.tags.any { it.name == otherTag }) {
                        room.deleteTag(otherTag)
                    }
                    room.addTag(action.tag, 0.5)
                }
            }.onFailure { _viewEvents.post(RoomListViewEvents.Failure(it)) }
        }
    }

    private fun handleChangeNotificationState(action: RoomListAction.ChangeRoomNotificationState) {
        val room = session.getRoom(action.roomId) ?: return
        GlobalScope.launch(Dispatchers.Main) {
            runCatching { room.setRoomNotificationState(action.notificationState) }
                    .onFailure { _viewEvents.post(RoomListViewEvents.Failure(it)) }
        }
    }

    /**
     * Marks only rooms of this display mode, whatever the filter, that have unread messages;
     * before the rooms arrive the list is empty. The callback overrides nothing, so neither
     * success nor failure reaches the screen.
     */
    private fun handleMarkAllRoomsRead() = withState { state ->
        val roomIds = state.asyncRooms()?.filter { it.hasUnreadMessages }?.map { it.roomId }.orEmpty()
        session.markAllAsRead(roomIds, object : org.gallarel.android.sdk.api.MatrixCallback<Unit> {})
    }

    /**
     * Shared by join, reject and leave: runs block on the main dispatcher, posts Failure for any
     * throwable, and posts Done on success only when postDone is set.
     */
    private fun runMembershipChange(roomId: String, postDone: Boolean = false, block: suspend () -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            runCatching { block() }
                    .onSuccess { if (postDone) _viewEvents.post(RoomListViewEvents.Done) }
                    .onFailure { _viewEvents.post(RoomListViewEvents.Failure(it)) }
        }
    }

    /**
     * Puts each room in exactly one of six categories, by the first rule it matches: invite
     * membership, then the server notice, favourite and low priority tags, then direct chats, and
     * group rooms for the rest. A favourite direct chat therefore lands in favourites, and each
     * category keeps the input order.
     */
    private fun buildRoomSummaries(rooms: List<RoomSummary>, filter: String): RoomSummaries {
        // Unlike RoomListNameFilter, a filter made only of spaces here keeps every room.
        val filtered = if (filter.isBlank()) rooms else rooms.filter { it.displayName.contains(filter, ignoreCase = true) }
        val invites = ArrayList<RoomSummary>()
        val favourites = ArrayList<RoomSummary>()
        val directChats = ArrayList<RoomSummary>()
        val groupRooms = ArrayList<RoomSummary>()
        val lowPriorities = ArrayList<RoomSummary>()
        val serverNotices = ArrayList<RoomSummary>()
        filtered.forEach { room ->
            val tags = room.tags.map { it.name }
            when {
                room.membership == Membership.INVITE -> invites.add(room)
                tags.contains(RoomTag.ROOM_TAG_SERVER_NOTICE) -> serverNotices.add(room)
                tags.contains(RoomTag.ROOM_TAG_FAVOURITE) -> favourites.add(room)
                tags.contains(RoomTag.ROOM_TAG_LOW_PRIORITY) -> lowPriorities.add(room)
                room.isDirect -> directChats.add(room)
                else -> groupRooms.add(room)
            }
        }
        // All six categories are put, even when they are empty.
        return RoomSummaries().apply {
            put(RoomCategory.INVITE, invites)
            put(RoomCategory.FAVOURITE, favourites)
            put(RoomCategory.DIRECT, directChats)
            put(RoomCategory.GROUP, groupRooms)
            put(RoomCategory.LOW_PRIORITY, lowPriorities)
            put(RoomCategory.SERVER_NOTICE, serverNotices)
        }
    }

    override fun onCleared() {
        roomsDisposable.dispose()
        membershipsLive.removeObserver(membershipsObserver)
        super.onCleared()
    }
}
