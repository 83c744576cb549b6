package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.events.model.Event

/**
 * The timeline part of a room's sync: the new events, whether some were left out (limited), and the
 * token to paginate back from.
 */
@JsonClass(generateAdapter = true)
internal data class RoomSyncTimeline(
        @Json(name = "events") val events: List<Event>? = null,
        @Json(name = "limited") val limited: Boolean = false,
        @Json(name = "prev_batch") val prevToken: String? = null
)
