/*
 * Immutable records for address-book contacts. ContactsDataSource fills their lists by copying. A
 * matrixId stays null until a caller sets one.
 */
package im.vector.app.core.contacts

import android.net.Uri

/**
 * A contact of the phone's address book, with its e-mail addresses and phone numbers; each may carry
 * the Matrix id the identity server matched it to.
 */
data class MappedContact(
        val id: Long,
        val displayName: String,
        val photoURI: Uri? = null,
        val emails: List<MappedEmail> = emptyList(),
        val msisdns: List<MappedMsisdn> = emptyList()
)

data class MappedEmail(
        val email: String,
        val matrixId: String? = null
)

data class MappedMsisdn(
        val phoneNumber: String,
        val matrixId: String? = null
)
