/*
 * Ties the view model it shares with the activity to the views. Text edits become SearchUsers
 * actions, row and chip clicks become add or remove actions, and each new state redraws the chips,
 * the submit item and, through setData, the controller's rows. The fragment is the controller's
 * callback only between onViewCreated and onDestroyView. Its activity must implement Host: submit,
 * contacts book and QR code all cast requireActivity() to it, and the cast throws otherwise.
 */
package im.vector.app.features.userdirectory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.args
import com.airbnb.mvrx.withState
import com.google.android.material.chip.Chip
import de.dvelop.communitychat.R
import im.vector.app.core.extensions.configureWith
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.core.utils.DimensionConverter
import im.vector.app.databinding.FragmentUserListBinding
import im.vector.app.features.homeserver.HomeServerCapabilitiesViewModel
import im.vector.app.features.homeserver.HomeServerCapabilitiesViewState
import org.gallarel.android.sdk.api.session.user.model.User

/**
 * Picks users: searches them, shows the picked ones as chips, and hands them to its activity on submit.
 */
class UserListFragment(
        private val userListController: UserListController,
        private val dimensionConverter: DimensionConverter,
        val homeServerCapabilitiesViewModelFactory: HomeServerCapabilitiesViewModel.Factory
) : VectorBaseFragment<FragmentUserListBinding>(), UserListController.Callback {

    /** The activity the picked users go to. */
    interface Host {
        /**
         * Gets the pending invitees as they are at the moment of the click.
         */
        fun onUserListSubmit(invitees: Set<User>)
        fun openContactsBook()
        fun openQrCodeScanner()
    }

    /**
     * Title and submit label are read from here directly; the view state keeps only the excluded
     * ids and the invite-actions flag.
     */
    private val args: UserListFragmentArgs by args()

    /**
     * Scoped to the activity, so the picks and the search outlive this fragment's view, and the
     * activity's factory builds it.
     */
    private val viewModel: UserListViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUserListBinding {
        val v = inflater.inflate(R.layout.fragment_user_list, container, false)
        // Built by hand from the inflated root; the arguments must follow the order of the
        // binding's constructor.
        return FragmentUserListBinding(v as ConstraintLayout, v.findViewById(R.id.chipGroup), v.findViewById(R.id.chipGroupScrollView),
                v.findViewById(R.id.userListClose), v.findViewById(R.id.userListE2EbyDefaultDisabled), v.findViewById(R.id.userListFilterDivider),
                v.findViewById(R.id.userListRecyclerView), v.findViewById(R.id.userListSearch), v.findViewById(R.id.userListTitle),
                v.findViewById(R.id.userListToolbar))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.userListTitle.text = args.title
        views.userListClose.setOnClickListener { requireActivity().finish() }
        // The item is added in code so its label can come from the args; invalidate shows it only
        // while someone is picked.
        views.userListToolbar.menu.add(Menu.NONE, R.id.userListSubmit, Menu.NONE, args.submitText).setOnMenuItemClickListener {
            withState(viewModel) { (requireActivity() as Host).onUserListSubmit(it.pendingInvitees) }
            true
        }
        // Caps the chip area at 64 dp; beyond that the picked users scroll instead of pushing the
        // list down.
        views.chipGroupScrollView.maxHeight = dimensionConverter.dpToPx(64)
        // The homeserver's capabilities say nothing of encryption by default: the notice stays hidden
        homeServerCapabilitiesViewModelFactory.create(HomeServerCapabilitiesViewState())
        views.userListE2EbyDefaultDisabled.isVisible = false
        // Set before the adapter is attached, so the first rows already have somewhere to send
        // clicks.
        userListController.callback = this
        views.userListRecyclerView.configureWith(userListController)
        // Fires on every edit; trimming and skipping an unchanged term happen in the view model.
        views.userListSearch.doAfterTextChanged { viewModel.handle(UserListAction.SearchUsers(it?.toString().orEmpty())) }
    }

    override fun onDestroyView() {
        // Dropping the adapter and the callback releases the view and this fragment, while the
        // controller, handed in from outside, lives on.
        views.userListRecyclerView.adapter = null
        userListController.callback = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.userListToolbar.menu.findItem(R.id.userListSubmit).isVisible = state.pendingInvitees.isNotEmpty()
        // All chips are rebuilt on every state, so their order is the order of pendingInvitees.
        views.chipGroup.removeAllViews()
        state.pendingInvitees.forEach { user ->
            views.chipGroup.addView(Chip(requireContext()).apply {
                // Falls back to the id for a user with no display name.
                text = user.displayName ?: user.userId
                isCloseIconVisible = true
                setOnCloseIconClickListener { viewModel.handle(UserListAction.RemovePendingSelection(user)) }
            })
        }
        // Hidden when empty, so the list takes the freed space.
        views.chipGroupScrollView.isVisible = state.pendingInvitees.isNotEmpty()
        userListController.setData(state)
    }

    override fun onItemClick(user: User, selected: Boolean) {
        // selected comes from the row at its last build, so a click toggles: picked users are
        // removed, others added.
        viewModel.handle(if (selected) UserListAction.RemovePendingSelection(user) else UserListAction.AddPendingSelection(user))
    }

    override fun onContactBookClick() = (requireActivity() as Host).openContactsBook()

    override fun onUseQRCode() = (requireActivity() as Host).openQrCodeScanner()

    /**
     * Sends the current term again; after a failure the view model runs it even though the term is
     * unchanged.
     */
    override fun onRetrySearch() = withState(viewModel) { state ->
        viewModel.handle(UserListAction.SearchUsers(state.searchTerm))
    }
}
