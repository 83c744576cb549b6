package org.gallarel.android.sdk.internal.session.sync.job

import com.squareup.moshi.JsonClass

/**
 * The work that syncs in the background. Only its work data, [Params], is written so far: the
 * work itself waits for the session component that injects it.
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
