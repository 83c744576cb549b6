package org.gallarel.android.sdk.internal.crypto

import com.squareup.moshi.JsonClass

/**
 * Shares a secret with the device that requested it; its work data is [Params].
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
