/*
 * Keeps the MvRx state of the keys backup settings. The version at the homeserver is stored apart
 * from the request that fetched it, so deleting can clear the version while the fetch still reads
 * as successful. On creation the view model takes the service's current backup state, listens for
 * later state changes, and fetches the version. Actions from the screen fetch the version again or
 * delete it. Every result comes back from the service through callbacks and is written into the
 * state with setState.
 */
package im.vector.app.features.crypto.keysbackup.settings

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupState
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupService.KeysBackupStateListener
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysVersionResult

/**
 * State of the keys backup settings: the backup's state on this device and the version at the homeserver.
 */
data class KeysBackupSettingViewState(
        val keysBackupState: KeysBackupState? = null,
        val keysBackupVersion: KeysVersionResult? = null,
        val keysBackupVersionRequest: Async<KeysVersionResult?> = Uninitialized,
        val deleteBackupRequest: Async<Unit> = Uninitialized
) : MvRxState

/** What the keys backup settings ask of their view model. */
sealed class KeyBackupSettingsAction : VectorViewModelAction {
    /**
     * Sent by KeysBackupManageActivity on onRestart to fetch the version again.
     */
    object Init : KeyBackupSettingsAction()
    object DeleteKeyBackup : KeyBackupSettingsAction()
}

/**
 * Reads the current keys backup version from the homeserver, follows the backup's state, and deletes the backup.
 */
class KeysBackupSettingsViewModel @AssistedInject constructor(
        @Assisted initialState: KeysBackupSettingViewState,
        session: Session
) : VectorViewModel<KeysBackupSettingViewState, KeyBackupSettingsAction, EmptyViewEvents>(initialState), KeysBackupStateListener {

    @AssistedInject.Factory
    interface Factory {
        fun create(initialState: KeysBackupSettingViewState): KeysBackupSettingsViewModel
    }

    /**
     * One service instance is used for the state listener, the fetch, the delete, and removing the
     * listener in onCleared.
     */
    private val keysBackupService = session.cryptoService().keysBackupService()

    init {
        // Takes a snapshot of the current state before registering the listener, so later changes
        // arrive through onStateChange.
        setState { copy(keysBackupState = keysBackupService.state) }
        keysBackupService.addListener(this)
        // Fetches the version on creation, so the screen does not wait for an Init action.
        loadCurrentVersion()
    }

    override fun handle(action: KeyBackupSettingsAction) = when (action) {
        KeyBackupSettingsAction.Init -> loadCurrentVersion()
        KeyBackupSettingsAction.DeleteKeyBackup -> deleteCurrentBackup()
    }

    private fun loadCurrentVersion() {
        // Marks the fetch as running, which keeps both footers hidden in the list.
        setState { copy(keysBackupVersionRequest = Loading()) }
        keysBackupService.getCurrentVersion(object : MatrixCallback<KeysVersionResult?> {
            override fun onSuccess(data: KeysVersionResult?) {
                // A null result means the homeserver has no backup. It clears keysBackupVersion,
                // and the list then offers setup.
                setState { copy(keysBackupVersion = data, keysBackupVersionRequest = Success(data)) }
            }

            override fun onFailure(failure: Throwable) {
                // On failure keysBackupVersion keeps its earlier value, and only the request
                // records the error.
                setState { copy(keysBackupVersionRequest = Fail(failure)) }
            }
        })
    }

    /**
     * Does nothing without a loaded version, because the service deletes by version string.
     */
    private fun deleteCurrentBackup() = withState { state ->
        val version = state.keysBackupVersion?.version ?: return@withState
        setState { copy(deleteBackupRequest = Loading()) }
        keysBackupService.deleteBackup(version, object : MatrixCallback<Unit> {
            override fun onSuccess(data: Unit) {
                // Clearing the version makes the list switch to the no-backup text and the setup
                // button.
                setState { copy(keysBackupVersion = null, deleteBackupRequest = Success(Unit)) }
            }

            override fun onFailure(failure: Throwable) {
                setState { copy(deleteBackupRequest = Fail(failure)) }
            }
        })
    }

    /**
     * Called by the service each time the backup state changes, as long as this view model is
     * registered as a listener.
     */
    override fun onStateChange(newState: KeysBackupState) {
        setState { copy(keysBackupState = newState) }
    }

    override fun onCleared() {
        // Unregisters from the service, which would otherwise keep calling onStateChange on a
        // cleared view model.
        keysBackupService.removeListener(this)
        super.onCleared()
    }

    companion object : MvRxViewModelFactory<KeysBackupSettingsViewModel, KeysBackupSettingViewState> {
        override fun create(viewModelContext: ViewModelContext, state: KeysBackupSettingViewState): KeysBackupSettingsViewModel? {
            // The cast requires the view model to be requested from an activity context; from a
            // fragment context it throws a ClassCastException.
            val activity: KeysBackupManageActivity = (viewModelContext as ActivityViewModelContext).activity()
            return activity.keysBackupSettingsViewModelFactory.create(state)
        }
    }
}
