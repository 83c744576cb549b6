/*
 * Hosts the invite flow of one room. On first creation it puts the user list in its container with
 * the room's current members excluded, swaps in the contacts book when asked, and forwards the
 * chosen users to InviteUsersToRoomViewModel. It then follows the view model's invite state: it
 * shows a waiting view while invites run and closes with RESULT_OK once they all succeed. The room
 * id arrives in the intent under MvRx.KEY_ARG, and both the view model's initial state and the
 * list's exclusions come from it.
 */
package im.vector.app.features.invite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.viewModel
import de.dvelop.communitychat.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.features.contactsbook.ContactsBookFragment
import im.vector.app.features.contactsbook.ContactsBookViewModel
import im.vector.app.features.userdirectory.UserListFragment
import im.vector.app.features.userdirectory.UserListFragmentArgs
import im.vector.app.features.userdirectory.UserListViewModel
import org.gallarel.android.sdk.api.session.room.RoomMemberQueryParams
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.user.model.User
import javax.inject.Inject

/**
 * Invites users to a room: they are picked from the user list (the room's members left out) or the contacts book.
 */
class InviteUsersToRoomActivity : VectorBaseActivity(), UserListFragment.Host {

    @Inject lateinit var userListViewModelFactory: UserListViewModel.Factory
    @Inject lateinit var inviteUsersToRoomViewModelFactory: InviteUsersToRoomViewModel.Factory
    @Inject lateinit var contactsBookViewModelFactory: ContactsBookViewModel.Factory
    @Inject lateinit var errorFormatter: ErrorFormatter

    private val viewModel: InviteUsersToRoomViewModel by viewModel()

    override fun injectWith(injector: ScreenComponent) {
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple)
        // Runs only on first creation. After recreation the fragment manager restores the list
        // itself, and a fresh fragment would replace the restored one and lose its state.
        if (savedInstanceState == null) {
            val args = intent.getSerializableExtra(MvRx.KEY_ARG) as InviteUsersToRoomArgs
            // Joined, invited and banned users are all left out of the list. An unknown room gives
            // an empty set, so no one is excluded.
            val members = (application as im.vector.app.VectorApplication).vectorComponent.activeSessionHolder().getActiveSession()
                    .getRoom(args.roomId)
                    ?.getRoomMembers(RoomMemberQueryParams(memberships = listOf(Membership.JOIN, Membership.INVITE, Membership.BAN)))
                    ?.map { it.userId }
                    .orEmpty()
            val userListArgs = UserListFragmentArgs(getString(R.string.directs_invite_users_to_room), getString(R.string.directs_invite),
                    excludedUserIds = members.toSet(), showInviteActions = false)
            // commitNow puts the list in place before onCreate goes on.
            supportFragmentManager.beginTransaction()
                    .replace(R.id.simpleFragmentContainer, UserListFragment::class.java, bundleOf(MvRx.KEY_ARG to userListArgs))
                    .commitNow()
        }
        // Bound to the activity's lifecycle, so it is set up again on each creation.
        viewModel.subscribe(this) { state ->
            findViewById<View>(R.id.simpleActivityWaitingView).isVisible = state.inviteState is Loading
            // On failure the activity stays open on the list, so the user can submit again;
            // Uninitialized and Loading only change the waiting view.
            when (val async = state.inviteState) {
                is Success -> {
                    // async() is the view model's success message, which names who was invited.
                    Toast.makeText(this, async(), Toast.LENGTH_SHORT).show()
                    // Tells the caller that the invitations went out, before the activity closes.
                    setResult(RESULT_OK)
                    finish()
                }
                is Fail    -> Toast.makeText(this, errorFormatter.toHumanReadable(async.error), Toast.LENGTH_SHORT).show()
                else       -> Unit
            }
        }
    }

    /**
     * Called by the user list when the user submits the picked users. The view model ignores an
     * empty set and any submit made while invites are still running.
     */
    override fun onUserListSubmit(invitees: Set<User>) {
        viewModel.handle(InviteUsersToRoomAction.InviteSelectedUsers(invitees))
    }

    /**
     * The contacts book replaces the list and is added to the back stack, so going back returns to
     * the list.
     */
    override fun openContactsBook() = show(ContactsBookFragment::class.java)

    /** Users are invited to a room from the list or the contacts book, not by their code. */
    override fun openQrCodeScanner() = Unit

    /**
     * Shows a fragment without arguments and names its back stack entry after the class.
     */
    private fun show(fragment: Class<out Fragment>) {
        supportFragmentManager.beginTransaction()
                .replace(R.id.simpleFragmentContainer, fragment, null)
                .addToBackStack(fragment.name)
                .commit()
    }

    companion object {
        /**
         * Puts the room id where MvRx reads it, so viewModel() builds the initial state through
         * InviteUsersToRoomViewState's args constructor.
         */
        fun getIntent(context: Context, roomId: String): Intent =
                Intent(context, InviteUsersToRoomActivity::class.java).putExtra(MvRx.KEY_ARG, InviteUsersToRoomArgs(roomId))
    }
}
