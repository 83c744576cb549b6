package org.gallarel.android.sdk.internal.session.room.send

import com.squareup.moshi.JsonClass

/**
 * The work that redacts an event. Only its work data, [Params], is written so far: the work
 * itself waits for the session component that injects it.
 */
class RedactEventWorker {

    @JsonClass(generateAdapter = true)
    data class Params(
            val sessionId: String,
            val txID: String,
            val roomId: String,
            val eventId: String,
            val reason: String?,
            val lastFailureMessage: String? = null
    )
}
