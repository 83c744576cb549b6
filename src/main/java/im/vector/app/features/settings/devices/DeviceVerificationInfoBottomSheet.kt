/*
 * newInstance creates the sheet and stores the device id in its arguments; the factory and
 * controller are injected before the view exists. The view model, built through MvRx, renders its
 * state into the controller on each invalidate. The controller's onVerify and callback are set
 * when the view is created and cleared when it is destroyed, because the injected controller is a
 * field that lives longer than the view.
 */
package im.vector.app.features.settings.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.databinding.BottomSheetGenericListBinding
import im.vector.app.features.crypto.verification.VerificationBottomSheet
import javax.inject.Inject

/**
 * Sheet showing a device of the account and its verification state, opened from the devices list; verifying it
 * opens the verification sheet.
 */
class DeviceVerificationInfoBottomSheet : VectorBaseBottomSheetDialogFragment<BottomSheetGenericListBinding>() {

    /**
     * Filled by injector.inject in injectWith.
     */
    @Inject lateinit var deviceVerificationInfoViewModelFactory: DeviceVerificationInfoBottomSheetViewModel.Factory
    @Inject lateinit var controller: DeviceVerificationInfoBottomSheetController

    private val viewModel: DeviceVerificationInfoBottomSheetViewModel by fragmentViewModel()

    /**
     * Read from the arguments on each access; throws when the sheet was not built through
     * newInstance.
     */
    val deviceId: String
        get() = requireArguments().getString(ARG_DEVICE_ID)!!

    override fun injectWith(injector: ScreenComponent) {
        injector.inject(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetGenericListBinding {
        return BottomSheetGenericListBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.bottomSheetRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.bottomSheetRecyclerView.adapter = controller.adapter
        // Verifying opens the verification sheet in the parent fragment manager, for the user id
        // given by the controller and this device's id, and then closes this sheet.
        controller.onVerify = { userId ->
            VerificationBottomSheet.withArgs(VerificationBottomSheet.VerificationArgs(userId, otherDeviceId = deviceId))
                    .show(parentFragmentManager, "VERIF")
            dismiss()
        }
        // Null unless the parent fragment implements the controller's Callback.
        controller.callback = parentFragment as? DeviceVerificationInfoBottomSheetController.Callback
    }

    override fun onDestroyView() {
        views.bottomSheetRecyclerView.adapter = null
        // Cleared so the controller keeps no lambda that captures this destroyed sheet.
        controller.onVerify = null
        controller.callback = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        controller.setData(state)
    }

    companion object {
        private const val ARG_DEVICE_ID = "ARG_DEVICE_ID"

        /**
         * The only place the device id is set; deviceId reads it back from ARG_DEVICE_ID.
         */
        fun newInstance(deviceId: String) = DeviceVerificationInfoBottomSheet().apply {
            arguments = Bundle().apply { putString(ARG_DEVICE_ID, deviceId) }
        }
    }
}
