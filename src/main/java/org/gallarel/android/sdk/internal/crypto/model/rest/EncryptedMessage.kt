package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This class represents the content of a to_device MXEvent with type="m.room.encrypted"
 * Message can be instantiated via Moshi.
 */
@JsonClass(generateAdapter = true)
internal data class EncryptedMessage(
        @Json(name = "algorithm") val algorithm: String? = null,
        @Json(name = "sender_key") val senderKey: String? = null,
        @Json(name = "ciphertext") val cipherText: Map<String, Any>? = null
) : SendToDeviceObject
