/*
 * Holds the state of one device's info sheet and fills it once, when the view model is created.
 * The init block first sets the crypto-side fields synchronously, including trust, account
 * cross-signing and whether this is the current device, and marks deviceInfo as Loading. It then
 * asks the crypto service for the homeserver's record, which arrives later as Success or Fail.
 * MvRx creates the view model through the companion, which takes both the factory and the device
 * id from the hosting DeviceVerificationInfoBottomSheet. No actions are handled.
 */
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
import im.vector.app.core.platform.EmptyAction
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.internal.crypto.model.rest.DeviceInfo

/**
 * One device of the account: as the homeserver lists it, its keys and trust as crypto knows them.
 */
data class DeviceVerificationInfoBottomSheetViewState(
        val deviceInfo: Async<DeviceInfo> = Uninitialized,
        val cryptoDeviceInfo: CryptoDeviceInfo? = null,
        val hasAccountCrossSigning: Boolean = false,
        val accountCrossSigningIsTrusted: Boolean = false,
        val isMine: Boolean = false
) : MvRxState

/**
 * Loads a device of the account for its verification info sheet.
 */
class DeviceVerificationInfoBottomSheetViewModel(
        initialState: DeviceVerificationInfoBottomSheetViewState,
        val deviceId: String,
        session: Session
) : VectorViewModel<DeviceVerificationInfoBottomSheetViewState, EmptyAction, EmptyViewEvents>(initialState) {

    /**
     * The device id is passed next to the state because the state does not carry it.
     */
    interface Factory {
        fun create(initialState: DeviceVerificationInfoBottomSheetViewState, deviceId: String): DeviceVerificationInfoBottomSheetViewModel
    }

    companion object : MvRxViewModelFactory<DeviceVerificationInfoBottomSheetViewModel, DeviceVerificationInfoBottomSheetViewState> {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: DeviceVerificationInfoBottomSheetViewState)
                : DeviceVerificationInfoBottomSheetViewModel? {
            // The cast assumes a fragment context whose fragment is the sheet; any other host
            // makes it throw.
            val sheet: DeviceVerificationInfoBottomSheet = (viewModelContext as FragmentViewModelContext).fragment()
            return sheet.deviceVerificationInfoViewModelFactory.create(state, sheet.deviceId)
        }
    }

    init {
        val cryptoService = session.cryptoService()
        val crossSigningService = cryptoService.crossSigningService()
        // cryptoDeviceInfo is null when crypto has no entry for this device of the user. isMine
        // compares the id against the device this session logged in with.
        setState {
            copy(deviceInfo = Loading(),
                    cryptoDeviceInfo = cryptoService.getDeviceInfo(session.myUserId, deviceId),
                    hasAccountCrossSigning = crossSigningService.isCrossSigningInitialized(),
                    accountCrossSigningIsTrusted = crossSigningService.isCrossSigningVerified(),
                    isMine = session.sessionParams.deviceId == deviceId)
        }
        // The server's answer replaces only deviceInfo, so the crypto fields set above stay as
        // they are.
        cryptoService.getDeviceInfo(deviceId, object : MatrixCallback<DeviceInfo> {
            override fun onSuccess(data: DeviceInfo) = setState { copy(deviceInfo = Success(data)) }

            override fun onFailure(failure: Throwable) = setState { copy(deviceInfo = Fail(failure)) }
        })
    }

    /**
     * The sheet sends no actions, so there is nothing to handle.
     */
    override fun handle(action: EmptyAction) = Unit
}
