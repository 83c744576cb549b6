/*
 * Holds the edit history of one message as an Async list and fetches it once, when the view model
 * is created. The state starts from the fragment's TimelineEventFragmentArgs, and init moves it to
 * Loading. The room's fetchEditHistory callback then sets Success with the events or Fail with the
 * error. The bottom sheet renders this state and uses dateFormatter to title each version. The
 * view model handles no actions.
 */
package im.vector.app.features.home.room.detail.timeline.edithistory

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.core.platform.EmptyAction
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.home.room.detail.timeline.action.TimelineEventFragmentArgs
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event

/**
 * The state of the edit history bottom sheet: the message and its versions, the original first.
 */
data class ViewEditHistoryViewState(
        val eventId: String,
        val roomId: String,
        val editList: Async<List<Event>> = Uninitialized
) : MvRxState {

    /**
     * MvRx uses this constructor to build the initial state from the fragment's arguments, with
     * editList still Uninitialized.
     */
    constructor(args: TimelineEventFragmentArgs) : this(args.eventId, args.roomId)
}

/**
 * Fetches the versions of a message from the homeserver: the original and each edit.
 */
class ViewEditHistoryViewModel(
        initialState: ViewEditHistoryViewState,
        session: Session,
        val dateFormatter: VectorDateFormatter
) : VectorViewModel<ViewEditHistoryViewState, EmptyAction, EmptyViewEvents>(initialState) {

    /**
     * Built by injection; the companion below calls it to create the view model with MvRx's
     * initial state.
     */
    interface Factory {
        fun create(initialState: ViewEditHistoryViewState): ViewEditHistoryViewModel
    }

    /**
     * MvRx creates the view model through this companion. The casts need a
     * FragmentViewModelContext whose fragment is a ViewEditHistoryBottomSheet, or they throw.
     */
    companion object : MvRxViewModelFactory<ViewEditHistoryViewModel, ViewEditHistoryViewState> {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: ViewEditHistoryViewState): ViewEditHistoryViewModel? {
            val fragment: ViewEditHistoryBottomSheet = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewEditHistoryViewModelFactory.create(state)
        }
    }

    init {
        // Set before the fetch starts, so the sheet shows its spinner from the first render.
        setState { copy(editList = Loading()) }
        // If the session does not know the room, no fetch starts and editList stays Loading, so
        // the spinner stays.
        session.getRoom(initialState.roomId)?.fetchEditHistory(initialState.eventId, object : MatrixCallback<List<Event>> {
            override fun onSuccess(data: List<Event>) = setState { copy(editList = Success(data)) }

            override fun onFailure(failure: Throwable) = setState { copy(editList = Fail(failure)) }
        })
    }

    /**
     * EmptyAction carries nothing to act on.
     */
    override fun handle(action: EmptyAction) = Unit
}
