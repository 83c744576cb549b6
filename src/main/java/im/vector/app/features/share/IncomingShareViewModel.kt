/*
 * Holds the share screen's state and acts on it. The text comes once from the intent's EXTRA_TEXT
 * in initialState. The joined rooms come from a live query observed for the view model's whole
 * life and are sorted on each emission. Filtering and choosing rooms only change the state;
 * sharing reads the state, sends the text to each chosen room and posts an event.
 */
package im.vector.app.features.share

import androidx.lifecycle.Observer
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.features.home.room.list.BreadcrumbsRoomComparator
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.RoomSummaryQueryParams
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * The share screen: the text shared into the app, the joined rooms it can go to (narrowed by [filter]) and
 * the rooms chosen.
 */
data class IncomingShareViewState(
        val sharedText: String? = null,
        val roomSummaries: Async<List<RoomSummary>> = Uninitialized,
        val filter: String = "",
        val selectedRoomIds: Set<String> = emptySet()
) : MvRxState {

    /**
     * Derived on each read: before the first room list it is empty, and a blank filter keeps all
     * rooms. Otherwise the trimmed filter must appear in the display name, ignoring case, so " gen
     * " keeps a room named "General".
     */
    val filteredRoomSummaries: List<RoomSummary>
        get() = roomSummaries().orEmpty().filter { filter.isBlank() || it.displayName.contains(filter.trim(), ignoreCase = true) }
}

/**
 * What the share screen asks of its view model.
 */
sealed class IncomingShareAction : VectorViewModelAction {
    data class SelectRoom(val roomId: String) : IncomingShareAction()
    data class FilterWith(val filter: String) : IncomingShareAction()
    object ShareToSelectedRooms : IncomingShareAction()
}

sealed class IncomingShareViewEvents : VectorViewEvents {
    /** The text went to these rooms. */
    data class SharedToRooms(val roomIds: Set<String>) : IncomingShareViewEvents()
}

/**
 * Lists the session's joined rooms, the rooms opened last first, and sends the shared text to the rooms chosen.
 */
class IncomingShareViewModel(
        initialState: IncomingShareViewState,
        private val session: Session,
        private val breadcrumbsRoomComparator: BreadcrumbsRoomComparator
) : VectorViewModel<IncomingShareViewState, IncomingShareAction, IncomingShareViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: IncomingShareViewState): IncomingShareViewModel
    }

    companion object : MvRxViewModelFactory<IncomingShareViewModel, IncomingShareViewState> {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: IncomingShareViewState): IncomingShareViewModel? {
            // Works only when an IncomingShareFragment asks for the view model; that fragment's
            // injected factory builds it.
            val fragment: IncomingShareFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.incomingShareViewModelFactory.create(state)
        }

        override fun initialState(viewModelContext: ViewModelContext): IncomingShareViewState? {
            val intent = viewModelContext.activity.intent
            // Only the text extra is read; a share with no text leaves sharedText null, and
            // sharing then does nothing.
            return IncomingShareViewState(sharedText = intent.getCharSequenceExtra(android.content.Intent.EXTRA_TEXT)?.toString())
        }
    }

    /**
     * Only rooms the user has joined are offered.
     */
    private val roomsLive = session.getRoomSummariesLive(RoomSummaryQueryParams(memberships = listOf(Membership.JOIN)))
    /**
     * Each emission is sorted with the breadcrumbs comparator and replaces the whole list.
     */
    private val roomsObserver = Observer<List<RoomSummary>> { rooms ->
        setState { copy(roomSummaries = Success(rooms.sortedWith(breadcrumbsRoomComparator))) }
    }

    init {
        // Not tied to a lifecycle, so onCleared must remove the observer.
        roomsLive.observeForever(roomsObserver)
    }

    override fun handle(action: IncomingShareAction) {
        when (action) {
            is IncomingShareAction.SelectRoom -> setState {
                // Toggles membership: with {A} chosen, selecting A gives {} and selecting B gives
                // {A, B}.
                copy(selectedRoomIds = if (action.roomId in selectedRoomIds) selectedRoomIds - action.roomId else selectedRoomIds + action.roomId)
            }
            is IncomingShareAction.FilterWith -> setState { copy(filter = action.filter) }
            IncomingShareAction.ShareToSelectedRooms -> shareToSelectedRooms()
        }
    }

    private fun shareToSelectedRooms() = withState { state ->
        val text = state.sharedText?.takeIf { it.isNotBlank() } ?: return@withState
        // A null or blank text returns just as an empty choice does, with nothing sent and no
        // event posted, so the screen stays open.
        if (state.selectedRoomIds.isEmpty()) return@withState
        // A room the session cannot find is skipped, yet its id still appears in the posted event.
        state.selectedRoomIds.forEach { roomId -> session.getRoom(roomId)?.sendTextMessage(text) }
        // This event makes the fragment close the share screen.
        _viewEvents.post(IncomingShareViewEvents.SharedToRooms(state.selectedRoomIds))
    }

    override fun onCleared() {
        roomsLive.removeObserver(roomsObserver)
        super.onCleared()
    }
}
