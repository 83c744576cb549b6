/*
 * Shows the room's addresses under a toolbar with the room's name and avatar, and reacts to the
 * list's clicks. The fragment becomes the controller's callback in onViewCreated and stops being
 * it in onDestroyView. Each state is rendered by invalidate into the toolbar and the controller.
 * Choosing an address opens its bottom sheet with the room id, the address and whether it is the
 * main one. The add row opens a text dialog whose trimmed entry is sent to the view model as
 * AddLocalAlias. Failure events show as a long toast.
 */
package im.vector.app.features.roomprofile.alias

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import de.dvelop.communitychat.R
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.databinding.DialogBaseEditTextBinding
import im.vector.app.databinding.FragmentRoomSettingGenericBinding
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.roomprofile.RoomProfilePageEvents
import im.vector.app.features.roomprofile.alias.detail.RoomAliasBottomSheet
import org.gallarel.android.sdk.api.util.MatrixItem

/** The room addresses page: a local address opens its actions; the last line adds one. */
class RoomAliasFragment(
        val viewModelFactory: RoomAliasViewModel.Factory,
        private val controller: RoomAliasController,
        private val avatarRenderer: AvatarRenderer
) : VectorBaseFragment<FragmentRoomSettingGenericBinding>(), RoomAliasController.Callback {

    val viewModel: RoomAliasViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomSettingGenericBinding.inflate(inflater, container!!, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This page has no search, so the shared layout's search view is hidden.
        views.searchView.visibility = View.GONE
        controller.callback = this
        views.roomSettingsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.roomSettingsRecyclerView.adapter = controller.adapter
        // Only Failure events are shown; any other event is ignored here.
        viewModel.observeViewEvents {
            if (it is RoomProfilePageEvents.Failure) Toast.makeText(requireContext(), it.throwable.localizedMessage, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Clearing the callback and the adapter before super drops the references from the controller
     * and the list to this view, so clicks after that reach nothing.
     */
    override fun onDestroyView() {
        controller.callback = null
        views.roomSettingsRecyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * The toolbar changes only once a summary has loaded, while the list receives every state,
     * including one without a summary.
     */
    override fun invalidate() = withState(viewModel) { state ->
        state.roomSummary()?.let { summary ->
            views.roomSettingsToolbarTitleView.text = summary.displayName
            avatarRenderer.render(MatrixItem.RoomItem(summary.roomId, summary.displayName, summary.avatarUrl), views.roomSettingsToolbarAvatarImageView)
        }
        controller.setData(state)
    }

    /**
     * The sheet lives in the child fragment manager under the tag "ALIAS", with the room id taken
     * from the current state.
     */
    override fun openAlias(alias: String, isMainAlias: Boolean) = withState(viewModel) { state ->
        RoomAliasBottomSheet.newInstance(state.roomId, alias, isMainAlias).show(childFragmentManager, "ALIAS")
    }

    override fun addLocalAlias() {
        // Inflated with no parent, as the dialog owns the view; the binding is then built by hand
        // from the root and its editText.
        val root = layoutInflater.inflate(R.layout.dialog_base_edit_text, null) as LinearLayout
        val dialogViews = DialogBaseEditTextBinding(root, root.findViewById(R.id.editText), root)
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.profile_alias_add)
                .setView(dialogViews.root)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    viewModel.handle(RoomAliasAction.AddLocalAlias(dialogViews.editText.text.toString().trim()))
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }
}
