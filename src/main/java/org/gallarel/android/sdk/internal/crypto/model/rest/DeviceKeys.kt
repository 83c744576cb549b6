package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The type returned by [DeviceListResponse.deviceKeys] field.
 */
@JsonClass(generateAdapter = true)
internal data class DeviceKeys(
        /**
         * The required user id.
         */
        @Json(name = "user_id")
        val userId: String,

        /**
         * The required device id.
         */
        @Json(name = "device_id")
        val deviceId: String,

        /**
         * The encryption algorithms supported by this device.
         */
        @Json(name = "algorithms")
        val algorithms: List<String>?,

        /**
         * Key algorithm-prefixed public keys (e.g curve25519:ABCDE, ed25519:FGHIJ)
         */
        @Json(name = "keys")
        val keys: Map<String, String>?,

        /**
         * Signatures from this device.
         * map from userId to publicKey to signature
         * (e.g "@user:id": { "ed25519:deviceId": "signature" } )
         */
        @Json(name = "signatures")
        val signatures: Map<String, Map<String, String>>?
)
