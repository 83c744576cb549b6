package im.vector.app.features.workers.signout

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.EmptyAction
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.home.HomeDetailFragment
import org.gallarel.android.sdk.api.session.Session

/**
 * What the keys backup banner shows.
 */
sealed class BannerState {
    object Hidden : BannerState()
    object Setup : BannerState()
    object BackingUp : BannerState()
}

/**
 * The keys backup banner's state.
 */
data class ServerBackupStatusViewState(
        val bannerState: Async<BannerState> = Uninitialized
) : MvRxState

/**
 * Whether the home screen asks the user to set up a keys backup; the session's keys backup decides, once the
 * crypto service reports it (until then the banner stays unset, so hidden).
 */
class ServerBackupStatusViewModel(
        initialState: ServerBackupStatusViewState,
        private val session: Session
) : VectorViewModel<ServerBackupStatusViewState, EmptyAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: ServerBackupStatusViewState): ServerBackupStatusViewModel
    }

    companion object : MvRxViewModelFactory<ServerBackupStatusViewModel, ServerBackupStatusViewState> {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: ServerBackupStatusViewState): ServerBackupStatusViewModel? {
            val fragment: HomeDetailFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.serverBackupStatusViewModelFactory.create(state)
        }
    }

    override fun handle(action: EmptyAction) = Unit
}
