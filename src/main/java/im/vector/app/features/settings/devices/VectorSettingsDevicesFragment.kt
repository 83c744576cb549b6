/*
 * Hosts the devices list and serves as callback both for the list controller and for the device
 * sheet's controller. MvRx invalidate passes each state to the list controller. A device click
 * opens the info sheet under the tag DEVICE_INFO, and rename or sign-out from the sheet first
 * dismisses it, then goes to the view model. View events become a password prompt or an error
 * toast. The view model factory is public because the view model's companion reads it from this
 * fragment.
 */
package im.vector.app.features.settings.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import im.vector.app.core.dialogs.promptPassword
import im.vector.app.core.platform.VectorBaseFragment
import de.dvelop.communitychat.R
import im.vector.app.VectorApplication
import im.vector.app.databinding.DialogBaseEditTextBinding
import im.vector.app.databinding.FragmentGenericRecyclerBinding
import im.vector.app.core.extensions.configureWith

/**
 * The settings page listing the account's devices; a device's sheet renames it or signs it out, with the
 * account password when the homeserver asks for it.
 */
class VectorSettingsDevicesFragment(
        val devicesViewModelFactory: DevicesViewModel.Factory,
        private val devicesController: DevicesController
) : VectorBaseFragment<FragmentGenericRecyclerBinding>(), DevicesController.Callback,
        DeviceVerificationInfoBottomSheetController.Callback {

    private val viewModel: DevicesViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding {
        return FragmentGenericRecyclerBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The waiting view stays hidden because the list shows its own loading item.
        views.waitingView.root.visibility = View.GONE
        views.genericRecyclerView.configureWith(devicesController)
        devicesController.callback = this
        // RequestPassword opens a prompt, and a Failure is shown as a long toast with the error
        // made readable.
        viewModel.observeViewEvents {
            when (it) {
                // The typed password goes back as a Password action, which retries the sign-out
                // that was pending.
                DevicesViewEvents.RequestPassword -> promptPassword(R.string.settings_device_sign_out) {
                    viewModel.handle(DevicesAction.Password(it))
                }
                is DevicesViewEvents.Failure -> Toast.makeText(requireContext(),
                        (requireActivity().application as VectorApplication).vectorComponent.errorFormatter().toHumanReadable(it.throwable),
                        Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Clearing the adapter and the callback cuts the links between the controller, which the
     * fragment holds, and the view that is being destroyed.
     */
    override fun onDestroyView() {
        views.genericRecyclerView.adapter = null
        devicesController.callback = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        devicesController.setData(state)
    }

    override fun retry() = viewModel.handle(DevicesAction.Refresh)

    override fun onDeviceClicked(deviceId: String) {
        // The tag must match the one dismissDeviceInfo looks up.
        DeviceVerificationInfoBottomSheet.newInstance(deviceId).show(childFragmentManager, "DEVICE_INFO")
    }

    override fun onRenameDevice(deviceId: String, currentName: String?) {
        // The sheet is closed before the rename dialog opens.
        dismissDeviceInfo()
        val root = layoutInflater.inflate(R.layout.dialog_base_edit_text, null) as LinearLayout
        // The binding is put together by hand from the inflated root instead of through inflate.
        val dialogViews = DialogBaseEditTextBinding(root, root.findViewById(R.id.editText), root)
        // A null name leaves the field empty.
        dialogViews.editText.setText(currentName)
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.settings_device_rename)
                .setView(dialogViews.root)
                .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.handle(DevicesAction.Rename(deviceId, dialogViews.editText.text.toString())) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    /**
     * Dismissing first keeps the sheet from staying open over a possible password prompt.
     */
    override fun onDeleteDevice(deviceId: String) {
        dismissDeviceInfo()
        viewModel.handle(DevicesAction.Delete(deviceId))
    }

    /**
     * This does nothing when no sheet with that tag is shown.
     */
    private fun dismissDeviceInfo() = (childFragmentManager.findFragmentByTag("DEVICE_INFO") as? DialogFragment)?.dismiss()

}
