/*
 * Holds the state machine behind the bootstrap sheet. On creation it checks for a keys backup and
 * goes to GetBackupSecretForMigration or SetupPassphrase. A valid migrated key is kept in state, a
 * passphrase of at least MIN_PASSPHRASE_LENGTH starts the bootstrap task, and the task's recovery
 * key is shown in SaveRecoveryKey. A 401 from the task sends the flow to AccountPassword, and
 * ReAuth reruns the task with the saved passphrase and the password. Work runs in the view model's
 * own main-thread scope, which is cancelled in onCleared.
 */
package im.vector.app.features.crypto.recover

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import de.dvelop.communitychat.R
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.login.ReAuthHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysVersionResult
import org.gallarel.android.sdk.internal.auth.data.LoginFlowTypes
import org.gallarel.android.sdk.internal.crypto.model.rest.UserPasswordAuth
import org.json.JSONObject

/** The steps of setting up secret storage. */
sealed class BootstrapStep {
    object CheckingMigration : BootstrapStep()
    object GetBackupSecretForMigration : BootstrapStep()
    object SetupPassphrase : BootstrapStep()
    object Initializing : BootstrapStep()
    /**
     * failure stays null when the password is first asked for, and holds the refusal text after a
     * rejected password.
     */
    data class AccountPassword(val failure: String? = null) : BootstrapStep()
    data class SaveRecoveryKey(val recoveryKey: String) : BootstrapStep()
}

/**
 * backupRecoveryKey is set only by a successful migration and is passed to every bootstrap run.
 */
data class BootstrapViewState(
        val step: BootstrapStep = BootstrapStep.CheckingMigration,
        val passphraseError: String? = null,
        val migrationError: String? = null,
        val backupRecoveryKey: String? = null
) : MvRxState

sealed class BootstrapActions : VectorViewModelAction {
    data class SetPassphrase(val passphrase: String) : BootstrapActions()
    data class MigrateWithRecoveryKey(val recoveryKey: String) : BootstrapActions()
    data class ReAuth(val password: String) : BootstrapActions()
    object Done : BootstrapActions()
}

sealed class BootstrapViewEvents : VectorViewEvents {
    object Dismiss : BootstrapViewEvents()
    data class ModalError(val error: String) : BootstrapViewEvents()
}

/**
 * Shared by the bootstrap sheet's steps: an existing keys backup's recovery key is asked for first, then a
 * passphrase for the new secret storage key (refused when shorter than [MIN_PASSPHRASE_LENGTH]); the bootstrap
 * task then sets up cross-signing and secret storage, and the recovery key is shown to be saved. When the homeserver
 * asks for the account password first, it is asked for and the task runs again with it, in the auth session opened.
 */
