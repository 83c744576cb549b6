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
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.internal.crypto.model.rest.DeviceInfo
import org.json.JSONObject

/**
 * The account's devices, as the homeserver lists them, and which of them is this one; their keys and trust as crypto
 * knows them, and whether this session trusts the account's cross-signing.
 */
data class DevicesViewState(
        val myDeviceId: String = "",
        val devices: Async<List<DeviceInfo>> = Uninitialized,
        val cryptoDevices: List<CryptoDeviceInfo> = emptyList(),
        val accountCrossSigningIsTrusted: Boolean = false
) : MvRxState

/** What the devices screen asks of its view model. */
sealed class DevicesAction : VectorViewModelAction {
    object Refresh : DevicesAction()
    data class Rename(val deviceId: String, val newName: String) : DevicesAction()
    data class Delete(val deviceId: String) : DevicesAction()
    data class Password(val password: String) : DevicesAction()
}

/** What the devices screen is told once: the homeserver wants the account password to sign a device out, or a failure. */
sealed class DevicesViewEvents : VectorViewEvents {
    object RequestPassword : DevicesViewEvents()
    data class Failure(val throwable: Throwable) : DevicesViewEvents()
}

/**
 * Loads the account's devices from the homeserver through the crypto service; renames them and signs them out,
 * with the account password when the homeserver asks for it (user-interactive auth).
 */
class DevicesViewModel(
        initialState: DevicesViewState,
        private val session: Session
) : VectorViewModel<DevicesViewState, DevicesAction, DevicesViewEvents>(initialState) {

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
            is DevicesAction.Rename -> session.cryptoService().setDeviceName(action.deviceId, action.newName, refreshingCallback())
            is DevicesAction.Delete -> {
                deviceToDelete = action.deviceId
                session.cryptoService().deleteDevice(action.deviceId, refreshingCallback())
            }
            is DevicesAction.Password -> deviceToDelete?.let {
                session.cryptoService().deleteDeviceWithUserPassword(it, authSession, action.password, refreshingCallback())
            }
        }
    }

    /** The device being signed out and the auth session the homeserver opened for it. */
    private var deviceToDelete: String? = null
    private var authSession: String? = null

    /** Refreshes the list once done; a 401 with the auth flows asks for the password. */
    private fun refreshingCallback() = object : MatrixCallback<Unit> {
        override fun onSuccess(data: Unit) = refreshDevicesList()

        override fun onFailure(failure: Throwable) {
            val flows = (failure as? Failure.OtherServerError)?.takeIf { it.httpCode == 401 }?.let { JSONObject(it.errorBody) }
            if (flows != null) {
                authSession = flows.optString("session")
                _viewEvents.post(DevicesViewEvents.RequestPassword)
            } else {
                _viewEvents.post(DevicesViewEvents.Failure(failure))
            }
        }
    }

    private fun refreshDevicesList() {
        setState { copy(devices = Loading()) }
        session.cryptoService().fetchDevicesList(object : MatrixCallback<List<DeviceInfo>> {
            override fun onSuccess(data: List<DeviceInfo>) {
                val cryptoDevices = session.cryptoService().getUserDevices(session.myUserId)
                val crossSigningIsTrusted = session.cryptoService().crossSigningService().isCrossSigningVerified()
                setState {
                    copy(devices = Success(data.sortedByDescending { it.lastSeenTs ?: 0 }), cryptoDevices = cryptoDevices,
                            accountCrossSigningIsTrusted = crossSigningIsTrusted)
                }
            }

            override fun onFailure(failure: Throwable) {
                setState { copy(devices = Fail(failure)) }
            }
        })
    }
}
