/*
 * Shows a room's banned users, with the room's name and avatar in the toolbar and a search field
 * that filters the list. Each keystroke sends a Filter action. The view model's state comes back
 * through invalidate into the controller. A row click opens a confirmation dialog, and confirming
 * sends UnBanUser. Only Failure view events are shown, as a long toast; other events are ignored.
 */
package im.vector.app.features.roomprofile.banned

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import de.dvelop.communitychat.R
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.databinding.FragmentRoomSettingGenericBinding
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.roomprofile.RoomProfilePageEvents
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import org.gallarel.android.sdk.api.util.MatrixItem

/** The room's banned users, with a search field; a banned user can be unbanned after a confirmation. */
class RoomBannedMemberListFragment(
        val viewModelFactory: RoomBannedMemberListViewModel.Factory,
        private val roomMemberListController: RoomBannedMemberListController,
        private val avatarRenderer: AvatarRenderer
) : VectorBaseFragment<FragmentRoomSettingGenericBinding>(), RoomBannedMemberListController.Callback {

    /**
     * Built through the view model's companion factory, which reads viewModelFactory from this
     * fragment.
     */
    private val viewModel: RoomBannedMemberListViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomSettingGenericBinding.inflate(inflater, container!!, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here and cleared in onDestroyView, so row clicks never reach a fragment whose view
        // is gone.
        roomMemberListController.callback = this
        views.roomSettingsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.roomSettingsRecyclerView.adapter = roomMemberListController.adapter
        views.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting is consumed with no further action, since the filter is already applied
            // on every text change.
            override fun onQueryTextSubmit(query: String) = true

            override fun onQueryTextChange(newText: String): Boolean {
                // Filter text goes into state; the controller applies it on the next rebuild.
                viewModel.handle(RoomBannedMemberListAction.Filter(newText))
                return true
            }
        })
        // Other event types, such as Success, pass through with nothing shown.
        viewModel.observeViewEvents {
            if (it is RoomProfilePageEvents.Failure) Toast.makeText(requireContext(), it.throwable.localizedMessage, Toast.LENGTH_LONG).show()
        }
    }

    override fun onDestroyView() {
        roomMemberListController.callback = null
        views.roomSettingsRecyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * The toolbar is filled only once a summary has arrived, but the list is rebuilt on every
     * state change.
     */
    override fun invalidate() = withState(viewModel) { state ->
        state.roomSummary()?.let { summary ->
            views.roomSettingsToolbarTitleView.text = summary.displayName
            avatarRenderer.render(MatrixItem.RoomItem(summary.roomId, summary.displayName, summary.avatarUrl), views.roomSettingsToolbarAvatarImageView)
        }
        roomMemberListController.setData(state)
    }

    override fun onUnbanClicked(roomMember: RoomMemberSummary) {
        // The prompt names the member by display name, or by user id when there is none; cancel
        // closes the dialog with no action.
        AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.profile_banned_unban_prompt, roomMember.displayName ?: roomMember.userId))
                .setPositiveButton(R.string.profile_member_unban) { _, _ -> viewModel.handle(RoomBannedMemberListAction.UnBanUser(roomMember)) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }
}
