package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The accept step of a to-device verification. Every field defaults to null.
 */
@JsonClass(generateAdapter = true)
data class KeyVerificationAccept(
        @Json(name = "transaction_id") val transactionId: String? = null,
        @Json(name = "key_agreement_protocol") val keyAgreementProtocol: String? = null,
        @Json(name = "hash") val hash: String? = null,
        @Json(name = "message_authentication_code") val messageAuthenticationCode: String? = null,
        @Json(name = "short_authentication_string") val shortAuthenticationStrings: List<String>? = null,
        @Json(name = "commitment") val commitment: String? = null
)
