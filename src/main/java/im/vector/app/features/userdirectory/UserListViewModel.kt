/*
 * Owns the user list state that the fragment renders and the actions it sends. Known users arrive
 * from the session's live list and are filtered here before they reach the state. Directory
 * results come from one search at a time, and a new search cancels the older one. Both the live
 * observer and the running search are released in onCleared, so neither calls setState after the
 * model is gone.
 */
package im.vector.app.features.userdirectory

import androidx.lifecycle.Observer
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.createdirect.CreateDirectRoomActivity
import im.vector.app.features.invite.InviteUsersToRoomActivity
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.api.util.Cancelable

/**
 * The people a user can pick: the users the session knows, and the homeserver's user directory searched by the
 * search term; the picked ones are kept as pending invitees.
 */
class UserListViewModel @AssistedInject constructor(
        @Assisted initialState: UserListViewState,
        private val session: Session
) : VectorViewModel<UserListViewState, UserListAction, EmptyViewEvents>(initialState) {

    @AssistedInject.Factory
    interface Factory {
        fun create(initialState: UserListViewState): UserListViewModel
    }

    companion object : MvRxViewModelFactory<UserListViewModel, UserListViewState> {
        /**
         * Passed as the directory's result limit; excluded users are dropped afterwards, so a
         * search can show fewer than 50.
         */
        private const val DIRECTORY_LIMIT = 50

        override fun create(viewModelContext: ViewModelContext, state: UserListViewState): UserListViewModel? {
            // The factory comes from the hosting activity; any other activity ends in the
            // IllegalStateException thrown by error.
            val factory = when (val activity = (viewModelContext as ActivityViewModelContext).activity) {
                is CreateDirectRoomActivity  -> activity.userListViewModelFactory
                is InviteUsersToRoomActivity -> activity.userListViewModelFactory
                else                         -> error("No user list in ${activity.javaClass.simpleName}")
            }
            return factory.create(state)
        }
    }

    /**
     * The search in flight, if any; each new search cancels it before replacing it.
     */
    private var currentSearch: Cancelable? = null

    private val knownUsers = session.getUsersLive()

    /**
     * Each new list replaces knownUsers, minus the session's own user and the excluded ids held by
     * the state when the list arrives.
     */
    private val knownUsersObserver = Observer<List<User>> { users ->
        setState { copy(knownUsers = users.filter { it.userId != session.myUserId && it.userId !in excludedUserIds }) }
    }

    init {
        // Observed forever because a view model has no lifecycle owner; onCleared removes the
        // observer.
        knownUsers.observeForever(knownUsersObserver)
    }

    override fun handle(action: UserListAction) {
        when (action) {
            is UserListAction.SearchUsers            -> search(action.value.trim())
            is UserListAction.AddPendingSelection    -> setState {
                // A second add of the same user id leaves the state unchanged, so no second chip
                // appears.
                if (pendingInvitees.any { it.userId == action.user.userId }) this else copy(pendingInvitees = pendingInvitees + action.user)
            }
            is UserListAction.RemovePendingSelection -> setState {
                // Filtering into a LinkedHashSet keeps the other picks in the order they were
                // added, which is the chip order.
                copy(pendingInvitees = pendingInvitees.filterTo(LinkedHashSet()) { it.userId != action.user.userId })
            }
        }
    }

    private fun search(term: String) = withState { state ->
        if (term == state.searchTerm && state.directoryUsers !is Fail) return@withState
        currentSearch?.cancel()
        if (term.isEmpty()) {
            // An empty term drops the directory section, because the controller shows nothing for
            // Uninitialized.
            setState { copy(searchTerm = term, directoryUsers = Uninitialized) }
            return@withState
        }
        setState { copy(searchTerm = term, directoryUsers = Loading()) }
        // The own id joins the ids sent with the request, and the same set filters the reply.
        val excluded = state.excludedUserIds + session.myUserId
        currentSearch = session.searchUsersDirectory(term, DIRECTORY_LIMIT, excluded, object : MatrixCallback<List<User>> {
            // A reply counts only if its term is still current. After typing al and then ali, a
            // late reply for al is dropped, because searchTerm is already ali.
            override fun onSuccess(data: List<User>) = setState {
                if (searchTerm == term) copy(directoryUsers = Success(data.filter { it.userId !in excluded })) else this
            }

            override fun onFailure(failure: Throwable) = setState { if (searchTerm == term) copy(directoryUsers = Fail(failure)) else this }
        })
    }

    override fun onCleared() {
        currentSearch?.cancel()
        knownUsers.removeObserver(knownUsersObserver)
        super.onCleared()
    }
}
