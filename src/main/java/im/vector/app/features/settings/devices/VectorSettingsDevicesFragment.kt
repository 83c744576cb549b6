package im.vector.app.features.settings.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.databinding.FragmentGenericRecyclerBinding
import im.vector.app.core.extensions.configureWith

/**
 * The settings page listing the account's devices.
 */
class VectorSettingsDevicesFragment(
        val devicesViewModelFactory: DevicesViewModel.Factory,
        private val devicesController: DevicesController
) : VectorBaseFragment<FragmentGenericRecyclerBinding>(), DevicesController.Callback {

    private val viewModel: DevicesViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding {
        return FragmentGenericRecyclerBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.waitingView.root.visibility = View.GONE
        views.genericRecyclerView.configureWith(devicesController)
        devicesController.callback = this
    }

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
        DeviceVerificationInfoBottomSheet.newInstance(deviceId).show(childFragmentManager, "DEVICE_INFO")
    }
}
