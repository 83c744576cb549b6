/*
 * Shows a room member's profile and routes the list's clicks into RoomMemberProfileViewModel
 * actions. The header is inflated from a view stub in onViewCreated, and invalidate redraws it and
 * the list from state. The controller holds this fragment as its callback until onDestroyView.
 * Kick and ban first ask for confirmation with an optional reason, power level edits go through a
 * dialog, and the view model's one-off events are shown as toasts.
 */
package im.vector.app.features.roommemberprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import de.dvelop.communitychat.R
import im.vector.app.core.platform.StateView
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.core.platform.confirmWithReason
import im.vector.app.databinding.DialogEditPowerLevelBinding
import im.vector.app.databinding.FragmentMatrixProfileBinding
import im.vector.app.databinding.ViewStubRoomMemberProfileHeaderBinding
import im.vector.app.features.crypto.verification.VerificationBottomSheet
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.RoomDetailPendingActionStore
import im.vector.app.features.roommemberprofile.devices.DeviceListBottomSheet
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A member's profile: a header with their avatar, name, id and power level over the controller's
 * list of devices and admin actions.
 */
class RoomMemberProfileFragment(
        val viewModelFactory: RoomMemberProfileViewModel.Factory,
        private val roomMemberProfileController: RoomMemberProfileController,
        private val avatarRenderer: AvatarRenderer,
        private val roomDetailPendingActionStore: RoomDetailPendingActionStore
) : VectorBaseFragment<FragmentMatrixProfileBinding>(), RoomMemberProfileController.Callback {

    /**
     * Created through RoomMemberProfileViewModel's companion factory, which reads viewModelFactory
     * from this fragment.
     */
    private val viewModel: RoomMemberProfileViewModel by fragmentViewModel()

    private lateinit var headerViews: ViewStubRoomMemberProfileHeaderBinding

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentMatrixProfileBinding.inflate(inflater, container!!, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stub's layout must be set before inflate. The inflated root is the header's
        // StateView, which is bound by hand from its child ids.
        views.matrixProfileHeaderView.layoutResource = R.layout.view_stub_room_member_profile_header
        val header = views.matrixProfileHeaderView.inflate() as StateView
        headerViews = ViewStubRoomMemberProfileHeaderBinding(header,
                header.findViewById<ImageView>(R.id.memberProfileAvatarView),
                header.findViewById<ImageView>(R.id.memberProfileDecorationImageView),
                header.findViewById<TextView>(R.id.memberProfileIdView),
                header.findViewById<ConstraintLayout>(R.id.memberProfileInfoContainer),
                header.findViewById<TextView>(R.id.memberProfileNameView),
                header.findViewById<TextView>(R.id.memberProfilePowerLevelView),
                header,
                header.findViewById<TextView>(R.id.roomMemberProfileEncryptionTrustLevelText))
        headerViews.memberProfileStateView.contentView = headerViews.memberProfileInfoContainer
        roomMemberProfileController.callback = this
        views.matrixProfileRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.matrixProfileRecyclerView.adapter = roomMemberProfileController.adapter
        // Kick and ban successes carry a message prepared by the view model, while failures show
        // the throwable's localized message.
        viewModel.observeViewEvents {
            val message = when (it) {
                is RoomMemberProfileViewEvents.OnKickActionSuccess -> it.message
                is RoomMemberProfileViewEvents.OnBanActionSuccess -> it.message
                is RoomMemberProfileViewEvents.Failure -> it.throwable.localizedMessage
            }
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Undoes the wiring from onViewCreated. The controller is held by the fragment beyond the life
     * of its view, so this leaves it with no callback or adapter link into the destroyed view.
     */
    override fun onDestroyView() {
        roomMemberProfileController.callback = null
        views.matrixProfileRecyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Before the member is known, the MatrixItem has no display name to show and the power level
     * line stays hidden.
     */
    override fun invalidate() = withState(viewModel) { state ->
        val member = state.roomMemberSummary()
        val matrixItem = MatrixItem.UserItem(state.userId, member?.displayName, member?.avatarUrl)
        headerViews.memberProfileNameView.text = matrixItem.getBestName()
        headerViews.memberProfileIdView.text = state.userId
        views.matrixProfileToolbarTitleView.text = matrixItem.getBestName()
        headerViews.memberProfilePowerLevelView.text = getString(R.string.profile_member_power_level, state.userPowerLevel)
        headerViews.memberProfilePowerLevelView.visibility = if (member != null) View.VISIBLE else View.GONE
        avatarRenderer.render(matrixItem, headerViews.memberProfileAvatarView)
        avatarRenderer.render(matrixItem, views.matrixProfileToolbarAvatarImageView)
        // The waiting overlay covers the screen while a kick, ban, unban or power level change
        // runs.
        views.waitingView.waitingView.visibility = if (state.actionInProgress) View.VISIBLE else View.GONE
        roomMemberProfileController.setData(state)
    }

    /**
     * Device actions are allowed in the sheet, and the tag names it in the child fragment manager.
     */
    override fun onShowDeviceList() = withState(viewModel) { state ->
        DeviceListBottomSheet.newInstance(state.userId, allowDeviceAction = true).show(childFragmentManager, "DEV")
    }

    /**
     * Verification is started for this user, in this room when one is given.
     */
    override fun onTapVerify() = withState(viewModel) { state ->
        VerificationBottomSheet.withArgs(VerificationBottomSheet.VerificationArgs(state.userId, roomId = state.roomId))
                .show(childFragmentManager, "VERIF")
    }

    override fun onKickClicked() = confirm(R.string.member_kick_confirmation, R.string.profile_member_kick) { RoomMemberProfileAction.KickUser(it) }

    /**
     * Unbanning runs at once; banning asks first.
     */
    override fun onBanClicked(isUserBanned: Boolean) =
            if (isUserBanned) viewModel.handle(RoomMemberProfileAction.UnbanUser)
            else confirm(R.string.member_ban_confirmation, R.string.profile_member_ban) { RoomMemberProfileAction.BanUser(it) }

    /** Kick and ban ask first, with an optional reason. */
    private fun confirm(@StringRes message: Int, @StringRes action: Int, handle: (String?) -> RoomMemberProfileAction) {
        // Reads the user id out of state to format the confirmation text, for example the kick
        // message showing the member's id.
        val userId = withState(viewModel) { it.userId }
        // handle turns the typed reason, or null, into the action, which is then sent to the view
        // model.
        requireContext().confirmWithReason(getString(message, userId), action) { viewModel.handle(handle(it)) }
    }

    /**
     * Preselects the radio whose preset matches the current level. For example, 50 checks
     * moderator, while 75 checks custom with 75 prefilled.
     */
    override fun onEditPowerLevel(currentLevel: Int) {
        val root = layoutInflater.inflate(R.layout.dialog_edit_power_level, null) as LinearLayout
        val dialogViews = DialogEditPowerLevelBinding(root, root.findViewById(R.id.powerLevelAdminRadio), root.findViewById(R.id.powerLevelCustomEdit),
                root.findViewById(R.id.powerLevelCustomEditLayout), root.findViewById(R.id.powerLevelCustomRadio),
                root.findViewById(R.id.powerLevelDefaultRadio), root.findViewById(R.id.powerLevelModeratorRadio), root.findViewById(R.id.powerLevelRadioGroup))
        // Preset levels per radio. The custom radio has no entry, so a lookup for it returns null.
        val levels = mapOf(R.id.powerLevelAdminRadio to 100, R.id.powerLevelModeratorRadio to 50, R.id.powerLevelDefaultRadio to 0)
        // Set before the initial check below, so the custom field's visibility already follows
        // that check.
        dialogViews.powerLevelRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            dialogViews.powerLevelCustomEditLayout.isVisible = checkedId == R.id.powerLevelCustomRadio
        }
        dialogViews.powerLevelRadioGroup.check(levels.entries.firstOrNull { it.value == currentLevel }?.key ?: R.id.powerLevelCustomRadio)
        dialogViews.powerLevelCustomEdit.setText(currentLevel.toString())
        // The positive button gets no listener here. One is attached after show(), since the
        // button exists only then.
        val dialog = AlertDialog.Builder(requireContext())
                .setTitle(R.string.profile_member_power_level_edit)
                .setView(dialogViews.root)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        // The custom level is free text: the dialog stays open until it is a number
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            // A preset radio yields its mapped level. Otherwise the custom text is parsed, so 120
            // gives 120, and an empty or non-numeric entry gives null.
            val level = levels[dialogViews.powerLevelRadioGroup.checkedRadioButtonId] ?: dialogViews.powerLevelCustomEdit.text.toString().toIntOrNull()
            if (level == null) {
                // Leaves the dialog open and shows the error under the custom field.
                dialogViews.powerLevelCustomEditLayout.error = getString(R.string.profile_member_power_level_invalid)
            } else {
                viewModel.handle(RoomMemberProfileAction.SetPowerLevel(level))
                dialog.dismiss()
            }
        }
    }

    companion object {
        /**
         * Uses the MvRx argument key, the same key the activity reads its intent extra from.
         */
        fun args(args: RoomMemberProfileArgs) = Bundle().apply { putSerializable(MvRx.KEY_ARG, args) }
    }
}
