/*
 * Holds a user's key record as read from JSON, with usages, keys and a nested signature map, and
 * turns it into the crypto-layer CryptoCrossSigningKey.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.internal.crypto.model.CryptoCrossSigningKey

@JsonClass(generateAdapter = true)
internal data class RestKeyInfo(

        @Json(name = "user_id")
        val userId: String,

        @Json(name = "usage")
        val usages: List<String>?,

        @Json(name = "keys")
        val keys: Map<String, String>?,

        // Signature map: user_Id -> (device_id|ed25519:device_id -> signature)
        @Json(name = "signatures")
        val signatures: Map<String, Map<String, String>>? = null
) {
    /**
     * Copies each field across, putting an empty map in place of a null keys value; usages and
     * signatures pass through and may stay null.
     */
    fun toCryptoModel(): CryptoCrossSigningKey {
        return CryptoCrossSigningKey(
                userId = userId,
                usages = usages,
                keys = keys ?: emptyMap(),
                signatures = signatures
        )
    }
}
