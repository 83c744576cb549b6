package org.gallarel.android.sdk.internal.session.room.relation

import com.squareup.moshi.JsonClass

/**
 * The work that sends a relation (such as a reaction) to an event. Only its work data, [Params],
 * is written so far: the work itself waits for the session component that injects it.
 */
class SendRelationWorker {

    @JsonClass(generateAdapter = true)
    data class Params(
            val sessionId: String,
            val roomId: String,
            val eventId: String,
            val relationType: String? = null,
            val lastFailureMessage: String? = null
    )
}
