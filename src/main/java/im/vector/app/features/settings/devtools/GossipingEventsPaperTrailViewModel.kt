/*
 * Holds the gossiping trail as a single snapshot. The init block reads the trail from the crypto
 * service synchronously, sorts it newest first and stores it as Success, so the state is never
 * Loading or Fail. Later gossiping does not update the list. MvRx creates the view model through
 * the companion, which takes the factory from GossipingEventsPaperTrailFragment.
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
import org.gallarel.android.sdk.api.session.events.model.Event

/** The gossiping events (key and secret requests and shares) the crypto store keeps. */
data class GossipingEventsPaperTrailState(
        val events: Async<List<Event>> = Uninitialized
) : MvRxState

/**
 * Reads the gossiping trail from the crypto service, most recent first (devtools).
 */
class GossipingEventsPaperTrailViewModel(
        initialState: GossipingEventsPaperTrailState,
        session: Session
) : VectorViewModel<GossipingEventsPaperTrailState, EmptyAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: GossipingEventsPaperTrailState): GossipingEventsPaperTrailViewModel
    }

    companion object : MvRxViewModelFactory<GossipingEventsPaperTrailViewModel, GossipingEventsPaperTrailState> {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: GossipingEventsPaperTrailState): GossipingEventsPaperTrailViewModel? {
            // The cast assumes a fragment context whose fragment is
            // GossipingEventsPaperTrailFragment.
            val fragment: GossipingEventsPaperTrailFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    init {
        // Events with no originServerTs sort as 0, so they come last. For example, 20, null, 50
        // becomes 50, 20, null.
        val trail = session.cryptoService().getGossipingEventsTrail().sortedByDescending { it.originServerTs ?: 0 }
        setState { copy(events = Success(trail)) }
    }

    /**
     * The page sends no actions, so there is nothing to handle.
     */
    override fun handle(action: EmptyAction) = Unit
}
