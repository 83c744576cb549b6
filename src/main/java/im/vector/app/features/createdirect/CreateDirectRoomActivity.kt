/*
 * Hosts the direct chat flow in one fragment container. It starts on the user list and swaps in
 * the contacts book or the code scanner on request, each on the back stack. It watches the room
 * creation state: the waiting view shows while it loads, and a short toast reports a failure. On
 * success it returns the room id under EXTRA_ROOM_ID and finishes. CreateDirectRoomViewModel's
 * companion fetches its factory from this activity, which is why the factory is injected here.
 */
package im.vector.app.features.createdirect

import android.content.Context
import android.content.Intent
import android.os.Bundle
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
import org.gallarel.android.sdk.api.session.user.model.User
import javax.inject.Inject

/**
 * Starts a direct chat: users are picked from the user list, the contacts book or a scanned user's code; the room
 * made (or the existing direct room) is handed back as the result.
 */
class CreateDirectRoomActivity : VectorBaseActivity(), UserListFragment.Host {

    @Inject lateinit var userListViewModelFactory: UserListViewModel.Factory
    @Inject lateinit var createDirectRoomViewModelFactory: CreateDirectRoomViewModel.Factory
    @Inject lateinit var contactsBookViewModelFactory: ContactsBookViewModel.Factory
    @Inject lateinit var errorFormatter: ErrorFormatter

    private val viewModel: CreateDirectRoomViewModel by viewModel()

    override fun injectWith(injector: ScreenComponent) {
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple)
        // Only on a first start; after recreation the fragment manager restores the shown fragment
        // and back stack itself.
        if (savedInstanceState == null) {
            val args = UserListFragmentArgs(getString(R.string.directs_start_chat), getString(R.string.directs_create))
            // commitNow puts the user list in place at once, with no back stack entry, so back
            // from it leaves the activity.
            supportFragmentManager.beginTransaction()
                    .replace(R.id.simpleFragmentContainer, UserListFragment::class.java, bundleOf(MvRx.KEY_ARG to args))
                    .commitNow()
        }
        viewModel.subscribe(this) { state ->
            findViewById<android.view.View>(R.id.simpleActivityWaitingView).isVisible = state.createAndInviteState is Loading
            when (val async = state.createAndInviteState) {
                is Success -> {
                    // async() is the room id: either the new room's or the existing direct room's.
                    setResult(RESULT_OK, Intent().putExtra(EXTRA_ROOM_ID, async()))
                    finish()
                }
                is Fail    -> Toast.makeText(this, errorFormatter.toHumanReadable(async.error), Toast.LENGTH_SHORT).show()
                else       -> Unit
            }
        }
    }

    override fun onUserListSubmit(invitees: Set<User>) {
        viewModel.handle(CreateDirectRoomAction.CreateRoomAndInviteSelectedUsers(invitees))
    }

    override fun openContactsBook() = show(ContactsBookFragment::class.java)

    override fun openQrCodeScanner() = show(CreateDirectRoomByQrCodeFragment::class.java)

    /**
     * Each screen replaces the current one and is added to the back stack, so popBackStack, as
     * ContactsBookFragment calls after a pick, returns to the previous screen.
     */
    private fun show(fragment: Class<out Fragment>) {
        supportFragmentManager.beginTransaction()
                .replace(R.id.simpleFragmentContainer, fragment, null)
                .addToBackStack(fragment.name)
                .commit()
    }

    companion object {
        const val EXTRA_ROOM_ID = "EXTRA_ROOM_ID"

        fun getIntent(context: Context) = Intent(context, CreateDirectRoomActivity::class.java)
    }
}
