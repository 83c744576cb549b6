/*
 * Backs the permalink bottom sheet. Construction starts resolving the link: matrixItem moves from
 * Uninitialized to Loading and then Success or Fail, or straight to Fail when the link names no
 * user. The StartChattingWithUser action reuses an existing direct room or creates one, tracks the
 * creation in startChattingState and reports the room through a NavigateToRoom event. State only
 * changes through setState, and navigation only through posted events.
 */
package im.vector.app.features.matrixto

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
import de.dvelop.communitychat.R
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.core.resources.StringProvider
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.api.util.MatrixItem

/** The user a permalink points at, as the homeserver knows them, and the direct chat being started with them. */
data class MatrixToBottomSheetState(
        val deepLink: String,
        val matrixItem: Async<MatrixItem> = Uninitialized,
        val startChattingState: Async<Unit> = Uninitialized
) : MvRxState {

    /**
     * MvRx calls this constructor with the fragment's arguments to build the initial state.
     */
    constructor(args: MatrixToBottomSheet.MatrixToArgs) : this(deepLink = args.matrixToLink)
}

sealed class MatrixToAction : VectorViewModelAction {
    data class StartChattingWithUser(val matrixItem: MatrixItem) : MatrixToAction()
}

sealed class MatrixToViewEvents : VectorViewEvents {
    data class NavigateToRoom(val roomId: String) : MatrixToViewEvents()
}

/**
 * Resolves the user of a permalink at the homeserver, and opens (or makes) the direct chat with them.
 */
class MatrixToBottomSheetViewModel @AssistedInject constructor(
        @Assisted initialState: MatrixToBottomSheetState,
        private val session: Session,
        private val stringProvider: StringProvider,
        private val rawService: RawService
) : VectorViewModel<MatrixToBottomSheetState, MatrixToAction, MatrixToViewEvents>(initialState) {

    @AssistedInject.Factory
    interface Factory {
        fun create(initialState: MatrixToBottomSheetState): MatrixToBottomSheetViewModel
    }

    companion object : MvRxViewModelFactory<MatrixToBottomSheetViewModel, MatrixToBottomSheetState> {
        override fun create(viewModelContext: ViewModelContext, state: MatrixToBottomSheetState): MatrixToBottomSheetViewModel? {
            // Assumes a fragment-scoped view model hosted by MatrixToBottomSheet; any other host
            // fails this cast with a ClassCastException.
            val fragment: MatrixToBottomSheet = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.matrixToBottomSheetViewModelFactory.create(state)
        }
    }

    init {
        // Runs once, when the view model is created, so a recreated view gets the state already
        // resolved rather than a new lookup.
        resolve(initialState.deepLink)
    }

    private fun resolve(link: String) {
        // Only an id starting with "@" is taken as a user; any other id, or none at all, goes to
        // the failure branch.
        val userId = session.getLinkedId(link)?.takeIf { it.startsWith("@") }
        if (userId == null) {
            // The exception's message is the text the sheet shows in place of the user's name.
            setState { copy(matrixItem = Fail(IllegalArgumentException(stringProvider.getString(R.string.directs_not_a_user_code)))) }
            return
        }
        setState { copy(matrixItem = Loading()) }
        session.resolveUser(userId, object : MatrixCallback<User> {
            // Only the user's id, display name and avatar URL are carried into the item.
            override fun onSuccess(data: User) = setState { copy(matrixItem = Success(MatrixItem.UserItem(data.userId, data.displayName, data.avatarUrl))) }

            override fun onFailure(failure: Throwable) = setState { copy(matrixItem = Fail(failure)) }
        })
    }

    override fun handle(action: MatrixToAction) {
        when (action) {
            is MatrixToAction.StartChattingWithUser -> startChatting(action.matrixItem.id)
        }
    }

    private fun startChatting(userId: String) = withState { state ->
        if (state.startChattingState is Loading) return@withState
        // An existing direct room is reused without touching state, so no loading is shown and
        // navigation follows at once.
        val existing = session.getExistingDirectRoomWithUser(userId)
        if (existing != null) {
            _viewEvents.post(MatrixToViewEvents.NavigateToRoom(existing))
            return@withState
        }
        setState { copy(startChattingState = Loading()) }
        val params = CreateRoomParams().apply {
            invitedUserIds.add(userId)
            // The invited user plus the direct-message flag make the new room a direct chat with
            // that user.
            setDirectMessage()
        }
        session.createRoom(params, object : MatrixCallback<String> {
            override fun onSuccess(data: String) {
                setState { copy(startChattingState = Success(Unit)) }
                // Success is recorded before the event is posted, and the sheet closes when it
                // receives the event.
                _viewEvents.post(MatrixToViewEvents.NavigateToRoom(data))
            }

            // A failure only records Fail; no event is posted, so the sheet stays open and the
            // send button shows again since the state is no longer Loading.
            override fun onFailure(failure: Throwable) = setState { copy(startChattingState = Fail(failure)) }
        })
    }
}
