/*
 * Holds the user list's arguments and its view state. The secondary constructor turns the
 * arguments into the first state, copying only the excluded ids and the invite-actions flag. Title
 * and submit label stay in the arguments for the fragment to read.
 */
package im.vector.app.features.userdirectory

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.user.model.User
import java.io.Serializable

/**
 * What the user list opens with: its title, the label of its submit action, the users it must not offer
 * (e.g. the room's members) and whether it offers the contacts book and QR code actions.
 */
data class UserListFragmentArgs(
        val title: String,
        val submitText: String,
        val excludedUserIds: Set<String> = emptySet(),
        val showInviteActions: Boolean = true
) : Serializable

/**
 * directoryUsers is Uninitialized while the search term is empty; pendingInvitees keeps users in
 * the order they were picked.
 */
data class UserListViewState(
        val excludedUserIds: Set<String> = emptySet(),
        val knownUsers: List<User> = emptyList(),
        val directoryUsers: Async<List<User>> = Uninitialized,
        val pendingInvitees: Set<User> = emptySet(),
        val searchTerm: String = "",
        val showInviteActions: Boolean = true
) : MvRxState {

    constructor(args: UserListFragmentArgs) : this(excludedUserIds = args.excludedUserIds, showInviteActions = args.showInviteActions)
}
