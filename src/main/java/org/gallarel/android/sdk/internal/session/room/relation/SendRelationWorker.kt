package org.gallarel.android.sdk.internal.session.room.relation

import com.squareup.moshi.JsonClass

/**
 * Sends a relation (such as a reaction) to an event; its work data is [Params].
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
