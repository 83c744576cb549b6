/*
 * Turns picked users or a scanned code into a direct room id, kept in createAndInviteState. A
 * scanned code is resolved to a user id through the session, or taken as is, and must look like
 * another user's Matrix id. A request is ignored while a creation is running. A single user with
 * an existing direct room reuses that room; otherwise a new direct room inviting all the users is
 * created, and its id or failure is stored.
 */
package im.vector.app.features.createdirect

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.Fail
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
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams

/**
 * Starts a direct chat with the picked users: the existing direct room when there is one with a single user,
 * else a new direct room inviting them.
 */
class CreateDirectRoomViewModel @AssistedInject constructor(
        @Assisted initialState: CreateDirectRoomViewState,
        private val rawService: RawService,
        private val session: Session
) : VectorViewModel<CreateDirectRoomViewState, CreateDirectRoomAction, EmptyViewEvents>(initialState) {

    @AssistedInject.Factory
    interface Factory {
        fun create(initialState: CreateDirectRoomViewState): CreateDirectRoomViewModel
    }

    companion object : MvRxViewModelFactory<CreateDirectRoomViewModel, CreateDirectRoomViewState> {
        override fun create(viewModelContext: ViewModelContext, state: CreateDirectRoomViewState): CreateDirectRoomViewModel? {
            val activity: CreateDirectRoomActivity = (viewModelContext as ActivityViewModelContext).activity()
            return activity.createDirectRoomViewModelFactory.create(state)
        }
    }

    override fun handle(action: CreateDirectRoomAction) {
        when (action) {
            is CreateDirectRoomAction.CreateRoomAndInviteSelectedUsers -> createRoom(action.invitees.map { it.userId })
            is CreateDirectRoomAction.CreateRoomFromQrCode             -> {
                // A code the session cannot resolve is used as it stands. So "@bob:server" passes,
                // while "hello" and the user's own id are stored as a Fail.
                val userId = session.getLinkedId(action.code) ?: action.code
                if (userId.startsWith("@") && userId.contains(":") && userId != session.myUserId) {
                    createRoom(listOf(userId))
                } else {
                    setState { copy(createAndInviteState = Fail(IllegalArgumentException("Not a user's code: ${action.code}"))) }
                }
            }
        }
    }

    private fun createRoom(userIds: List<String>) = withState { state ->
        if (state.createAndInviteState is Loading || userIds.isEmpty()) return@withState
        // Only a single user can reuse a room; with two or more users singleOrNull gives null and
        // a new room is made.
        val existing = userIds.singleOrNull()?.let { session.getExistingDirectRoomWithUser(it) }
        if (existing != null) {
            setState { copy(createAndInviteState = Success(existing)) }
            return@withState
        }
        // Loading is set before the request, so the activity shows the waiting view and further
        // requests are dropped until the callback answers.
        setState { copy(createAndInviteState = Loading()) }
        val params = CreateRoomParams().apply {
            invitedUserIds.addAll(userIds)
            setDirectMessage()
        }
        session.createRoom(params, object : MatrixCallback<String> {
            override fun onSuccess(data: String) = setState { copy(createAndInviteState = Success(data)) }

            override fun onFailure(failure: Throwable) = setState { copy(createAndInviteState = Fail(failure)) }
        })
    }
}
