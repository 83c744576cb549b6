/*
 * Builds contact records from the device contacts provider in up to three passes. The first pass
 * reads id, name and photo from Contacts; optional passes over phone and e-mail rows attach values
 * to contacts already seen. A LinkedHashMap keyed by contact id keeps the first pass's order, and
 * later passes replace a contact with an enlarged copy.
 */
package im.vector.app.core.contacts

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import androidx.annotation.WorkerThread

/**
 * Reads the phone's contacts (the app must hold READ_CONTACTS).
 */
class ContactsDataSource(
        private val context: Context
) {

    /**
     * The contacts with their e-mail addresses and/or phone numbers, sorted by name; contacts without
     * any of the asked kinds are left out when one kind is asked.
     */
    @WorkerThread
    fun getContacts(withEmails: Boolean, withMsisdn: Boolean): List<MappedContact> {
        // Replacing a value in a LinkedHashMap keeps the key's original position, so the result
        // stays in the first query's name order after copies are stored.
        val contacts = LinkedHashMap<Long, MappedContact>()
        // A null cursor leaves the map empty, so the method returns an empty list rather than
        // failing.
        context.contentResolver.query(
                ContactsContract.Contacts.CONTENT_URI,
                arrayOf(ContactsContract.Contacts._ID, ContactsContract.Data.DISPLAY_NAME, ContactsContract.Data.PHOTO_URI),
                null,
                null,
                "${ContactsContract.Contacts.SORT_KEY_PRIMARY} ASC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                // Contacts without a display name are skipped. Their phone and e-mail rows are
                // then ignored, because the lookups below find no entry for them.
                val displayName = cursor.getString(1) ?: continue
                contacts[id] = MappedContact(id, displayName, cursor.getString(2)?.let { Uri.parse(it) })
            }
        }
        if (withMsisdn) {
            // Each phone row adds one number; a contact with three numbers is copied three times
            // in turn. Rows whose contact id was not read above are dropped.
            readData(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                    ContactsContract.CommonDataKinds.Phone.NUMBER) { id, number ->
                contacts[id]?.let { contacts[id] = it.copy(msisdns = it.msisdns + MappedMsisdn(number)) }
            }
        }
        if (withEmails) {
            readData(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                    ContactsContract.CommonDataKinds.Email.CONTACT_ID,
                    ContactsContract.CommonDataKinds.Email.DATA) { id, email ->
                contacts[id]?.let { contacts[id] = it.copy(emails = it.emails + MappedEmail(email)) }
            }
        }
        // With nothing asked, every contact is kept. With both kinds asked, one e-mail or one
        // number is enough. Example: withEmails only, for a contact with just a phone number,
        // leaves it out.
        return contacts.values.filter {
            (!withEmails && !withMsisdn) || (withEmails && it.emails.isNotEmpty()) || (withMsisdn && it.msisdns.isNotEmpty())
        }
    }

    private fun readData(uri: Uri, idColumn: String, valueColumn: String, onRow: (Long, String) -> Unit) {
        context.contentResolver.query(uri, arrayOf(idColumn, valueColumn), null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                // Rows with a null value are skipped; the id is read only for rows that have a
                // value.
                cursor.getString(1)?.let { onRow(cursor.getLong(0), it) }
            }
        }
    }
}
