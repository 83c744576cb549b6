package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a JWK dictionary.
 */
@JsonClass(generateAdapter = true)
data class EncryptedFileKey(
        @Json(name = "alg") val alg: String? = null,
        @Json(name = "ext") val ext: Boolean? = null,
        @Json(name = "key_ops") val keyOps: List<String>? = null,
        @Json(name = "kty") val kty: String? = null,
        @Json(name = "k") val k: String? = null
)
