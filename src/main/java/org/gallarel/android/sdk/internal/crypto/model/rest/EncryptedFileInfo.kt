package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The information of an encrypted file. Every field defaults to null.
 */
@JsonClass(generateAdapter = true)
data class EncryptedFileInfo(
        @Json(name = "url") val url: String? = null,
        @Json(name = "mimetype") val mimetype: String? = null,
        @Json(name = "key") val key: EncryptedFileKey? = null,
        @Json(name = "iv") val iv: String? = null,
        @Json(name = "hashes") val hashes: Map<String, String>? = null,
        @Json(name = "v") val v: String? = null
)
