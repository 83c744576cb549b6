/*
 * Shows a room the user has not joined and lets them join it, drawing everything from
 * RoomPreviewViewModel's state. invalidate redraws the avatar, name, topic, peek progress, join
 * button and last error on each state change. The join button's click and its retry both send the
 * same Join action. Once the state turns JOINED, the hosting RoomDirectoryActivity is asked to
 * open the room.
 */
package im.vector.app.features.roomdirectory.roompreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import de.dvelop.communitychat.R
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.platform.ButtonStateView
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.databinding.FragmentRoomPreviewNoPreviewBinding
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.roomdirectory.JoinState
import im.vector.app.features.roomdirectory.RoomDirectoryActivity
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The preview of a room the user is not in: avatar, name, alias and topic, and the join button; once joined, the
 * room is opened.
 */
class RoomPreviewNoPreviewFragment(
        val roomPreviewViewModelFactory: RoomPreviewViewModel.Factory,
        private val avatarRenderer: AvatarRenderer
) : VectorBaseFragment<FragmentRoomPreviewNoPreviewBinding>() {

    /**
     * Built by RoomPreviewViewModel's companion factory, which reads roomPreviewViewModelFactory
     * from this fragment.
     */
    private val viewModel: RoomPreviewViewModel by fragmentViewModel()

    /**
     * Binds the layout by hand: the root is cast to CoordinatorLayout and each child is looked up
     * by id, in the order the binding's constructor takes them.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRoomPreviewNoPreviewBinding {
        val v = inflater.inflate(R.layout.fragment_room_preview_no_preview, container, false)
        return FragmentRoomPreviewNoPreviewBinding(v as CoordinatorLayout, v.findViewById(R.id.coordinatorLayout),
                v.findViewById(R.id.roomPreviewNoPreviewAvatar), v.findViewById(R.id.roomPreviewNoPreviewError),
                v.findViewById(R.id.roomPreviewNoPreviewJoin), v.findViewById(R.id.roomPreviewNoPreviewLabel),
                v.findViewById(R.id.roomPreviewNoPreviewName), v.findViewById(R.id.roomPreviewNoPreviewToolbar),
                v.findViewById(R.id.roomPreviewNoPreviewToolbarAvatar), v.findViewById(R.id.roomPreviewNoPreviewToolbarTitle),
                v.findViewById(R.id.roomPreviewNoPreviewTopic), v.findViewById(R.id.roomPreviewPeekingProgress))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.roomPreviewNoPreviewToolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        views.roomPreviewNoPreviewJoin.callback = object : ButtonStateView.Callback {
            // Retry after JOINING_ERROR sends the same Join action, and the view model accepts it
            // because it only refuses while JOINING or JOINED.
            override fun onButtonClicked() = viewModel.handle(RoomPreviewAction.Join)

            override fun onRetryClicked() = onButtonClicked()
        }
    }

    /**
     * Runs on each state change. The room item uses the name and falls back to the alias when the
     * name is null, so the avatars and both titles come from one source.
     */
    override fun invalidate() = withState(viewModel) { state ->
        val matrixItem = MatrixItem.RoomItem(state.roomId, state.roomName ?: state.roomAlias, state.avatarUrl)
        avatarRenderer.render(matrixItem, views.roomPreviewNoPreviewAvatar)
        avatarRenderer.render(matrixItem, views.roomPreviewNoPreviewToolbarAvatar)
        views.roomPreviewNoPreviewName.text = matrixItem.getBestName()
        views.roomPreviewNoPreviewToolbarTitle.text = matrixItem.getBestName()
        views.roomPreviewNoPreviewTopic.text = state.roomTopic
        views.roomPreviewNoPreviewTopic.isVisible = !state.roomTopic.isNullOrEmpty()
        // The spinner shows only while a peek is Loading, so a failed peek just hides it.
        views.roomPreviewPeekingProgress.isVisible = state.peekingState is Loading
        views.roomPreviewNoPreviewJoin.render(when (state.roomJoinState) {
            JoinState.NOT_JOINED    -> ButtonStateView.State.Button
            JoinState.JOINING       -> ButtonStateView.State.Loading
            JoinState.JOINED        -> ButtonStateView.State.Loaded
            JoinState.JOINING_ERROR -> ButtonStateView.State.Error
        })
        // lastError is set only by a failed join and is cleared when a new join starts.
        views.roomPreviewNoPreviewError.text = state.lastError?.let { errorFormatter().toHumanReadable(it) }
        views.roomPreviewNoPreviewError.isVisible = state.lastError != null
        // Runs on every redraw while the state is JOINED. Outside a RoomDirectoryActivity the safe
        // cast yields null and nothing opens.
        if (state.roomJoinState == JoinState.JOINED) (activity as? RoomDirectoryActivity)?.openRoom(state.roomId)
    }

    private fun errorFormatter(): ErrorFormatter = (requireActivity().application as im.vector.app.VectorApplication).vectorComponent.errorFormatter()
}
