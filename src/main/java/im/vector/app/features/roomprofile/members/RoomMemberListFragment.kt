/*
 * Shows a room's joined and invited members, grouped by category, with a search field that filters
 * the list. The toolbar shows the room's name and avatar once the summary arrives. Each keystroke
 * sends FilterMemberList, and the resulting state reaches the controller through invalidate.
 * Clicking a member opens their profile for this room in a new activity.
 */
package im.vector.app.features.roomprofile.members

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.databinding.FragmentRoomSettingGenericBinding
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.roommemberprofile.RoomMemberProfileActivity
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import org.gallarel.android.sdk.api.util.MatrixItem

/** The room's member list, with a search field; a member opens their profile in the room. */
class RoomMemberListFragment(
        val viewModelFactory: RoomMemberListViewModel.Factory,
        private val roomMemberListController: RoomMemberListController,
        private val avatarRenderer: AvatarRenderer
) : VectorBaseFragment<FragmentRoomSettingGenericBinding>(), RoomMemberListController.Callback {

    /**
     * Built through the companion factory, which reads viewModelFactory from this fragment.
     */
    private val viewModel: RoomMemberListViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomSettingGenericBinding.inflate(inflater, container!!, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here and cleared in onDestroyView, so clicks never reach a fragment without a view.
        roomMemberListController.callback = this
        views.roomSettingsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.roomSettingsRecyclerView.adapter = roomMemberListController.adapter
        views.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting is consumed with no further action, since filtering already happens on
            // every change.
            override fun onQueryTextSubmit(query: String) = true

            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.handle(RoomMemberListAction.FilterMemberList(newText))
                return true
            }
        })
    }

    override fun onDestroyView() {
        roomMemberListController.callback = null
        views.roomSettingsRecyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * The room id is read from the current state, so the profile opens in the context of the room
     * shown.
     */
    override fun onRoomMemberClicked(roomMember: RoomMemberSummary) = withState(viewModel) { state ->
        startActivity(RoomMemberProfileActivity.newIntent(requireContext(), roomMember.userId, state.roomId))
    }

    /**
     * The toolbar is set only once a summary exists; the list is rebuilt on every state change.
     */
    override fun invalidate() = withState(viewModel) { state ->
        state.roomSummary()?.let { summary ->
            views.roomSettingsToolbarTitleView.text = summary.displayName
            avatarRenderer.render(MatrixItem.RoomItem(summary.roomId, summary.displayName, summary.avatarUrl),
                    views.roomSettingsToolbarAvatarImageView)
        }
        roomMemberListController.setData(state)
    }
}
