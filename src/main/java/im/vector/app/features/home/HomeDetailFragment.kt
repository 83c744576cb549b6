package im.vector.app.features.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import de.dvelop.communitychat.R
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.core.ui.views.KeysBackupBanner
import im.vector.app.databinding.FragmentHomeDetailBinding
import im.vector.app.features.call.WebRtcPeerConnectionManager
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupManageActivity
import im.vector.app.features.crypto.keysbackup.setup.KeysBackupSetupActivity
import im.vector.app.features.home.room.filtered.FilteredRoomsActivity
import im.vector.app.features.home.room.list.RoomListDisplayMode
import im.vector.app.features.home.room.list.RoomListFragment
import im.vector.app.features.home.room.list.RoomListParams
import im.vector.app.features.popup.PopupAlertManager
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.workers.signout.BannerState
import im.vector.app.features.workers.signout.ServerBackupStatusViewModel
import im.vector.app.features.workers.signout.ServerBackupStatusViewState
import org.gallarel.android.sdk.api.session.sync.SyncState
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The home screen: the selected group's toolbar, the sync state, the keys backup banner (which opens the keys
 * backup screens), the bar of an ongoing call, and the room list of the tab picked in the bottom navigation (all rooms,
 * direct chats, rooms) with the unread count on each tab.
 */
class HomeDetailFragment(
        val homeDetailViewModelFactory: HomeDetailViewModel.Factory,
        val serverBackupStatusViewModelFactory: ServerBackupStatusViewModel.Factory,
        private val avatarRenderer: AvatarRenderer,
        private val alertManager: PopupAlertManager,
        private val webRtcPeerConnectionManager: WebRtcPeerConnectionManager,
        private val vectorPreferences: VectorPreferences
) : VectorBaseFragment<FragmentHomeDetailBinding>() {

    private val viewModel: HomeDetailViewModel by fragmentViewModel()
    private val serverBackupStatusViewModel: ServerBackupStatusViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeDetailBinding {
        val root = inflater.inflate(R.layout.fragment_home_detail, container, false) as androidx.constraintlayout.widget.ConstraintLayout
        return FragmentHomeDetailBinding(root, root.findViewById(R.id.activeCallPiP), root.findViewById(R.id.activeCallPiPWrap),
                root.findViewById(R.id.activeCallView), root.findViewById(R.id.bottomNavigationView), root.findViewById(R.id.groupToolbar),
                root.findViewById(R.id.groupToolbarAvatarImageView), root.findViewById(R.id.groupToolbarTitleView),
                root.findViewById(R.id.homeKeysBackupBanner), root.findViewById(R.id.fragmentContainer), root.findViewById(R.id.syncStateView))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.bottomNavigationView.setOnNavigationItemSelectedListener {
            val displayMode = when (it.itemId) {
                R.id.bottom_action_people -> RoomListDisplayMode.PEOPLE
                R.id.bottom_action_rooms -> RoomListDisplayMode.ROOMS
                else -> RoomListDisplayMode.HOME
            }
            viewModel.handle(HomeDetailAction.SwitchDisplayMode(displayMode))
            true
        }
        views.groupToolbar.setNavigationOnClickListener { (activity as? HomeActivity)?.openDrawer() }
        views.groupToolbar.inflateMenu(R.menu.home_detail)
        views.groupToolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_home_mark_all_as_read) {
                (childFragmentManager.findFragmentById(R.id.fragmentContainer) as? RoomListFragment)?.markAllRoomsRead()
            } else {
                startActivity(FilteredRoomsActivity.newIntent(requireContext()))
            }
            true
        }
        viewModel.selectSubscribe(this, HomeDetailViewState::displayMode) { switchDisplayMode(it) }
        viewModel.selectSubscribe(this, HomeDetailViewState::groupSummary) { groupSummary ->
            val matrixItem = groupSummary?.let { MatrixItem.RoomItem(it.groupId, it.displayName, it.avatarUrl) }
                    ?: MatrixItem.UserItem(activeSessionHolder().getActiveSession().myUserId)
            avatarRenderer.render(matrixItem, views.groupToolbarAvatarImageView)
        }
        views.homeKeysBackupBanner.delegate = object : KeysBackupBanner.Delegate {
            override fun setupKeysBackup() = startActivity(Intent(requireContext(), KeysBackupSetupActivity::class.java))

            override fun recoverKeysBackup() = startActivity(Intent(requireContext(), KeysBackupManageActivity::class.java))
        }
        serverBackupStatusViewModel.selectSubscribe(this, ServerBackupStatusViewState::bannerState) { bannerState ->
            views.homeKeysBackupBanner.render(when (bannerState()) {
                BannerState.Setup -> KeysBackupBanner.State.Setup(0)
                BannerState.BackingUp -> KeysBackupBanner.State.BackingUp
                else -> KeysBackupBanner.State.Hidden
            })
        }
        // During a call, its bar shows over the list and returns to it
        views.activeCallView.bind(this, webRtcPeerConnectionManager)
    }

    private fun activeSessionHolder() = (requireActivity() as HomeActivity).activeSessionHolder

    override fun onStart() {
        super.onStart()
        activeSessionHolder().getActiveSession().getSyncStateLive().observe(viewLifecycleOwner) { syncState: SyncState ->
            views.syncStateView.render(syncState)
        }
    }

    private fun switchDisplayMode(displayMode: RoomListDisplayMode) {
        views.groupToolbarTitleView.text = getString(displayMode.titleRes)
        views.bottomNavigationView.menu.findItem(when (displayMode) {
            RoomListDisplayMode.PEOPLE -> R.id.bottom_action_people
            RoomListDisplayMode.ROOMS -> R.id.bottom_action_rooms
            else -> R.id.bottom_action_home
        }).isChecked = true
        val fragmentTag = "FRAGMENT_TAG_${displayMode.name}"
        if (childFragmentManager.findFragmentByTag(fragmentTag) == null) {
            childFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, RoomListFragment::class.java,
                            bundleOf(MvRx.KEY_ARG to RoomListParams(displayMode)), fragmentTag)
                    .commitNow()
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        setBadge(R.id.bottom_action_home, state.notificationCountCatchup)
        setBadge(R.id.bottom_action_people, state.notificationCountPeople)
        setBadge(R.id.bottom_action_rooms, state.notificationCountRooms)
    }

    private fun setBadge(itemId: Int, count: Int) {
        val item = views.bottomNavigationView.menu.findItem(itemId) ?: return
        val base = getString(when (itemId) {
            R.id.bottom_action_people -> R.string.bottom_action_people_x
            R.id.bottom_action_rooms -> R.string.bottom_action_rooms
            else -> R.string.bottom_action_mixed
        })
        item.title = if (count > 0) "$base ($count)" else base
    }
}
