/*
 * Shows the room list of one display mode and routes every user gesture to RoomListViewModel as an
 * action. RoomSummaryController drives the recycler: it gets the whole state on each invalidate
 * and calls back through its Listener for clicks, category toggles and invites. The footer buttons
 * and the quick actions sheet also report back here. One-off view events from the view model show
 * errors or open the selected room, and the state view follows the loading state of the filtered
 * rooms.
 */
package im.vector.app.features.home.room.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import im.vector.app.features.createdirect.CreateDirectRoomActivity
import im.vector.app.features.roomdirectory.RoomDirectoryActivity
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import de.dvelop.communitychat.R
import im.vector.app.core.platform.StateView
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.databinding.FragmentGenericStateViewRecyclerBinding
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsBottomSheet
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsSharedAction
import im.vector.app.features.notifications.NotificationDrawerManager
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.RoomTag

/**
 * The room list of the home screen (or of the filtered rooms screen): the rooms by category, invites with
 * accept / reject, and a long click that opens the room's quick actions.
 */
class RoomListFragment(
        private val roomController: RoomSummaryController,
        val roomListViewModelFactory: RoomListViewModel.Factory,
        private val notificationDrawerManager: NotificationDrawerManager,
        private val sharedViewPool: RecyclerView.RecycledViewPool
) : VectorBaseFragment<FragmentGenericStateViewRecyclerBinding>(), RoomSummaryController.Listener, RoomListQuickActionsBottomSheet.Listener {

    /**
     * Created through RoomListViewModel's companion factory, which reads roomListViewModelFactory
     * from this fragment, so that property must be set before the view model is first used.
     */
    private val roomListViewModel: RoomListViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericStateViewRecyclerBinding {
        return FragmentGenericStateViewRecyclerBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.genericStateViewListStateView.contentView = views.genericStateViewListRecycler
        views.genericStateViewListRecycler.layoutManager = LinearLayoutManager(requireContext())
        // The pool comes from outside, so recycled rows can be reused by any other list given the
        // same pool.
        views.genericStateViewListRecycler.setRecycledViewPool(sharedViewPool)
        // Cleared in onDestroyView together with the adapter, so the controller keeps no reference
        // to this fragment once its view is gone.
        roomController.listener = this
        views.genericStateViewListRecycler.adapter = roomController.adapter
        // A failure replaces the list with an error view; Loading and Done events are ignored
        // here.
        roomListViewModel.observeViewEvents {
            when (it) {
                is RoomListViewEvents.Failure -> views.genericStateViewListStateView.state = StateView.State.Error(it.throwable.localizedMessage)
                is RoomListViewEvents.SelectRoom -> navigator.openRoom(requireContext(), it.roomSummary.roomId)
                else -> Unit
            }
        }
    }

    override fun onDestroyView() {
        roomController.listener = null
        views.genericStateViewListRecycler.adapter = null
        super.onDestroyView()
    }

    /**
     * Called by FilteredRoomsActivity on every change of the query.
     */
    fun filterRoomsWith(filter: String) {
        roomListViewModel.handle(RoomListAction.FilterWith(filter))
    }

    fun markAllRoomsRead() {
        roomListViewModel.handle(RoomListAction.MarkAllRoomsRead)
    }

    /**
     * Runs on each state change. The state view follows asyncFilteredRooms, but emptiness is
     * judged on the unfiltered rooms: a list whose mode has no rooms at all shows the empty title.
     * A filter that matches nothing, or any list in FILTERED mode, shows the content view instead,
     * even when the list is empty.
     */
    override fun invalidate() = withState(roomListViewModel) { state ->
        when (state.asyncFilteredRooms) {
            is Success -> {
                val rooms = state.asyncRooms().orEmpty()
                views.genericStateViewListStateView.state = if (rooms.isEmpty() && state.displayMode != RoomListDisplayMode.FILTERED) {
                    StateView.State.Empty(title = getString(R.string.home_room_list_empty))
                } else {
                    StateView.State.Content
                }
            }
            is Fail -> views.genericStateViewListStateView.state = StateView.State.Error(state.asyncFilteredRooms.error.localizedMessage)
            else -> views.genericStateViewListStateView.state = StateView.State.Loading
        }
        // The controller gets the state on every pass, whatever the state view shows.
        roomController.update(state)
    }

    override fun onToggleRoomCategory(roomCategory: RoomCategory) {
        roomListViewModel.handle(RoomListAction.ToggleCategory(roomCategory))
    }

    override fun onRoomClicked(room: RoomSummary) {
        roomListViewModel.handle(RoomListAction.SelectRoom(room))
    }

    /**
     * The quick actions sheet reports the chosen action back through onQuickAction; returning true
     * consumes the long click.
     */
    override fun onRoomLongClicked(room: RoomSummary): Boolean {
        RoomListQuickActionsBottomSheet.newInstance(room.roomId).show(childFragmentManager, "ROOM_LIST_QUICK_ACTIONS")
        return true
    }

    override fun onAcceptRoomInvitation(room: RoomSummary) {
        roomListViewModel.handle(RoomListAction.AcceptInvitation(room))
    }

    override fun onRejectRoomInvitation(room: RoomSummary) {
        roomListViewModel.handle(RoomListAction.RejectInvitation(room))
    }

    /**
     * Favourite and low priority both become ToggleTag. It removes the tag when the room has it;
     * otherwise it adds it and drops the other of the two. Settings opens the room profile
     * directly, without the view model.
     */
    override fun onQuickAction(quickAction: RoomListQuickActionsSharedAction) {
        when (quickAction) {
            is RoomListQuickActionsSharedAction.Favorite ->
                roomListViewModel.handle(RoomListAction.ToggleTag(quickAction.roomId, RoomTag.ROOM_TAG_FAVOURITE))
            is RoomListQuickActionsSharedAction.LowPriority ->
                roomListViewModel.handle(RoomListAction.ToggleTag(quickAction.roomId, RoomTag.ROOM_TAG_LOW_PRIORITY))
            is RoomListQuickActionsSharedAction.Leave -> roomListViewModel.handle(RoomListAction.LeaveRoom(quickAction.roomId))
            is RoomListQuickActionsSharedAction.Settings -> navigator.openRoomProfile(requireContext(), quickAction.roomId)
            is RoomListQuickActionsSharedAction.NotificationState ->
                roomListViewModel.handle(RoomListAction.ChangeRoomNotificationState(quickAction.roomId, quickAction.state))
        }
    }

    /**
     * A null name or filter is passed on as an empty string.
     */
    override fun createRoom(initialName: String?) =
            startActivity(RoomDirectoryActivity.getCreateRoomIntent(requireContext(), initialName.orEmpty()))

    override fun createDirectChat() = startActivity(CreateDirectRoomActivity.getIntent(requireContext()))

    override fun openRoomDirectory(initialFilter: String?) =
            startActivity(RoomDirectoryActivity.getIntent(requireContext(), initialFilter.orEmpty()))
}
