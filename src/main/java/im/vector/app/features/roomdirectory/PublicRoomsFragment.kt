/*
 * Shows the directory list and forwards the user's input to the view model it shares with
 * RoomDirectoryActivity. Search text becomes FilterWith, reaching the bottom becomes LoadMore, and
 * item clicks become joins, previews or opening the room. Each state change reaches invalidate,
 * which updates the toolbar subtitle and hands the whole state to the controller. Failures arrive
 * as one-time events and are shown by the activity, which must be RoomDirectoryActivity.
 */
package im.vector.app.features.roomdirectory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import de.dvelop.communitychat.R
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.databinding.FragmentPublicRoomsBinding
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoom

/**
 * The public rooms of the homeserver's directory, narrowed by the search field; a room is joined from its item.
 */
class PublicRoomsFragment(
        private val publicRoomsController: PublicRoomsController
) : VectorBaseFragment<FragmentPublicRoomsBinding>(), PublicRoomsController.Callback {

    /**
     * Activity-scoped, so this fragment and the activity reach the same instance, and its state
     * outlives fragment replacement.
     */
    private val viewModel: RoomDirectoryViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = inflateFragmentPublicRooms(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.publicRoomsToolbar.setNavigationOnClickListener { requireActivity().finish() }
        // The directory browsed is changed from the toolbar
        views.publicRoomsToolbar.setOnClickListener { (requireActivity() as RoomDirectoryActivity).showRoomDirectoryPicker() }
        views.publicRoomsFilter.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting is treated exactly like a text change.
            override fun onQueryTextSubmit(query: String) = onQueryTextChange(query)

            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.handle(RoomDirectoryAction.FilterWith(newText))
                // True tells SearchView that the listener handled the text.
                return true
            }
        })
        // The search the user came with, from the room list
        if (savedInstanceState == null) {
            // Runs only on first creation, so a restored query is not overwritten. Setting the
            // text fires onQueryTextChange, and the view model ignores a filter equal to its
            // current one.
            views.publicRoomsFilter.setQuery(requireActivity().intent.getStringExtra(RoomDirectoryActivity.EXTRA_INITIAL_FILTER).orEmpty(), false)
        }
        // The create room form starts with whatever is in the filter, read from the view model's
        // state at click time.
        views.publicRoomsCreateNewRoom.setOnClickListener {
            (requireActivity() as RoomDirectoryActivity).showCreateRoom(withState(viewModel) { it.currentFilter })
        }
        publicRoomsController.callback = this
        views.publicRoomsList.layoutManager = LinearLayoutManager(requireContext())
        views.publicRoomsList.adapter = publicRoomsController.adapter
        views.publicRoomsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the bottom is reached, and onScrolled keeps
                // firing there. The view model's check on hasMore and on a running load keeps this
                // from requesting the same page twice.
                if (!recyclerView.canScrollVertically(1)) loadMore()
            }
        })
        viewModel.observeViewEvents { event ->
            when (event) {
                is RoomDirectoryViewEvents.Failure -> (requireActivity() as RoomDirectoryActivity).showFailure(event.throwable)
            }
        }
    }

    override fun onDestroyView() {
        // The controller is a constructor dependency and outlives this view, so its adapter and
        // callback are detached here to stop it holding the destroyed list and the fragment.
        views.publicRoomsList.adapter = null
        publicRoomsController.callback = null
        super.onDestroyView()
    }

    /**
     * Until a directory is picked, the subtitle falls back to the change directory prompt.
     */
    override fun invalidate() = withState(viewModel) { state ->
        views.publicRoomsToolbar.subtitle = state.roomDirectoryData?.displayName ?: getString(R.string.directory_change)
        publicRoomsController.setData(state)
    }

    override fun onUnknownRoomClicked(roomIdOrAlias: String) {
        viewModel.handle(RoomDirectoryAction.JoinRoom(roomIdOrAlias))
    }

    override fun onPublicRoomClicked(publicRoom: PublicRoom, joinState: JoinState) {
        // Joined rooms open directly; any other state, including a failed join, leads to the
        // preview.
        if (joinState == JoinState.JOINED) {
            (requireActivity() as RoomDirectoryActivity).openRoom(publicRoom.roomId)
        } else {
            (requireActivity() as RoomDirectoryActivity).showRoomPreview(publicRoom)
        }
    }

    override fun onPublicRoomJoin(publicRoom: PublicRoom) {
        viewModel.handle(RoomDirectoryAction.JoinRoom(publicRoom.roomId))
    }

    override fun loadMore() {
        viewModel.handle(RoomDirectoryAction.LoadMore)
    }
}
