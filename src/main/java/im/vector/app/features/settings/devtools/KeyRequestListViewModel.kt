/*
 * Reads, once, the key requests held by the session's crypto service and exposes them to the
 * devtools lists. Both lists are fetched in the init block and stored as Success, so the state
 * never passes through Loading or Fail. No action is handled, so the lists do not change
 * afterwards. One view model type serves both the incoming and the outgoing list fragments.
 */
package im.vector.app.features.settings.devtools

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
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.crypto.IncomingGossipingRequest
import org.gallarel.android.sdk.internal.crypto.OutgoingRoomKeyRequest

/** The key requests this device received and those it sent. */
data class KeyRequestListViewState(
        val incomingRequests: Async<List<IncomingGossipingRequest>> = Uninitialized,
        val outgoingRoomKeyRequests: Async<List<OutgoingRoomKeyRequest>> = Uninitialized
) : MvRxState

/**
 * Reads the incoming and outgoing key requests from the crypto service (devtools).
 */
class KeyRequestListViewModel(
        initialState: KeyRequestListViewState,
        session: Session
) : VectorViewModel<KeyRequestListViewState, EmptyAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: KeyRequestListViewState): KeyRequestListViewModel
    }

    companion object : MvRxViewModelFactory<KeyRequestListViewModel, KeyRequestListViewState> {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: KeyRequestListViewState): KeyRequestListViewModel? {
            // Whichever list fragment hosts the view model supplies the factory; any other
            // fragment makes this return null.
            val fragment = (viewModelContext as FragmentViewModelContext).fragment<androidx.fragment.app.Fragment>()
            val factory = when (fragment) {
                is IncomingKeyRequestListFragment -> fragment.viewModelFactory
                is OutgoingKeyRequestListFragment -> fragment.viewModelFactory
                else -> return null
            }
            return factory.create(state)
        }
    }

    init {
        val cryptoService = session.cryptoService()
        setState {
            // Incoming requests are sorted newest first. A request without a local creation
            // timestamp counts as 0 and falls last, so timestamps 5, null, 9 come out as 9, 5,
            // null. Outgoing requests keep the order the service returns.
            copy(incomingRequests = Success(cryptoService.getIncomingRoomKeyRequests().sortedByDescending { it.localCreationTimestamp ?: 0 }),
                    outgoingRoomKeyRequests = Success(cryptoService.getOutgoingRoomKeyRequests()))
        }
    }

    override fun handle(action: EmptyAction) = Unit
}
