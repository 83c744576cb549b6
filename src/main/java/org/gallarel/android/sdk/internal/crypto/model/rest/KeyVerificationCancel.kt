/*
 * A cancel message for verification, with a transaction id, a code and a reason. Each property
 * defaults to null, and only transactionId is renamed in JSON.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.internal.crypto.verification.VerificationInfoCancel

@JsonClass(generateAdapter = true)
data class KeyVerificationCancel(
        @Json(name = "transaction_id")
        override val transactionId: String? = null,
        override val code: String? = null,
        override val reason: String? = null
) : SendToDeviceObject, VerificationInfoCancel {

    /**
     * The object returns itself, because it already is the to-device payload.
     */
    override fun toSendToDeviceObject(): SendToDeviceObject {
        return this
    }

    /**
     * Returns null, so no separate event content is produced for it.
     */
    override fun toEventContent(): Map<String, Any>? {
        return null
    }
}
