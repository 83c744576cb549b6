/*
 * Watches a room's summary and notification state in the session and copies each change into the
 * quick actions sheet's state. The companion's create builds the view model from the factory held
 * by the host bottom sheet. Its init starts two permanent LiveData observers on the room named by
 * the initial state, and onCleared removes them. No action is handled, so the state only follows
 * the session.
 */
package im.vector.app.features.home.room.list.actions

import androidx.lifecycle.Observer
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
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.notification.RoomNotificationState
import org.gallarel.android.sdk.api.util.Optional

/**
 * The state of a room's quick actions: the room they act on and its notification state.
 */
data class RoomListQuickActionsState(
        val roomId: String = "",
        val roomSummary: Async<RoomSummary> = Uninitialized,
        val roomNotificationState: RoomNotificationState? = null
) : MvRxState {

    /**
     * Builds the initial state from the sheet's arguments. The summary stays Uninitialized and the
     * notification state stays null until the observers report.
     */
    constructor(args: RoomListActionsArgs) : this(roomId = args.roomId)
}

/**
 * Keeps the room of the quick actions bottom sheet and its notification state up to date from the session.
 */
class RoomListQuickActionsViewModel(
        initialState: RoomListQuickActionsState,
        session: Session
) : VectorViewModel<RoomListQuickActionsState, EmptyAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: RoomListQuickActionsState): RoomListQuickActionsViewModel
    }

    companion object : MvRxViewModelFactory<RoomListQuickActionsViewModel, RoomListQuickActionsState> {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: RoomListQuickActionsState): RoomListQuickActionsViewModel? {
            // The cast holds only when the view model is requested from a fragment, and that
            // fragment must be the quick actions bottom sheet that holds the factory.
            val fragment: RoomListQuickActionsBottomSheet = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.roomListActionsViewModelFactory.create(state)
        }
    }

    /**
     * Null when the session has no such room; then nothing is observed and the state keeps its
     * defaults.
     */
    private val roomSummaryLive = session.getRoom(initialState.roomId)?.getRoomSummaryLive()
    private val roomSummaryObserver = Observer<Optional<RoomSummary>> { summary ->
        summary.getOrNull()?.let { setState { copy(roomSummary = Success(it)) } }
    }

    private val notificationStateLive = session.getRoom(initialState.roomId)?.getLiveRoomNotificationState()
    private val notificationStateObserver = Observer<RoomNotificationState> { setState { copy(roomNotificationState = it) } }

    init {
        // observeForever is not bound to any lifecycle, so these observers stay attached until
        // onCleared removes them.
        roomSummaryLive?.observeForever(roomSummaryObserver)
        notificationStateLive?.observeForever(notificationStateObserver)
    }

    override fun handle(action: EmptyAction) = Unit

    override fun onCleared() {
        roomSummaryLive?.removeObserver(roomSummaryObserver)
        notificationStateLive?.removeObserver(notificationStateObserver)
        super.onCleared()
    }
}
