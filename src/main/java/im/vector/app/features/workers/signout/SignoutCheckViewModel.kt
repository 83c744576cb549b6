package im.vector.app.features.workers.signout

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
import org.gallarel.android.sdk.api.session.Session

/**
 * The sign-out check: the signed-in user and where the sign-out stands.
 */
data class SignoutCheckViewState(
        val userId: String = "",
        val signOut: Async<Unit> = Uninitialized
) : MvRxState

/**
 * What the sign-out bottom sheet asks its view model to do.
 */
sealed class SignoutCheckViewActions : VectorViewModelAction {
    object SignOut : SignoutCheckViewActions()
}

/**
 * What the sign-out bottom sheet is told once.
 */
sealed class SignoutCheckViewEvents : VectorViewEvents {
    object SignedOut : SignoutCheckViewEvents()
    data class Failure(val throwable: Throwable) : SignoutCheckViewEvents()
}

/**
 * Signs the session out, at the homeserver and on the device.
 */
class SignoutCheckViewModel(
        initialState: SignoutCheckViewState,
        private val session: Session
) : VectorViewModel<SignoutCheckViewState, SignoutCheckViewActions, SignoutCheckViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: SignoutCheckViewState): SignoutCheckViewModel
    }

    companion object : MvRxViewModelFactory<SignoutCheckViewModel, SignoutCheckViewState> {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: SignoutCheckViewState): SignoutCheckViewModel? {
            val fragment: SignOutBottomSheetDialogFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    init {
        setState { copy(userId = session.myUserId) }
    }

    override fun handle(action: SignoutCheckViewActions) {
        when (action) {
            SignoutCheckViewActions.SignOut -> signOut()
        }
    }

    private fun signOut() {
        setState { copy(signOut = Loading()) }
        session.signOut(true, object : MatrixCallback<Unit> {
            override fun onSuccess(data: Unit) {
                setState { copy(signOut = Success(Unit)) }
                _viewEvents.post(SignoutCheckViewEvents.SignedOut)
            }

            override fun onFailure(failure: Throwable) {
                setState { copy(signOut = Fail(failure)) }
                _viewEvents.post(SignoutCheckViewEvents.Failure(failure))
            }
        })
    }
}
