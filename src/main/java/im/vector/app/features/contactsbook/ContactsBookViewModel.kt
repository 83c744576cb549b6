/*
 * Holds the contacts book state and handles its actions. On creation it marks the contacts as
 * loading and reads the identity server address and consent. It then loads contacts with e-mails
 * and phone numbers on a new thread, stores the result, and runs the lookup. The lookup asks the
 * identity server for Matrix ids only when a server is set and consent is given. Every change to
 * the contacts, the search term or the bound-only flag recomputes the filtered list the screen
 * shows. Granting consent records it and runs the lookup.
 */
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
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.identity.FoundThreePid
import org.gallarel.android.sdk.api.session.identity.ThreePid

/**
 * filteredMappedContacts is derived from mappedContacts, searchTerm and onlyBoundContacts, so it
 * must be recomputed with filtered() whenever any of them changes.
 */
data class ContactsBookViewState(
        val mappedContacts: Async<List<MappedContact>> = Uninitialized,
        val filteredMappedContacts: List<MappedContact> = emptyList(),
        val searchTerm: String = "",
        val onlyBoundContacts: Boolean = false,
        val identityServerUrl: String? = null,
        val userConsent: Boolean = false
) : MvRxState

sealed class ContactsBookAction : VectorViewModelAction {
    data class FilterWith(val filter: String) : ContactsBookAction()
    data class OnlyBoundContacts(val onlyBoundContacts: Boolean) : ContactsBookAction()
    object UserConsentGranted : ContactsBookAction()
}

/**
 * The phone's contacts with their e-mail addresses and phone numbers, read off the main thread, filtered by name;
 * once the user consents to send them to the identity server, each gets the Matrix id it is bound to there.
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
            // Works only when the view model is requested from a ContactsBookFragment; any other
            // context fails the cast.
            val fragment: ContactsBookFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.contactsBookViewModelFactory.create(state)
        }
    }

    private val identityService = session.identityService()

    init {
        setState {
            copy(mappedContacts = Loading(), identityServerUrl = identityService.getCurrentIdentityServerUrl(),
                    userConsent = identityService.getUserConsent())
        }
        Thread {
            // A read failure is caught and stored as Fail, leaving the filtered list as it was.
            // lookUp then reads state through withState, which MvRx runs after setState blocks
            // already queued, so it sees the loaded contacts.
            val result = runCatching { contactsDataSource.getContacts(withEmails = true, withMsisdn = true) }
            setState {
                result.fold({ copy(mappedContacts = Success(it)).filtered() }, { copy(mappedContacts = Fail(it)) })
            }
            lookUp()
        }.start()
    }

    /** Asks the identity server which contacts' e-mail addresses and phone numbers are bound to a Matrix id. */
    private fun lookUp() = withState { state ->
        val contacts = state.mappedContacts() ?: return@withState
        if (state.identityServerUrl == null || !state.userConsent) return@withState
        // All addresses and numbers go out in one request, each contact's e-mails followed by its
        // phone numbers.
        val threePids = contacts.flatMap { contact -> contact.emails.map { ThreePid.Email(it.email) } + contact.msisdns.map { ThreePid.Msisdn(it.phoneNumber) } }
        identityService.lookUp(threePids, object : MatrixCallback<List<FoundThreePid>> {
            override fun onSuccess(data: List<FoundThreePid>) {
                // Results are keyed by ThreePid and matched by equal type and value. A detail the
                // server did not return gets a null Matrix id, replacing any it had before.
                val matrixIds = data.associate { it.threePid to it.matrixId }
                // Builds the new list from the contacts captured when the lookup started,
                // replacing mappedContacts as a whole.
                val mapped = contacts.map { contact ->
                    contact.copy(emails = contact.emails.map { it.copy(matrixId = matrixIds[ThreePid.Email(it.email)]) },
                            msisdns = contact.msisdns.map { it.copy(matrixId = matrixIds[ThreePid.Msisdn(it.phoneNumber)]) })
                }
                setState { copy(mappedContacts = Success(mapped)).filtered() }
            }
        })
    }

    override fun handle(action: ContactsBookAction) {
        when (action) {
            is ContactsBookAction.FilterWith        -> setState { copy(searchTerm = action.filter).filtered() }
            is ContactsBookAction.OnlyBoundContacts -> setState { copy(onlyBoundContacts = action.onlyBoundContacts).filtered() }
            ContactsBookAction.UserConsentGranted   -> {
                // Consent is stored with the identity service first. The lookUp queued after
                // setState then finds userConsent true.
                identityService.setUserConsent(true)
                setState { copy(userConsent = true) }
                lookUp()
            }
        }
    }

    /** The contacts whose name holds the search term; with [ContactsBookViewState.onlyBoundContacts], only those bound to a Matrix id. */
    private fun ContactsBookViewState.filtered(): ContactsBookViewState {
        // Before the contacts load, mappedContacts() is null and the filtered list is empty. An
        // empty term keeps every name; the term "an" keeps "Anna" and "Dan". With
        // onlyBoundContacts, a contact stays only if at least one e-mail or number has a Matrix
        // id.
        val contacts = mappedContacts()
                ?.filter { it.displayName.contains(searchTerm, ignoreCase = true) }
                ?.filter { contact ->
                    !onlyBoundContacts || contact.emails.any { it.matrixId != null } || contact.msisdns.any { it.matrixId != null }
                }
        return copy(filteredMappedContacts = contacts.orEmpty())
    }
}
