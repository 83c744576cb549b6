package im.vector.app.features.contactsbook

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
import im.vector.app.core.contacts.ContactsDataSource
import im.vector.app.core.contacts.MappedContact
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.session.Session

data class ContactsBookViewState(
        val mappedContacts: Async<List<MappedContact>> = Uninitialized,
        val filteredMappedContacts: List<MappedContact> = emptyList(),
        val searchTerm: String = "",
        val onlyBoundContacts: Boolean = false
) : MvRxState

sealed class ContactsBookAction : VectorViewModelAction {
    data class FilterWith(val filter: String) : ContactsBookAction()
    data class OnlyBoundContacts(val onlyBoundContacts: Boolean) : ContactsBookAction()
}

/**
 * The phone's contacts with their e-mail addresses and phone numbers, read off the main thread, filtered by name.
 */
class ContactsBookViewModel @AssistedInject constructor(
        @Assisted initialState: ContactsBookViewState,
        private val contactsDataSource: ContactsDataSource,
        private val session: Session
) : VectorViewModel<ContactsBookViewState, ContactsBookAction, EmptyViewEvents>(initialState) {

    @AssistedInject.Factory
    interface Factory {
        fun create(initialState: ContactsBookViewState): ContactsBookViewModel
    }

    companion object : MvRxViewModelFactory<ContactsBookViewModel, ContactsBookViewState> {
        override fun create(viewModelContext: ViewModelContext, state: ContactsBookViewState): ContactsBookViewModel? {
            val fragment: ContactsBookFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.contactsBookViewModelFactory.create(state)
        }
    }

    init {
        setState { copy(mappedContacts = Loading()) }
        Thread {
            val result = runCatching { contactsDataSource.getContacts(withEmails = true, withMsisdn = true) }
            setState {
                result.fold({ copy(mappedContacts = Success(it)).filtered() }, { copy(mappedContacts = Fail(it)) })
            }
        }.start()
    }

    override fun handle(action: ContactsBookAction) {
        when (action) {
            is ContactsBookAction.FilterWith        -> setState { copy(searchTerm = action.filter).filtered() }
            is ContactsBookAction.OnlyBoundContacts -> setState { copy(onlyBoundContacts = action.onlyBoundContacts).filtered() }
        }
    }

    /** The contacts whose name holds the search term; with [ContactsBookViewState.onlyBoundContacts], only those bound to a Matrix id. */
    private fun ContactsBookViewState.filtered(): ContactsBookViewState {
        val contacts = mappedContacts()
                ?.filter { it.displayName.contains(searchTerm, ignoreCase = true) }
                ?.filter { contact ->
                    !onlyBoundContacts || contact.emails.any { it.matrixId != null } || contact.msisdns.any { it.matrixId != null }
                }
        return copy(filteredMappedContacts = contacts.orEmpty())
    }
}
