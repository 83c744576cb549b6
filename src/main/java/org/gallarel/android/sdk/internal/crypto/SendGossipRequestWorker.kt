package org.gallarel.android.sdk.internal.crypto

import com.squareup.moshi.JsonClass

/**
 * The work that sends a key or secret share request. Only its work data, [Params], is written
 * so far: the work itself waits for the session component that injects it.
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
