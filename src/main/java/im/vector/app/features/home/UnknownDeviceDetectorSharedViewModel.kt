/*
 * Holds the home screen's state for the signed-in user and their unverified other sessions. MvRx
 * builds the view model through HomeActivity's injected factory. On creation it records the user's
 * id, name and avatar, then observes the live device list of the user's own id without a
 * lifecycle, refiltering on each change until onCleared stops it.
 */
package im.vector.app.features.home

import androidx.lifecycle.Observer
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.EmptyAction
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The signed-in user, and the account's other sessions not yet verified, which the home screen warns about.
 */
data class UnknownDevicesState(
        val myMatrixItem: MatrixItem.UserItem? = null,
        val unknownSessions: List<CryptoDeviceInfo> = emptyList()
) : MvRxState

/**
 * Watches the user's own sessions for unverified ones, for the home screen's popup.
 */
class UnknownDeviceDetectorSharedViewModel(
        initialState: UnknownDevicesState,
        private val session: Session,
        private val vectorPreferences: VectorPreferences
) : VectorViewModel<UnknownDevicesState, EmptyAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: UnknownDevicesState): UnknownDeviceDetectorSharedViewModel
    }

    companion object : MvRxViewModelFactory<UnknownDeviceDetectorSharedViewModel, UnknownDevicesState> {

        /**
         * Works only when the hosting activity is HomeActivity, whose factory is used.
         */
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: UnknownDevicesState): UnknownDeviceDetectorSharedViewModel? =
                viewModelContext.activity<HomeActivity>().unknownDeviceViewModelFactory.create(state)
    }

    private val devicesLive = session.cryptoService().getLiveCryptoDeviceInfo(session.myUserId)
    /**
     * Drops this device and verified ones: devices A (this one), B (verified) and C (unverified)
     * leave only C.
     */
    private val devicesObserver = Observer<List<CryptoDeviceInfo>> { devices ->
        setState { copy(unknownSessions = devices.filter { it.deviceId != session.sessionParams.deviceId && !it.isVerified }) }
    }

    init {
        // A user unknown to the session still gets an item with the id, with name and avatar left
        // null.
        val user = session.getUser(session.myUserId)
        setState { copy(myMatrixItem = MatrixItem.UserItem(session.myUserId, user?.displayName, user?.avatarUrl)) }
        // observeForever is bound to no lifecycle, so onCleared must remove the observer. The
        // property initializers above run first, because Kotlin executes them in declaration
        // order.
        devicesLive.observeForever(devicesObserver)
    }

    override fun handle(action: EmptyAction) = Unit

    override fun onCleared() {
        devicesLive.removeObserver(devicesObserver)
        super.onCleared()
    }
}
