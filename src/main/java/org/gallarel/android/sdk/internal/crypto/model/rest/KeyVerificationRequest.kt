package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The request step of a to-device verification. methods is required; only transaction_id has a
 * default (null).
 */
@JsonClass(generateAdapter = true)
data class KeyVerificationRequest(
        @Json(name = "from_device") val fromDevice: String?,
        @Json(name = "methods") val methods: List<String>,
        @Json(name = "timestamp") val timestamp: Long?,
        @Json(name = "transaction_id") val transactionId: String? = null
)
