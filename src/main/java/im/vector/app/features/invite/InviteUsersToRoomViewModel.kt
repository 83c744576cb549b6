/*
 * Holds one room's invite state and sends the invitations. The activity passes the picked users as
 * an InviteSelectedUsers action; the view model then sets Loading and invites each user in turn on
 * its own main-thread coroutine scope. It finishes by setting Success with a summary message or
 * Fail with the error. The scope is cancelled in onCleared, and the companion's create builds the
 * view model from the factory held by InviteUsersToRoomActivity.
 */
package im.vector.app.features.invite

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import de.dvelop.communitychat.R
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.core.resources.StringProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.user.model.User
import java.io.Serializable

/**
 * Serializable so it can travel as an intent extra under MvRx.KEY_ARG.
 */
data class InviteUsersToRoomArgs(val roomId: String) : Serializable

/** The room users are invited to, and the invitations' outcome: the message that tells who was invited. */
data class InviteUsersToRoomViewState(
        val roomId: String,
        val inviteState: Async<String> = Uninitialized
) : MvRxState {

    constructor(args: InviteUsersToRoomArgs) : this(roomId = args.roomId)
}

sealed class InviteUsersToRoomAction : VectorViewModelAction {
    data class InviteSelectedUsers(val invitees: Set<User>) : InviteUsersToRoomAction()
}

/**
 * Invites the picked users to the room, one after the other at the homeserver.
 */
class InviteUsersToRoomViewModel @AssistedInject constructor(
        @Assisted initialState: InviteUsersToRoomViewState,
        private val session: Session,
        private val stringProvider: StringProvider
) : VectorViewModel<InviteUsersToRoomViewState, InviteUsersToRoomAction, EmptyViewEvents>(initialState) {

    @AssistedInject.Factory
    interface Factory {
        fun create(initialState: InviteUsersToRoomViewState): InviteUsersToRoomViewModel
    }

    companion object : MvRxViewModelFactory<InviteUsersToRoomViewModel, InviteUsersToRoomViewState> {
        override fun create(viewModelContext: ViewModelContext, state: InviteUsersToRoomViewState): InviteUsersToRoomViewModel? {
            // The cast holds only when the view model is requested from an activity, and that
            // activity must be InviteUsersToRoomActivity.
            val activity: InviteUsersToRoomActivity = (viewModelContext as ActivityViewModelContext).activity()
            return activity.inviteUsersToRoomViewModelFactory.create(state)
        }
    }

    /**
     * SupervisorJob keeps a failing child from cancelling the whole scope, and Dispatchers.Main
     * runs the invites' coroutine on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Looked up once. It is null when the session does not know the room, and then every submit
     * ends in Fail.
     */
    private val room = session.getRoom(initialState.roomId)

    override fun handle(action: InviteUsersToRoomAction) {
        when (action) {
            is InviteUsersToRoomAction.InviteSelectedUsers -> inviteUsers(action.invitees)
        }
    }

    private fun inviteUsers(invitees: Set<User>) = withState { state ->
        if (state.inviteState is Loading || invitees.isEmpty()) return@withState
        setState { copy(inviteState = Loading()) }
        scope.launch {
            val result = runCatching {
                // Throwing inside runCatching turns an unknown room into a Fail state.
                val room = room ?: error("Unknown room ${state.roomId}")
                // Invites run one at a time. The first failure stops the loop, so users before it
                // stay invited and those after it are never asked.
                invitees.forEach { room.invite(it.userId) }
            }
            setState {
                // The message names users in the set's iteration order; nothing here sorts them.
                copy(inviteState = result.fold({ Success(successMessage(invitees.toList())) }, { Fail(it) }))
            }
        }
    }

    /**
     * Uses display names where known and user ids otherwise. One or two users are named; from
     * three on, the first is named together with the count of the others, so four users give the
     * first name and 3.
     */
    private fun successMessage(invitees: List<User>): String {
        val names = invitees.map { it.displayName ?: it.userId }
        return when (names.size) {
            1    -> stringProvider.getString(R.string.directs_invitation_sent_to_one_user, names[0])
            2    -> stringProvider.getString(R.string.directs_invitations_sent_to_two_users, names[0], names[1])
            else -> stringProvider.getString(R.string.directs_invitations_sent_to_many_users, names[0], names.size - 1)
        }
    }

    override fun onCleared() {
        // Cancels the scope so that invites still in flight do not outlive the view model.
        scope.cancel()
        super.onCleared()
    }
}
