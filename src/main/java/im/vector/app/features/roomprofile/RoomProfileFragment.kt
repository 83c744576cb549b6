package im.vector.app.features.roomprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import de.dvelop.communitychat.R
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.databinding.FragmentMatrixProfileBinding
import im.vector.app.databinding.ViewStubRoomProfileHeaderBinding
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The room profile: a header with the room's avatar, name and alias over the controller's list.
 */
class RoomProfileFragment(
        private val roomProfileController: RoomProfileController,
        private val avatarRenderer: AvatarRenderer,
        val roomProfileViewModelFactory: RoomProfileViewModel.Factory
) : VectorBaseFragment<FragmentMatrixProfileBinding>(), RoomProfileController.Callback {

    private val roomProfileViewModel: RoomProfileViewModel by fragmentViewModel()

    private lateinit var headerViews: ViewStubRoomProfileHeaderBinding

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentMatrixProfileBinding.inflate(inflater, container!!, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.matrixProfileHeaderView.layoutResource = R.layout.view_stub_room_profile_header
        val header = views.matrixProfileHeaderView.inflate() as ConstraintLayout
        headerViews = ViewStubRoomProfileHeaderBinding(header,
                header.findViewById<TextView>(R.id.roomProfileAliasView),
                header.findViewById<ImageView>(R.id.roomProfileAvatarView),
                header.findViewById<ImageView>(R.id.roomProfileDecorationImageView),
                header.findViewById<TextView>(R.id.roomProfileNameView))
        roomProfileController.callback = this
        views.matrixProfileRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.matrixProfileRecyclerView.adapter = roomProfileController.adapter
        roomProfileViewModel.observeViewEvents {
            when (it) {
                RoomProfileViewEvents.OnLeaveRoomSuccess -> requireActivity().finish()
                is RoomProfileViewEvents.OnShortcutReady -> ShortcutManagerCompat.requestPinShortcut(requireContext(), it.shortcutInfo, null)
                is RoomProfileViewEvents.Failure ->
                    Toast.makeText(requireContext(), it.throwable.localizedMessage, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onDestroyView() {
        roomProfileController.callback = null
        views.matrixProfileRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(roomProfileViewModel) { state ->
        state.roomSummary()?.let { summary ->
            headerViews.roomProfileNameView.text = summary.displayName
            views.matrixProfileToolbarTitleView.text = summary.displayName
            headerViews.roomProfileAliasView.text = summary.canonicalAlias
            headerViews.roomProfileAliasView.visibility = if (summary.canonicalAlias.isNullOrBlank()) View.GONE else View.VISIBLE
            val matrixItem = MatrixItem.RoomItem(summary.roomId, summary.displayName, summary.avatarUrl)
            avatarRenderer.render(matrixItem, headerViews.roomProfileAvatarView)
            avatarRenderer.render(matrixItem, views.matrixProfileToolbarAvatarImageView)
        }
        roomProfileController.setData(state)
    }

    private fun roomProfileActivity() = requireActivity() as RoomProfileActivity

    override fun onMemberListClicked() = roomProfileActivity().openPage(RoomProfileActivity.Page.MEMBERS)

    override fun onInviteClicked() = withState(roomProfileViewModel) { navigator.openInviteUsersToRoom(requireContext(), it.roomId) }

    override fun onBannedMemberListClicked() = roomProfileActivity().openPage(RoomProfileActivity.Page.BANNED)

    override fun onSettingsClicked() = roomProfileActivity().openPage(RoomProfileActivity.Page.SETTINGS)

    override fun onPermissionsClicked() = roomProfileActivity().openPage(RoomProfileActivity.Page.PERMISSIONS)

    override fun onAliasesClicked() = roomProfileActivity().openPage(RoomProfileActivity.Page.ALIASES)

    override fun onUploadsClicked() = roomProfileActivity().openPage(RoomProfileActivity.Page.UPLOADS)

    override fun onLeaveRoomClicked() = roomProfileViewModel.handle(RoomProfileAction.LeaveRoom)

    override fun onCreateShortcutClicked() = roomProfileViewModel.handle(RoomProfileAction.CreateShortcut)
}
