/*
 * Models an email address or a phone number as a three-pid, with value holding the address either
 * way. toMedium and threePidOf convert to and from the medium name, so threePidOf(t.toMedium(),
 * t.value) gives back a ThreePid equal to t. Any other medium, null included, gives null.
 */
package org.gallarel.android.sdk.api.session.identity

/**
 * A third party identifier: an email address or a phone number (msisdn).
 */
sealed class ThreePid(open val value: String) {
    data class Email(val email: String) : ThreePid(email)
    data class Msisdn(val msisdn: String) : ThreePid(msisdn)
}

/** The medium name of the Matrix spec ("email" or "msisdn"). */
fun ThreePid.toMedium(): String = when (this) {
    is ThreePid.Email -> "email"
    is ThreePid.Msisdn -> "msisdn"
}

/** The three-pid of a medium and an address, null for an unknown medium. */
fun threePidOf(medium: String?, address: String): ThreePid? = when (medium) {
    "email" -> ThreePid.Email(address)
    "msisdn" -> ThreePid.Msisdn(address)
    else -> null
}

/** A three-pid and the Matrix id the identity server has it bound to. */
data class FoundThreePid(val threePid: ThreePid, val matrixId: String)
