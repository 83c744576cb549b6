/*
 * Turns the contacts book state into list rows. It first adds one status row chosen from the load
 * state (loading, error or no result). Then, for each filtered contact, it adds a name row, one
 * row per e-mail address and phone number, and a divider. Details bound to a Matrix id get a click
 * action that passes that id to the callback, which the fragment sets while its view exists.
 */
package im.vector.app.features.contactsbook

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Incomplete
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.DividerItem_
import im.vector.app.core.epoxy.LoadingItem_
import im.vector.app.core.epoxy.NoResultItem_
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.AvatarRenderer

/**
 * The contacts book: each contact, followed by its e-mail addresses and phone numbers; a detail bound to a Matrix
 * id can be picked.
 */
class ContactsBookController(
        private val stringProvider: StringProvider,
        private val avatarRenderer: AvatarRenderer
) : TypedEpoxyController<ContactsBookViewState>() {

    var callback: Callback? = null

    override fun buildModels(state: ContactsBookViewState) {
        // Only the status row depends on the load state; the contact rows below are added in every
        // case, from whatever filteredMappedContacts holds.
        when (val contacts = state.mappedContacts) {
            is Incomplete -> add(LoadingItem_().id("loading"))
            is Fail       -> add(NoResultItem_().id("error").apply { text = stringProvider.getString(R.string.directs_contacts_unreadable) })
            else          -> if (state.filteredMappedContacts.isEmpty()) {
                add(NoResultItem_().id("noResult").apply { text = stringProvider.getString(R.string.directs_no_result) })
            }
        }
        state.filteredMappedContacts.forEach { contact ->
            ContactItem_().id(contact.id).avatarRenderer(avatarRenderer).mappedContact(contact).addTo(this)
            val details = contact.emails.map { it.email to it.matrixId } + contact.msisdns.map { it.phoneNumber to it.matrixId }
            // Only details with a Matrix id get a click action; all others receive a null
            // listener.
            details.forEach { (threePid, matrixId) ->
                ContactDetailItem_()
                        .id("${contact.id}_$threePid")
                        .threePid(threePid)
                        .matrixId(matrixId)
                        .clickListener(matrixId?.let { id -> { callback?.onMatrixIdClick(id) } })
                        .addTo(this)
            }
            DividerItem_().id("divider_${contact.id}").addTo(this)
        }
    }

    interface Callback {
        fun onMatrixIdClick(matrixId: String)
    }
}
