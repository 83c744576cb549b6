package org.gallarel.android.sdk.internal.crypto

import com.squareup.moshi.JsonClass

/**
 * Sends a key or secret share request; its work data is [Params].
 */
internal class SendGossipRequestWorker {

    @JsonClass(generateAdapter = true)
    internal data class Params(
            val sessionId: String,
            val keyShareRequest: OutgoingRoomKeyRequest? = null,
            val secretShareRequest: OutgoingSecretRequest? = null,
            val lastFailureMessage: String? = null
    )
}
