/*
 * Keeps the pusher list in the state in step with the session's live data of pushers. The observer
 * is attached forever in init, since a view model has no lifecycle owner, and removed in
 * onCleared. A refresh is requested right away and on every Refresh action; its result reaches the
 * state only through that live data.
 */
package im.vector.app.features.settings.push

import androidx.lifecycle.Observer
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.pushers.Pusher

/** The account's pushers. */
data class PushGatewayViewState(
        val pushGateways: Async<List<Pusher>> = Uninitialized
) : MvRxState

/** What the push gateways screen asks of its view model. */
sealed class PushGatewayAction : VectorViewModelAction {
    object Refresh : PushGatewayAction()
}

/**
 * Follows the account's pushers as the session stores them, refreshed from the homeserver.
 */
class PushGatewaysViewModel(
        initialState: PushGatewayViewState,
        private val session: Session
) : VectorViewModel<PushGatewayViewState, PushGatewayAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: PushGatewayViewState): PushGatewaysViewModel
    }

    companion object : MvRxViewModelFactory<PushGatewaysViewModel, PushGatewayViewState> {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: PushGatewayViewState): PushGatewaysViewModel? {
            val fragment: PushGatewaysFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.pushGatewaysViewModelFactory.create(state)
        }
    }

    /**
     * These fields sit above the init block because Kotlin runs initializers in textual order;
     * placed below it, they would still be null when init subscribes.
     */
    private val pushersLive = session.getPushersLive()
    /**
     * Each emission, including an empty list, replaces the state's list with a Success.
     */
    private val pushersObserver = Observer<List<Pusher>> { setState { copy(pushGateways = Success(it)) } }

    init {
        pushersLive.observeForever(pushersObserver)
        session.refreshPushers()
    }

    override fun handle(action: PushGatewayAction) {
        when (action) {
            PushGatewayAction.Refresh -> session.refreshPushers()
        }
    }

    override fun onCleared() {
        // Without this removal, the forever-attached observer would keep the view model reachable
        // from the live data after it is cleared.
        pushersLive.removeObserver(pushersObserver)
        super.onCleared()
    }
}
