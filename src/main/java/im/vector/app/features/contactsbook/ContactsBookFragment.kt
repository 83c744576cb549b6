/*
 * Shows the contacts book screen and forwards its input to the contacts view model: the filter
 * text, the bound-only switch and consent to look up contacts at the identity server. Each state
 * change redraws the list through the controller. The consent button shows only while an identity
 * server is set and consent is missing. A click on a bound detail reaches this fragment as the
 * controller's callback. It adds that user to the pending picks of the activity-scoped user list
 * view model, then pops back.
 */
package im.vector.app.features.contactsbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import de.dvelop.communitychat.R
import im.vector.app.core.extensions.configureWith
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.databinding.FragmentContactsBookBinding
import im.vector.app.features.userdirectory.UserListAction
import im.vector.app.features.userdirectory.UserListViewModel
import org.gallarel.android.sdk.api.session.user.model.User

/**
 * The phone's contacts, searched by name; with the user's consent, matched to Matrix ids at the identity server.
 * Picking a contact's Matrix id adds that user to the user list's picked users and goes back to it.
 */
class ContactsBookFragment(
        val contactsBookViewModelFactory: ContactsBookViewModel.Factory,
        private val contactsBookController: ContactsBookController
) : VectorBaseFragment<FragmentContactsBookBinding>(), ContactsBookController.Callback {

    private val viewModel: ContactsBookViewModel by fragmentViewModel()

    private val userListViewModel: UserListViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentContactsBookBinding {
        // Binds the inflated layout by hand. The layout's root must be a CoordinatorLayout, or the
        // cast throws.
        val v = inflater.inflate(R.layout.fragment_contacts_book, container, false)
        return FragmentContactsBookBinding(v as CoordinatorLayout, v.findViewById(R.id.phoneBookLayout), v.findViewById(R.id.phoneBookBarrier),
                v.findViewById(R.id.phoneBookClose), v.findViewById(R.id.phoneBookFilter), v.findViewById(R.id.phoneBookFilterLayout),
                v.findViewById(R.id.phoneBookFilterDivider), v.findViewById(R.id.phoneBookOnlyBoundContacts),
                v.findViewById(R.id.phoneBookRecyclerView), v.findViewById(R.id.phoneBookSearchForMatrixContacts),
                v.findViewById(R.id.phoneBookTitle), v.findViewById(R.id.phoneBookToolbar))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.phoneBookClose.setOnClickListener { parentFragmentManager.popBackStack() }
        // Every edit sends the whole text, and a null editable is sent as an empty filter. An
        // empty filter matches every name.
        views.phoneBookFilter.doAfterTextChanged { viewModel.handle(ContactsBookAction.FilterWith(it?.toString().orEmpty())) }
        views.phoneBookOnlyBoundContacts.setOnCheckedChangeListener { _, checked ->
            viewModel.handle(ContactsBookAction.OnlyBoundContacts(checked))
        }
        views.phoneBookSearchForMatrixContacts.setOnClickListener {
            // Reads the current identity server address to name it in the consent message. Consent
            // is recorded only when OK is pressed; cancel does nothing.
            withState(viewModel) { state ->
                AlertDialog.Builder(requireContext())
                        .setMessage(getString(R.string.directs_contacts_consent, state.identityServerUrl))
                        .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.handle(ContactsBookAction.UserConsentGranted) }
                        .setNegativeButton(android.R.string.cancel, null)
                        .show()
            }
        }
        // The callback is set before the list is attached and is cleared again in onDestroyView.
        contactsBookController.callback = this
        views.phoneBookRecyclerView.configureWith(contactsBookController)
    }

    override fun onDestroyView() {
        // The adapter and callback are dropped before the base teardown, so the controller holds
        // no link to the destroyed view or to this fragment.
        views.phoneBookRecyclerView.adapter = null
        contactsBookController.callback = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.phoneBookSearchForMatrixContacts.isVisible = state.identityServerUrl != null && !state.userConsent
        contactsBookController.setData(state)
    }

    override fun onMatrixIdClick(matrixId: String) {
        // The user is built from the Matrix id alone. Popping the back stack returns to the screen
        // that opened the contacts book.
        userListViewModel.handle(UserListAction.AddPendingSelection(User(matrixId)))
        parentFragmentManager.popBackStack()
    }
}
