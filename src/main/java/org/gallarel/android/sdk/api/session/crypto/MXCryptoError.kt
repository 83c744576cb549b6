/*
 * An exception carrying an error code string and a technical detail; its message joins them as
 * code, colon, detail. For example, MXCryptoError("MISSING_FIELDS", "no sender key") has the
 * message "MISSING_FIELDS: no sender key".
 */
package org.gallarel.android.sdk.api.session.crypto

/** A decryption failure, with one of the error codes below. */
class MXCryptoError(val errorType: String, val technicalMessage: String) : Exception("$errorType: $technicalMessage") {
    /**
     * Some values equal their constant's name and others add _ERROR_CODE or _CODE, so comparisons
     * should use the constants rather than typed literals.
     */
    companion object {
        const val UNKNOWN_INBOUND_SESSION_ID_ERROR_CODE = "UNKNOWN_INBOUND_SESSION_ID"
        const val OLM_ERROR_CODE = "OLM_ERROR_CODE"
        const val BAD_DECRYPTED_FORMAT_ERROR_CODE = "BAD_DECRYPTED_FORMAT_ERROR_CODE"
        const val UNABLE_TO_DECRYPT_ERROR_CODE = "UNABLE_TO_DECRYPT"
        const val MISSING_FIELDS_ERROR_CODE = "MISSING_FIELDS"
        const val ENCRYPTING_NOT_ENABLED_ERROR_CODE = "ENCRYPTING_NOT_ENABLED"
        const val UNKNOWN_DEVICES_CODE = "UNKNOWN_DEVICES_CODE"
    }
}
