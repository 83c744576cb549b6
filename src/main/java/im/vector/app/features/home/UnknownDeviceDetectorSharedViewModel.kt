package im.vector.app.features.home

import com.airbnb.mvrx.MvRxState
import im.vector.app.core.platform.EmptyAction
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The signed-in user, whose new unverified sessions the home screen warns about.
 */
data class UnknownDevicesState(
        val myMatrixItem: MatrixItem.UserItem? = null
) : MvRxState

/**
 * Watches the user's own sessions for unverified ones, for the home screen's popup.
 */
class UnknownDeviceDetectorSharedViewModel(
        initialState: UnknownDevicesState,
        session: Session,
        private val vectorPreferences: VectorPreferences
) : VectorViewModel<UnknownDevicesState, EmptyAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: UnknownDevicesState): UnknownDeviceDetectorSharedViewModel
    }

    init {
        val user = session.getUser(session.myUserId)
        setState { copy(myMatrixItem = MatrixItem.UserItem(session.myUserId, user?.displayName, user?.avatarUrl)) }
    }

    override fun handle(action: EmptyAction) = Unit
}
