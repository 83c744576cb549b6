/*
 * Holds the state of the three-pids screen and turns its actions into homeserver requests. Two
 * live lists of the session, the added and the pending three-pids, feed the state; they are
 * observed from construction and released in onCleared. Every request goes through
 * loadingCallback, which raises isLoading before the call and lowers it on either outcome.
 * Finalizing a pending three-pid takes two rounds when the homeserver answers 401: the first
 * records the three-pid and the auth session and asks the screen for the password, and the second
 * sends both with it.
 */
package im.vector.app.features.settings.threepids

import android.util.Patterns
import androidx.lifecycle.Observer
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import de.dvelop.communitychat.R
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.core.resources.StringProvider
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.identity.ThreePid
import org.json.JSONObject

/** Whether the screen is adding an email address, and the error its field shows. */
sealed class ThreePidsSettingsUiState {
    object Idle : ThreePidsSettingsUiState()
    data class AddingEmail(val error: String?) : ThreePidsSettingsUiState()
}

/**
 * The account's email addresses and phone numbers, those waiting for validation, and the adding form.
 */
data class ThreePidsSettingsViewState(
        val uiState: ThreePidsSettingsUiState = ThreePidsSettingsUiState.Idle,
        val isLoading: Boolean = false,
        val threePids: Async<List<ThreePid>> = Uninitialized,
        val pendingThreePids: Async<List<ThreePid>> = Uninitialized
) : MvRxState

/** What the three-pids screen asks of its view model. */
sealed class ThreePidsSettingsAction : VectorViewModelAction {
    data class ChangeUiState(val newUiState: ThreePidsSettingsUiState) : ThreePidsSettingsAction()
    data class AddThreePid(val threePid: ThreePid) : ThreePidsSettingsAction()
    data class DeleteThreePid(val threePid: ThreePid) : ThreePidsSettingsAction()
    /**
     * Finalizes a pending three-pid, first without a password.
     */
    data class ContinueThreePid(val threePid: ThreePid) : ThreePidsSettingsAction()
    data class CancelThreePid(val threePid: ThreePid) : ThreePidsSettingsAction()
    /**
     * Acted on only while a finalize is recorded.
     */
    data class AccountPassword(val password: String) : ThreePidsSettingsAction()
}

/** What the three-pids screen shows once. */
sealed class ThreePidsSettingsViewEvents : VectorViewEvents {
    data class Failure(val throwable: Throwable) : ThreePidsSettingsViewEvents()
    object RequestPassword : ThreePidsSettingsViewEvents()
}

/**
 * Follows the account's three-pids and adds or deletes them at the homeserver; an email address
 * that is not one is refused before any request. One added is pending until its mailed link is opened;
 * then the homeserver adds it with the account password.
 */
class ThreePidsSettingsViewModel(
        initialState: ThreePidsSettingsViewState,
        private val session: Session,
        private val stringProvider: StringProvider
) : VectorViewModel<ThreePidsSettingsViewState, ThreePidsSettingsAction, ThreePidsSettingsViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: ThreePidsSettingsViewState): ThreePidsSettingsViewModel
    }

    companion object : MvRxViewModelFactory<ThreePidsSettingsViewModel, ThreePidsSettingsViewState> {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: ThreePidsSettingsViewState): ThreePidsSettingsViewModel? {
            // Works only when a ThreePidsSettingsFragment asks for the view model; that fragment's
            // injected factory builds it with the session and strings.
            val fragment: ThreePidsSettingsFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    /**
     * Observed without a lifecycle owner, so these live lists stay observed until onCleared
     * removes the observers.
     */
    private val threePidsLive = session.getThreePidsLive(true)
    private val pendingThreePidsLive = session.getPendingThreePidsLive()
    /**
     * Each emission replaces the whole list as a Success, so the list stays Uninitialized only
     * until the first emission.
     */
    private val threePidsObserver = Observer<List<ThreePid>> { setState { copy(threePids = Success(it)) } }
    private val pendingThreePidsObserver = Observer<List<ThreePid>> { setState { copy(pendingThreePids = Success(it)) } }

    init {
        threePidsLive.observeForever(threePidsObserver)
        pendingThreePidsLive.observeForever(pendingThreePidsObserver)
    }

    override fun handle(action: ThreePidsSettingsAction) {
        when (action) {
            is ThreePidsSettingsAction.ChangeUiState -> setState { copy(uiState = action.newUiState) }
            is ThreePidsSettingsAction.AddThreePid -> addThreePid(action.threePid)
            is ThreePidsSettingsAction.DeleteThreePid -> session.deleteThreePid(action.threePid, loadingCallback())
            is ThreePidsSettingsAction.CancelThreePid -> session.cancelAddingThreePid(action.threePid, loadingCallback())
            is ThreePidsSettingsAction.ContinueThreePid -> finalize(action.threePid, null)
            is ThreePidsSettingsAction.AccountPassword -> finalizing?.let { finalize(it, action.password) }
        }
    }

    private fun addThreePid(threePid: ThreePid) {
        // Only email three-pids are checked here: "bob" fails the pattern and sets the form's
        // error with no request, while a phone number goes straight to the homeserver.
        if (threePid is ThreePid.Email && !Patterns.EMAIL_ADDRESS.matcher(threePid.email).matches()) {
            setState { copy(uiState = ThreePidsSettingsUiState.AddingEmail(stringProvider.getString(R.string.settings_add_email_address_invalid))) }
            return
        }
        // On success the form closes back to Idle; on failure it stays open and loadingCallback
        // handles the failure.
        session.addThreePid(threePid, loadingCallback { setState { copy(uiState = ThreePidsSettingsUiState.Idle) } })
    }

    /** The pending three-pid being added, and the auth session the homeserver opened for it. */
    private var finalizing: ThreePid? = null
    /**
     * Set from the last failure: the session of a 401 body, or null after any other failure.
     */
    private var authSession: String? = null

    private fun finalize(threePid: ThreePid, password: String?) {
        // Recorded before the request so that a password given after a 401 finalizes this same
        // three-pid.
        finalizing = threePid
        session.finalizeAddingThreePid(threePid, authSession, password, loadingCallback())
    }

    private fun loadingCallback(onSuccess: () -> Unit = {}): MatrixCallback<Unit> {
        // Runs when the callback is built, which is while the request's arguments are evaluated,
        // so isLoading is raised before the request starts.
        setState { copy(isLoading = true) }
        return object : MatrixCallback<Unit> {
            override fun onSuccess(data: Unit) {
                setState { copy(isLoading = false) }
                onSuccess()
            }

            override fun onFailure(failure: Throwable) {
                setState { copy(isLoading = false) }
                // Only a server error with HTTP 401 counts as an authentication request: its error
                // body is parsed as JSON to get the session. Any other failure gives null flows.
                val flows = (failure as? Failure.OtherServerError)?.takeIf { it.httpCode == 401 }?.let { JSONObject(it.errorBody) }
                authSession = flows?.optString("session")
                // A 401 asks the screen for the password instead of showing an error; any other
                // failure goes out as a Failure event for the toast.
                _viewEvents.post(if (flows != null) ThreePidsSettingsViewEvents.RequestPassword else ThreePidsSettingsViewEvents.Failure(failure))
            }
        }
    }

    override fun onCleared() {
        // Without this step the observers would keep the view model reachable from the live lists.
        threePidsLive.removeObserver(threePidsObserver)
        pendingThreePidsLive.removeObserver(pendingThreePidsObserver)
        super.onCleared()
    }
}
