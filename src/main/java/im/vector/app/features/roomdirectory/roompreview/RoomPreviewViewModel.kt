/*
 * Holds a preview of a room the user has not joined, fills it from a server peek when asked, and
 * joins the room. The initial state comes from RoomPreviewData, and peek results overwrite the
 * name, topic and avatar only where they carry a value. Joining takes two steps: join() marks
 * JOINING and calls the session, and a forever-observer on the joined-room summaries is what flips
 * the state to JOINED. That observer must be removed in onCleared.
 */
package im.vector.app.features.roomdirectory.roompreview

import androidx.lifecycle.Observer
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.features.roomdirectory.JoinState
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.RoomSummaryQueryParams
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.peeking.PeekResult
import java.io.Serializable

/** The room a preview opens on, as the directory listed it. */
data class RoomPreviewData(
        val roomId: String,
        val roomName: String? = null,
        val roomAlias: String? = null,
        val topic: String? = null,
        val avatarUrl: String? = null,
        val peekFromServer: Boolean = false
) : Serializable

/**
 * The preview screen's state. peekingState tracks the server peek, roomJoinState tracks the join,
 * and lastError holds the latest join failure.
 */
data class RoomPreviewViewState(
        val roomId: String,
        val roomName: String? = null,
        val roomAlias: String? = null,
        val roomTopic: String? = null,
        val avatarUrl: String? = null,
        val shouldPeekFromServer: Boolean = false,
        val peekingState: Async<PeekResult> = Uninitialized,
        val roomJoinState: JoinState = JoinState.NOT_JOINED,
        val lastError: Throwable? = null
) : MvRxState {

    /**
     * Copies the directory's data in: topic becomes roomTopic and peekFromServer becomes
     * shouldPeekFromServer, while the peek and join state start at their defaults.
     */
    constructor(args: RoomPreviewData) : this(roomId = args.roomId, roomName = args.roomName, roomAlias = args.roomAlias,
            roomTopic = args.topic, avatarUrl = args.avatarUrl, shouldPeekFromServer = args.peekFromServer)
}

sealed class RoomPreviewAction : VectorViewModelAction {
    object Join : RoomPreviewAction()
}

/**
 * A room the user is not in: what peeking at it tells (name, topic, avatar), and joining it; the join shows once
 * the room is among the session's joined rooms.
 */
class RoomPreviewViewModel @AssistedInject constructor(
        @Assisted initialState: RoomPreviewViewState,
        private val session: Session
) : VectorViewModel<RoomPreviewViewState, RoomPreviewAction, EmptyViewEvents>(initialState) {

    @AssistedInject.Factory
    interface Factory {
        fun create(initialState: RoomPreviewViewState): RoomPreviewViewModel
    }

    /**
     * The cast requires the view model to be created from a RoomPreviewNoPreviewFragment, whose
     * assisted factory supplies the session.
     */
    companion object : MvRxViewModelFactory<RoomPreviewViewModel, RoomPreviewViewState> {
        override fun create(viewModelContext: ViewModelContext, state: RoomPreviewViewState): RoomPreviewViewModel? {
            val fragment: RoomPreviewNoPreviewFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.roomPreviewViewModelFactory.create(state)
        }
    }

    private val joinedRooms = session.getRoomSummariesLive(RoomSummaryQueryParams(memberships = listOf(Membership.JOIN)))

    /**
     * Only ever moves the state to JOINED, once a summary with this room's id appears. For
     * example, a sync lists the room among the joined rooms after joinRoom succeeds.
     */
    private val joinedRoomsObserver = Observer<List<RoomSummary>> { summaries ->
        if (summaries.any { it.roomId == initialState.roomId }) setState { copy(roomJoinState = JoinState.JOINED) }
    }

    init {
        joinedRooms.observeForever(joinedRoomsObserver)
        // Peeks by alias when one is known, otherwise by room id.
        if (initialState.shouldPeekFromServer) peek(initialState.roomAlias ?: initialState.roomId)
    }

    private fun peek(roomIdOrAlias: String) {
        setState { copy(peekingState = Loading()) }
        session.peekRoom(roomIdOrAlias, object : MatrixCallback<PeekResult> {
            override fun onSuccess(data: PeekResult) = setState {
                // A successful peek keeps each directory value that the peek leaves null. For
                // example, a peek with a topic but no name updates only the topic. Other
                // PeekResult kinds are stored without touching the fields.
                when (data) {
                    is PeekResult.Success -> copy(peekingState = Success(data), roomName = data.name ?: roomName,
                            roomTopic = data.topic ?: roomTopic, avatarUrl = data.avatarUrl ?: avatarUrl)
                    else                  -> copy(peekingState = Success(data))
                }
            }

            override fun onFailure(failure: Throwable) = setState { copy(peekingState = Fail(failure)) }
        })
    }

    override fun handle(action: RoomPreviewAction) {
        when (action) {
            RoomPreviewAction.Join -> join()
        }
    }

    /**
     * Ignores a second Join while JOINING or JOINED, so a double tap sends only one request. After
     * JOINING_ERROR the join may run again as a retry.
     */
    private fun join() = withState { state ->
        if (state.roomJoinState == JoinState.JOINING || state.roomJoinState == JoinState.JOINED) return@withState
        setState { copy(roomJoinState = JoinState.JOINING, lastError = null) }
        session.joinRoom(state.roomId, callback = object : MatrixCallback<Unit> {
            // On success the room's summary, once synced, says it is joined
            override fun onSuccess(data: Unit) = Unit

            // The error state drives the button's retry view and the error text in the fragment.
            override fun onFailure(failure: Throwable) = setState { copy(roomJoinState = JoinState.JOINING_ERROR, lastError = failure) }
        })
    }

    /**
     * The joined-rooms LiveData was observed forever, outside any lifecycle, so it is detached
     * here.
     */
    override fun onCleared() {
        joinedRooms.removeObserver(joinedRoomsObserver)
        super.onCleared()
    }
}
