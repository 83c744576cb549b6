/*
 * Holds the create room form and sends it to the homeserver. Field actions update the state and
 * drop an earlier validation refusal. Create validates the form, marks the request Loading and
 * calls session.createRoom, whose callback stores Success with the returned string, or Fail. The
 * fragment renders each state change, so the form locks on Loading and the room opens on Success.
 */
package im.vector.app.features.roomdirectory.createroom

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.RoomDirectoryVisibility
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomPreset

/**
 * The create room form's view model: keeps what the user typed and creates the room at the homeserver.
 */
class CreateRoomViewModel @AssistedInject constructor(
        @Assisted initialState: CreateRoomViewState,
        private val session: Session,
        private val rawService: RawService
) : VectorViewModel<CreateRoomViewState, CreateRoomAction, EmptyViewEvents>(initialState) {

    @AssistedInject.Factory
    interface Factory {
        fun create(initialState: CreateRoomViewState): CreateRoomViewModel
    }

    /**
     * MvRx calls this companion to create the view model. The cast expects CreateRoomFragment to
     * request it through fragmentViewModel; the fragment's injected factory then supplies the
     * session and rawService.
     */
    companion object : MvRxViewModelFactory<CreateRoomViewModel, CreateRoomViewState> {
        override fun create(viewModelContext: ViewModelContext, state: CreateRoomViewState): CreateRoomViewModel? {
            val fragment: CreateRoomFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.createRoomViewModelFactory.create(state)
        }
    }

    init {
        // Takes the server part of the user id, so "@u:server" gives "server". An id without ':'
        // is kept whole, because substringAfter returns its input when the delimiter is missing.
        setState { copy(homeServerName = session.myUserId.substringAfter(':')) }
    }

    override fun handle(action: CreateRoomAction) {
        when (action) {
            is CreateRoomAction.SetName               -> setState { copy(roomName = action.name, asyncCreateRoomRequest = cleared()) }
            is CreateRoomAction.SetTopic              -> setState { copy(roomTopic = action.topic) }
            is CreateRoomAction.SetIsPublic           -> setState { copy(isPublic = action.isPublic, asyncCreateRoomRequest = cleared()) }
            is CreateRoomAction.SetRoomAliasLocalPart -> setState { copy(roomAliasLocalPart = action.aliasLocalPart, asyncCreateRoomRequest = cleared()) }
            is CreateRoomAction.Create                -> doCreateRoom()
        }
    }

    /** A refusal of the form is dropped once the user changes what it was about. */
    private fun CreateRoomViewState.cleared() = asyncCreateRoomRequest.takeIf { it !is Fail }
            ?: com.airbnb.mvrx.Uninitialized

    private fun doCreateRoom() = withState { state ->
        if (state.asyncCreateRoomRequest is Loading || state.asyncCreateRoomRequest is Success) return@withState
        // Checks run in order and stop at the first match. A blank name such as "  " wins over a
        // blank alias of a public room, so only EmptyName is shown then.
        when {
            state.roomName.isBlank()                            -> {
                setState { copy(asyncCreateRoomRequest = Fail(CreateRoomFailure.EmptyName)) }
                return@withState
            }
            state.isPublic && state.roomAliasLocalPart.isBlank() -> {
                setState { copy(asyncCreateRoomRequest = Fail(CreateRoomFailure.EmptyAlias)) }
                return@withState
            }
        }
        setState { copy(asyncCreateRoomRequest = Loading()) }
        val createRoomParams = CreateRoomParams().apply {
            name = state.roomName.trim()
            // A topic of only spaces is sent as null rather than as an empty string.
            topic = state.roomTopic.trim().takeIf { it.isNotEmpty() }
            if (state.isPublic) {
                visibility = RoomDirectoryVisibility.PUBLIC
                preset = CreateRoomPreset.PRESET_PUBLIC_CHAT
                roomAliasName = state.roomAliasLocalPart.trim()
            } else {
                visibility = RoomDirectoryVisibility.PRIVATE
                preset = CreateRoomPreset.PRESET_PRIVATE_CHAT
            }
        }
        session.createRoom(createRoomParams, object : MatrixCallback<String> {
            override fun onSuccess(data: String) {
                setState { copy(asyncCreateRoomRequest = Success(data)) }
            }

            override fun onFailure(failure: Throwable) {
                setState { copy(asyncCreateRoomRequest = Fail(failure)) }
            }
        })
    }
}
