/*
 * Holds a homeserver's error body: code and message are required, while soft_logout defaults to
 * false when absent.
 */
package org.gallarel.android.sdk.api.failure

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The error JSON a homeserver answers with: an error code and a message.
 */
@JsonClass(generateAdapter = true)
data class MatrixError(
        @Json(name = "errcode") val code: String,
        @Json(name = "error") val message: String,
        @Json(name = "soft_logout") val isSoftLogout: Boolean = false
) {
    companion object {
        const val M_FORBIDDEN = "M_FORBIDDEN"
        const val M_UNKNOWN = "M_UNKNOWN"
        const val M_UNKNOWN_TOKEN = "M_UNKNOWN_TOKEN"
        const val M_MISSING_TOKEN = "M_MISSING_TOKEN"
        const val M_NOT_FOUND = "M_NOT_FOUND"
        const val M_USER_IN_USE = "M_USER_IN_USE"
        const val M_LIMIT_EXCEEDED = "M_LIMIT_EXCEEDED"
        /**
         * Unlike the others, the value is not the constant's name, so codes must be compared
         * against the constant, since the code string is what arrives.
         */
        const val M_EXPIRED_ACCOUNT = "ORG_MATRIX_EXPIRED_ACCOUNT"
    }
}
