/*
 * Fetches the public rooms of the chosen directory page by page, PUBLIC_ROOMS_LIMIT at a time, and
 * tracks joins. A new filter or directory cancels the running request, clears the list and starts
 * again from the first page. LoadMore appends the next page using the since token kept from the
 * last response. Joined room ids come from a live query of the session's room summaries, and joins
 * in progress or failed are kept in sets the list reads to choose each item's join state. The live
 * observer and the running request are both released in onCleared.
 */
package im.vector.app.features.roomdirectory

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import im.vector.app.core.platform.VectorViewModel
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsFilter
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsParams
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsResponse
import org.gallarel.android.sdk.api.session.room.RoomSummaryQueryParams
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import androidx.lifecycle.Observer
import org.gallarel.android.sdk.api.util.Cancelable

/**
 * The room directory's view model: pages through the homeserver's public rooms for the current filter, and joins them.
 */
class RoomDirectoryViewModel @AssistedInject constructor(
        @Assisted initialState: PublicRoomsViewState,
        private val session: Session
) : VectorViewModel<PublicRoomsViewState, RoomDirectoryAction, RoomDirectoryViewEvents>(initialState) {

    @AssistedInject.Factory
    interface Factory {
        fun create(initialState: PublicRoomsViewState): RoomDirectoryViewModel
    }

    companion object : MvRxViewModelFactory<RoomDirectoryViewModel, PublicRoomsViewState> {
        private const val PUBLIC_ROOMS_LIMIT = 20

        /**
         * The activity must be RoomDirectoryActivity, whose injected factory builds the view
         * model.
         */
        override fun create(viewModelContext: ViewModelContext, state: PublicRoomsViewState): RoomDirectoryViewModel? {
            val activity: RoomDirectoryActivity = (viewModelContext as ActivityViewModelContext).activity()
            return activity.roomDirectoryViewModelFactory.create(state)
        }
    }

    /**
     * Pagination token. Null asks for the first page, and each success stores the response's
     * nextBatch for the next LoadMore.
     */
    private var since: String? = null

    private var currentTask: Cancelable? = null

    /**
     * Replaces joinedRoomsIds with the full set on each emission, so it follows joins and leaves
     * made anywhere in the session.
     */
    private val joinedRoomsObserver = Observer<List<RoomSummary>> { summaries ->
        setState { copy(joinedRoomsIds = summaries.map { it.roomId }.toSet()) }
    }

    private val joinedRooms = session.getRoomSummariesLive(RoomSummaryQueryParams(memberships = listOf(Membership.JOIN)))

    init {
        joinedRooms.observeForever(joinedRoomsObserver)
        // The first page loads at construction, with the initial empty filter.
        load(isNewFilter = true)
    }

    override fun handle(action: RoomDirectoryAction) {
        when (action) {
            is RoomDirectoryAction.SetRoomDirectoryData -> {
                setState { copy(roomDirectoryData = action.roomDirectoryData) }
                // Changing directory restarts from the first page even when the filter is
                // unchanged.
                load(isNewFilter = true)
            }
            is RoomDirectoryAction.FilterWith -> filterWith(action.filter)
            is RoomDirectoryAction.LoadMore   -> withState { if (it.hasMore && it.asyncPublicRoomsRequest !is Loading) load(false) }
            is RoomDirectoryAction.JoinRoom   -> joinRoom(action.roomId)
        }
    }

    /**
     * An unchanged filter is ignored, so setting the same text again or submitting it does not
     * reload.
     */
    private fun filterWith(filter: String) = withState { state ->
        if (state.currentFilter != filter) {
            setState { copy(currentFilter = filter) }
            load(isNewFilter = true)
        }
    }

    private fun load(isNewFilter: Boolean) {
        // Cancels the request still running, if any, before the next one is sent.
        currentTask?.cancel()
        // Clearing since makes the server start from its first page for the new filter or
        // directory.
        if (isNewFilter) since = null
        setState { copy(asyncPublicRoomsRequest = Loading(), publicRooms = if (isNewFilter) emptyList() else publicRooms) }
        // MvRx runs pending setState blocks before a withState block, so this reads the state with
        // Loading already set. An empty filter is sent as a null search term, not as an empty
        // string.
        withState { state ->
            currentTask = session.getPublicRooms(state.roomDirectoryData?.homeServer,
                    PublicRoomsParams(
                            limit = PUBLIC_ROOMS_LIMIT,
                            since = since,
                            filter = PublicRoomsFilter(searchTerm = state.currentFilter.takeIf { it.isNotEmpty() }),
                            includeAllNetworks = state.roomDirectoryData?.includeAllNetworks ?: false,
                            thirdPartyInstanceId = state.roomDirectoryData?.thirdPartyInstanceId
                    ),
                    object : MatrixCallback<PublicRoomsResponse> {
                        override fun onSuccess(data: PublicRoomsResponse) {
                            since = data.nextBatch
                            setState {
                                // The page is appended to the rooms already listed, so after two
                                // pages of 20 the list holds 40. hasMore stays true while the
                                // server returns a next batch.
                                val rooms = publicRooms + data.chunk
                                copy(publicRooms = rooms, asyncPublicRoomsRequest = Success(rooms), hasMore = data.nextBatch != null)
                            }
                        }

                        override fun onFailure(failure: Throwable) {
                            // The rooms already loaded and since are kept, so the list stays on
                            // screen above the error item.
                            setState { copy(asyncPublicRoomsRequest = Fail(failure)) }
                        }
                    })
        }
    }

    /**
     * A room already being joined or already joined is ignored, so repeated taps send only one
     * request.
     */
    private fun joinRoom(roomId: String) = withState { state ->
        if (roomId in state.joiningRoomsIds || roomId in state.joinedRoomsIds) return@withState
        // A retry clears any earlier error for the room.
        setState { copy(joiningRoomsIds = joiningRoomsIds + roomId, joiningErrorRoomsIds = joiningErrorRoomsIds - roomId) }
        session.joinRoom(roomId, callback = object : MatrixCallback<Unit> {
            override fun onSuccess(data: Unit) {
                // The room then shows in the joined rooms, through the room summaries
                setState { copy(joiningRoomsIds = joiningRoomsIds - roomId, joinedRoomsIds = joinedRoomsIds + roomId) }
            }

            override fun onFailure(failure: Throwable) {
                // The room moves to the error set, which brings back its join button, and the
                // failure is posted for the activity to show.
                setState { copy(joiningRoomsIds = joiningRoomsIds - roomId, joiningErrorRoomsIds = joiningErrorRoomsIds + roomId) }
                _viewEvents.post(RoomDirectoryViewEvents.Failure(failure))
            }
        })
    }

    override fun onCleared() {
        // Both the running request and the forever observer are released here, since neither is
        // tied to a lifecycle.
        currentTask?.cancel()
        joinedRooms.removeObserver(joinedRoomsObserver)
        super.onCleared()
    }
}
