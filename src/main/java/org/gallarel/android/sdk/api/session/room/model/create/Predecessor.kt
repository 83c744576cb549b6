package org.gallarel.android.sdk.api.session.room.model.create

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields default to null, so an empty JSON object still yields an instance.
 */
@JsonClass(generateAdapter = true)
data class Predecessor(
        @Json(name = "room_id") val roomId: String? = null,
        /**
         * The last known event in the predecessor room.
         */
        @Json(name = "event_id") val eventId: String? = null
)
