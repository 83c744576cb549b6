package im.vector.app.features.settings.devices

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.crypto.model.rest.DeviceInfo

/**
 * The account's devices, as the homeserver lists them, and which of them is this one.
 */
data class DevicesViewState(
        val myDeviceId: String = "",
        val devices: Async<List<DeviceInfo>> = Uninitialized
) : MvRxState

/** What the devices screen asks of its view model. */
sealed class DevicesAction : VectorViewModelAction {
    object Refresh : DevicesAction()
}

/**
 * Loads the account's devices from the homeserver through the crypto service.
 */
class DevicesViewModel(
        initialState: DevicesViewState,
        private val session: Session
) : VectorViewModel<DevicesViewState, DevicesAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: DevicesViewState): DevicesViewModel
    }

    companion object : MvRxViewModelFactory<DevicesViewModel, DevicesViewState> {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: DevicesViewState): DevicesViewModel? {
            val fragment: VectorSettingsDevicesFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.devicesViewModelFactory.create(state)
        }
    }

    init {
        setState { copy(myDeviceId = session.sessionParams.deviceId ?: "") }
        refreshDevicesList()
    }

    override fun handle(action: DevicesAction) {
        when (action) {
            DevicesAction.Refresh -> refreshDevicesList()
        }
    }

    private fun refreshDevicesList() {
        setState { copy(devices = Loading()) }
        session.cryptoService().fetchDevicesList(object : MatrixCallback<List<DeviceInfo>> {
            override fun onSuccess(data: List<DeviceInfo>) {
                setState { copy(devices = Success(data.sortedByDescending { it.lastSeenTs ?: 0 })) }
            }

            override fun onFailure(failure: Throwable) {
                setState { copy(devices = Fail(failure)) }
            }
        })
    }
}
