/*
 * Shows the permissions list for one room and lets the user change the role a permission needs.
 * The view model's state drives both the toolbar header and the controller's rows through
 * invalidate. A row click comes back through onEditPermission, which offers three roles and sends
 * the picked level to the view model as an UpdatePermission action. Failures from the view model
 * are shown as a toast.
 */
package im.vector.app.features.roomprofile.permissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.databinding.FragmentRoomSettingGenericBinding
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.roomprofile.RoomProfilePageEvents
import org.gallarel.android.sdk.api.util.MatrixItem

/** The room permissions page: a permission opens the choice of role (admin, moderator, default) it needs. */
class RoomPermissionsFragment(
        val viewModelFactory: RoomPermissionsViewModel.Factory,
        private val controller: RoomPermissionsController,
        private val avatarRenderer: AvatarRenderer
) : VectorBaseFragment<FragmentRoomSettingGenericBinding>(), RoomPermissionsController.Callback {

    private val viewModel: RoomPermissionsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomSettingGenericBinding.inflate(inflater, container!!, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.searchView.visibility = View.GONE
        // The controller is injected and outlives the view. Its callback and the adapter are set
        // here and cleared again in onDestroyView, so they hold no reference to an old view.
        controller.callback = this
        views.roomSettingsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.roomSettingsRecyclerView.adapter = controller.adapter
        viewModel.observeViewEvents {
            if (it is RoomProfilePageEvents.Failure) Toast.makeText(requireContext(), it.throwable.localizedMessage, Toast.LENGTH_LONG).show()
        }
    }

    override fun onDestroyView() {
        controller.callback = null
        views.roomSettingsRecyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Runs on each state change. The header waits for the room summary, while the list is rebuilt
     * from the whole state every time.
     */
    override fun invalidate() = withState(viewModel) { state ->
        state.roomSummary()?.let { summary ->
            views.roomSettingsToolbarTitleView.text = summary.displayName
            avatarRenderer.render(MatrixItem.RoomItem(summary.roomId, summary.displayName, summary.avatarUrl), views.roomSettingsToolbarAvatarImageView)
        }
        controller.setData(state)
    }

    override fun onEditPermission(key: String, isEventType: Boolean, currentLevel: Int) {
        // Only these three levels are offered. A current level outside them, such as 75, gives
        // index -1, and then no item is checked.
        val levels = listOf(100, 50, 0)
        AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(levels.map { controller.roleName(it) }.toTypedArray(), levels.indexOf(currentLevel)) { dialog, which ->
                    viewModel.handle(RoomPermissionsAction.UpdatePermission(key, isEventType, levels[which]))
                    dialog.dismiss()
                }
                .show()
    }
}