class BootstrapSharedViewModel @AssistedInject constructor(
        @Assisted initialState: BootstrapViewState,
        private val stringProvider: StringProvider,
        private val errorFormatter: ErrorFormatter,
        private val session: Session,
        private val bootstrapTask: BootstrapCrossSigningTask,
        private val migrationTask: BackupToQuadSMigrationTask,
        private val reAuthHelper: ReAuthHelper
) : VectorViewModel<BootstrapViewState, BootstrapActions, BootstrapViewEvents>(initialState) {

    @AssistedInject.Factory
    interface Factory {
        fun create(initialState: BootstrapViewState): BootstrapSharedViewModel
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Kept so that a ReAuth rerun can use the passphrase given earlier.
     */
    private var passphrase = ""
    /**
     * Session id from the homeserver's 401 body, sent back with the password so that the password
     * is checked in that session.
     */
    private var authSession: String? = null

    init {
        scope.launch {
            val version = runCatching { awaitCallback<KeysVersionResult?> { session.cryptoService().keysBackupService().getCurrentVersion(it) } }
            // If the backup lookup fails, no first step can be chosen, so the sheet shows the
            // error and closes.
            version.exceptionOrNull()?.let { failure ->
                _viewEvents.post(BootstrapViewEvents.ModalError(errorFormatter.toHumanReadable(failure)))
                _viewEvents.post(BootstrapViewEvents.Dismiss)
                return@launch
            }
            setState { copy(step = if (version.getOrNull() != null) BootstrapStep.GetBackupSecretForMigration else BootstrapStep.SetupPassphrase) }
        }
    }

    override fun handle(action: BootstrapActions) = when (action) {
        is BootstrapActions.SetPassphrase -> setPassphrase(action.passphrase)
        is BootstrapActions.MigrateWithRecoveryKey -> migrate(action.recoveryKey)
        is BootstrapActions.ReAuth -> {
            // The password travels through reAuthHelper; bootstrap reads it once and clears it.
            reAuthHelper.data = action.password
            bootstrap()
        }
        BootstrapActions.Done -> _viewEvents.post(BootstrapViewEvents.Dismiss)
    }

    private fun migrate(recoveryKey: String) {
        scope.launch {
            when (val result = migrationTask.execute(recoveryKey)) {
                is BackupToQuadSMigrationTask.Result.Success ->
                    setState { copy(step = BootstrapStep.SetupPassphrase, backupRecoveryKey = result.recoveryKey, migrationError = null) }
                // With no backup left to migrate, the flow moves on without a backup key.
                BackupToQuadSMigrationTask.Result.NoKeysBackup -> setState { copy(step = BootstrapStep.SetupPassphrase) }
                BackupToQuadSMigrationTask.Result.InvalidRecoverySecret ->
                    setState { copy(migrationError = stringProvider.getString(R.string.bootstrap_invalid_recovery_key)) }
            }
        }
    }

    private fun setPassphrase(passphrase: String) {
        // For example, a 7-character passphrase is refused with the error and the step stays as it
        // is, while 8 characters pass.
        if (passphrase.length < MIN_PASSPHRASE_LENGTH) {
            setState { copy(passphraseError = stringProvider.getString(R.string.bootstrap_passphrase_too_short, MIN_PASSPHRASE_LENGTH)) }
            return
        }
        this.passphrase = passphrase
        bootstrap()
    }

    /**
     * withState gives the current state, so the stored backupRecoveryKey is passed to the task.
     */
    private fun bootstrap() = withState { state ->
        setState { copy(step = BootstrapStep.Initializing, passphraseError = null) }
        val auth = reAuthHelper.data?.let { UserPasswordAuth(authSession, LoginFlowTypes.PASSWORD, session.myUserId, it) }
        // Cleared right away, so a later run that is not a ReAuth goes without a password.
        reAuthHelper.data = null
        scope.launch {
            try {
                val recoveryKey = bootstrapTask.execute(BootstrapCrossSigningTask.Params(passphrase, state.backupRecoveryKey, auth))
                setState { copy(step = BootstrapStep.SaveRecoveryKey(recoveryKey)) }
            } catch (failure: Throwable) {
                when {
                    // The homeserver asks for the password, in the auth session it opened; a wrong one is refused in it.
                    failure is Failure.OtherServerError && failure.httpCode == 401 -> {
                        // optString gives an empty string when the body has no session, and
                        // ifEmpty turns that into null.
                        authSession = JSONObject(failure.errorBody).optString("session").ifEmpty { null }
                        setState { copy(step = BootstrapStep.AccountPassword()) }
                    }
                    // A 401 of this kind is shown on the password step as its failure text.
                    failure is Failure.ServerError && failure.httpCode == 401 ->
                        setState { copy(step = BootstrapStep.AccountPassword(errorFormatter.toHumanReadable(failure))) }
                    else -> {
                        // Other failures go back to the passphrase step so the user can start
                        // again, with the error shown in a dialog.
                        setState { copy(step = BootstrapStep.SetupPassphrase) }
                        _viewEvents.post(BootstrapViewEvents.ModalError(errorFormatter.toHumanReadable(failure)))
                    }
                }
            }
        }
    }

    /**
     * Cancels any running task, so no state is set after the view model is gone.
     */
    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }

    companion object : MvRxViewModelFactory<BootstrapSharedViewModel, BootstrapViewState> {
        /**
         * Also scales the strength meter in the sheet.
         */
        const val MIN_PASSPHRASE_LENGTH = 8

        override fun create(viewModelContext: ViewModelContext, state: BootstrapViewState): BootstrapSharedViewModel? {
            // Must be created for a BootstrapBottomSheet, whose injected factory builds the view
            // model.
            val sheet: BootstrapBottomSheet = (viewModelContext as FragmentViewModelContext).fragment()
            return sheet.bootstrapViewModelFactory.create(state)
        }
    }
}
