package im.vector.app.features.workers.signout

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.EmptyAction
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.home.HomeDetailFragment
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupService
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupState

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
 * Whether the home screen asks the user to set up a keys backup, or shows that keys are being backed up, as the
 * session's keys backup service reports its state.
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

    private val keysBackupService = session.cryptoService().keysBackupService()
    private val keysBackupListener = object : KeysBackupService.KeysBackupStateListener {
        override fun onStateChange(newState: KeysBackupState) = setState { copy(bannerState = Success(bannerStateOf(newState))) }
    }

    init {
        keysBackupService.addListener(keysBackupListener)
        keysBackupListener.onStateChange(keysBackupService.state)
    }

    /** No backup at the homeserver: set one up; keys being (or about to be) backed up: say so; otherwise nothing. */
    private fun bannerStateOf(state: KeysBackupState) = when (state) {
        KeysBackupState.Disabled -> BannerState.Setup
        KeysBackupState.WillBackUp, KeysBackupState.BackingUp -> BannerState.BackingUp
        else -> BannerState.Hidden
    }

    override fun handle(action: EmptyAction) = Unit

    override fun onCleared() {
        keysBackupService.removeListener(keysBackupListener)
        super.onCleared()
    }
}
