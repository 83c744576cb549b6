package org.gallarel.android.sdk.internal.crypto

import com.squareup.moshi.JsonClass

/**
 * The work that shares a secret with the device that requested it. Only its work data, [Params],
 * is written so far: the work itself waits for the session component that injects it.
 */
class SendGossipWorker {

    @JsonClass(generateAdapter = true)
    data class Params(
            val sessionId: String,
            val secretValue: String,
            val requestUserId: String?,
            val requestDeviceId: String?,
            val requestId: String?,
            val lastFailureMessage: String? = null
    )
}
