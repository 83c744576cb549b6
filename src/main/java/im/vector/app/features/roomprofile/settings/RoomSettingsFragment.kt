/*
 * Shows the room settings list and turns each click into an edit: name and topic open a text
 * dialog, and the join rule opens RoomJoinRuleBottomSheet. Answers come back as RoomSettingsAction
 * values handed to the view model, and invalidate redraws the header and list from its state after
 * each change. The fragment is the controller's callback while its view exists. It is also the
 * sheet's listener, because it hosts the sheet as a child fragment. Failures from the view model
 * appear as a toast.
 */
package im.vector.app.features.roomprofile.settings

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
import im.vector.app.core.resources.ColorProvider
import im.vector.app.databinding.DialogBaseEditTextBinding
import im.vector.app.databinding.FragmentRoomSettingGenericBinding
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.roomprofile.RoomProfilePageEvents
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleBottomSheet
import org.gallarel.android.sdk.api.session.room.model.RoomJoinRules
import org.gallarel.android.sdk.api.util.MatrixItem

/** The room settings page: each setting opens a dialog whose answer changes it in the room. */
class RoomSettingsFragment(
        val viewModelFactory: RoomSettingsViewModel.Factory,
        private val controller: RoomSettingsController,
        private val colorProvider: ColorProvider,
        private val avatarRenderer: AvatarRenderer
) : VectorBaseFragment<FragmentRoomSettingGenericBinding>(), RoomSettingsController.Callback, RoomJoinRuleBottomSheet.Listener {

    private val viewModel: RoomSettingsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomSettingGenericBinding.inflate(inflater, container!!, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.searchView.visibility = View.GONE
        // Set here and cleared in onDestroyView, since the injected controller outlives each view.
        controller.callback = this
        views.roomSettingsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.roomSettingsRecyclerView.adapter = controller.adapter
        viewModel.observeViewEvents {
            // Success events from the view model are ignored here. The new values reach the list
            // through the observed state instead.
            if (it is RoomProfilePageEvents.Failure) Toast.makeText(requireContext(), it.throwable.localizedMessage, Toast.LENGTH_LONG).show()
        }
    }

    override fun onDestroyView() {
        controller.callback = null
        views.roomSettingsRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        state.roomSummary()?.let { summary ->
            views.roomSettingsToolbarTitleView.text = summary.displayName
            avatarRenderer.render(MatrixItem.RoomItem(summary.roomId, summary.displayName, summary.avatarUrl), views.roomSettingsToolbarAvatarImageView)
        }
        controller.setData(state)
    }

    /**
     * Opens a dialog with an edit field prefilled with current. OK hands the field's text,
     * possibly empty or unchanged, to onDone, and Cancel closes without calling it.
     */
    private fun editText(title: Int, current: String, onDone: (String) -> Unit) {
        val root = layoutInflater.inflate(R.layout.dialog_base_edit_text, null) as LinearLayout
        // The binding is assembled by hand from the inflated root and its editText view.
        val dialogViews = DialogBaseEditTextBinding(root, root.findViewById(R.id.editText), root)
        dialogViews.editText.setText(current)
        AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setView(dialogViews.root)
                .setPositiveButton(android.R.string.ok) { _, _ -> onDone(dialogViews.editText.text.toString()) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    /**
     * The new name goes to the view model exactly as typed, with no comparison against the old
     * one.
     */
    override fun onNameClicked(name: String) = editText(R.string.profile_settings_name, name) {
        viewModel.handle(RoomSettingsAction.SetRoomName(it))
    }

    override fun onTopicClicked(topic: String) = editText(R.string.profile_settings_topic, topic) {
        viewModel.handle(RoomSettingsAction.SetRoomTopic(it))
    }

    /**
     * Showing the sheet from this fragment makes it the sheet's parent, which is how
     * onJoinRuleSelected receives the picked rule.
     */
    override fun onJoinRuleClicked(joinRule: RoomJoinRules?) = RoomJoinRuleBottomSheet.show(this, joinRule)

    override fun onJoinRuleSelected(joinRule: RoomJoinRules) = viewModel.handle(RoomSettingsAction.SetRoomJoinRule(joinRule))
}
