package org.gallarel.android.sdk.internal.session.sync.job

import com.squareup.moshi.JsonClass

/**
 * Runs a sync in the background; its work data is [Params].
 */
class SyncWorker {

    /**
     * An absent timeout or delay is 0 and an absent periodic flag is false.
     */
    @JsonClass(generateAdapter = true)
    data class Params(
            val sessionId: String,
            val timeout: Long = 0,
            val delay: Long = 0,
            val periodic: Boolean = false,
            val lastFailureMessage: String? = null
    )
}
