/*
 * The view model keeps one flag in state and reports everything else as events. handle sends a
 * toggle to setState and a deactivation to a coroutine on its own main-thread scope, which calls
 * the session and posts one final event. For a non-empty password the events come in this order:
 * Loading first, then exactly one of Done, InvalidPassword or OtherFailure. An empty password
 * posts only EmptyPassword.
 */
package im.vector.app.features.settings.account.deactivation

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.session.Session

/** Whether the password field shows its text. */
data class DeactivateAccountViewState(
        val passwordShown: Boolean = false
) : MvRxState

/** What the deactivation screen asks of its view model. */
sealed class DeactivateAccountAction : VectorViewModelAction {
    object TogglePassword : DeactivateAccountAction()
    data class DeactivateAccount(val password: String, val eraseAllData: Boolean) : DeactivateAccountAction()
}

/** What the deactivation screen shows once. */
sealed class DeactivateAccountViewEvents : VectorViewEvents {
    object Loading : DeactivateAccountViewEvents()
    object EmptyPassword : DeactivateAccountViewEvents()
    object InvalidPassword : DeactivateAccountViewEvents()
    /**
     * Any failure other than a rejected password; the screen shows its localized message.
     */
    data class OtherFailure(val throwable: Throwable) : DeactivateAccountViewEvents()
    object Done : DeactivateAccountViewEvents()
}

/**
 * Deactivates the account at the homeserver with the user's password, erasing its data when asked.
 */
class DeactivateAccountViewModel(
        initialState: DeactivateAccountViewState,
        private val session: Session
) : VectorViewModel<DeactivateAccountViewState, DeactivateAccountAction, DeactivateAccountViewEvents>(initialState) {

    /**
     * Builds the view model with its session; the fragment holds an instance, and the companion
     * reaches it through the fragment.
     */
    interface Factory {
        fun create(initialState: DeactivateAccountViewState): DeactivateAccountViewModel
    }

    companion object : MvRxViewModelFactory<DeactivateAccountViewModel, DeactivateAccountViewState> {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: DeactivateAccountViewState): DeactivateAccountViewModel? {
            // The cast holds only when the view model is requested by a fragment, and that
            // fragment has to be a DeactivateAccountFragment.
            val fragment: DeactivateAccountFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    /**
     * SupervisorJob stops one failed child from cancelling the scope; the scope itself is
     * cancelled in onCleared.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun handle(action: DeactivateAccountAction) {
        when (action) {
            // Flips the flag from its current value, so a second toggle hides the password again.
            DeactivateAccountAction.TogglePassword -> setState { copy(passwordShown = !passwordShown) }
            is DeactivateAccountAction.DeactivateAccount -> deactivateAccount(action)
        }
    }

    private fun deactivateAccount(action: DeactivateAccountAction.DeactivateAccount) {
        // Checked before any request, so an empty field never reaches the homeserver.
        if (action.password.isEmpty()) {
            _viewEvents.post(DeactivateAccountViewEvents.EmptyPassword)
            return
        }
        _viewEvents.post(DeactivateAccountViewEvents.Loading)
        scope.launch {
            val event = try {
                // The suspending call either returns, which gives Done, or throws, and the catch
                // turns the failure into an event.
                session.deactivateAccount(action.password, action.eraseAllData)
                DeactivateAccountViewEvents.Done
            } catch (failure: Throwable) {
                // A server error with code M_FORBIDDEN is read as a wrong password; every other
                // failure, including one that is not a server error, becomes OtherFailure.
                if (failure is Failure.ServerError && failure.error.code == "M_FORBIDDEN") {
                    DeactivateAccountViewEvents.InvalidPassword
                } else {
                    DeactivateAccountViewEvents.OtherFailure(failure)
                }
            }
            // Posted on the main thread, since the scope's dispatcher is Main.
            _viewEvents.post(event)
        }
    }

    override fun onCleared() {
        // Cancels the scope, together with any deactivation coroutine that is still running.
        scope.cancel()
        super.onCleared()
    }
}
