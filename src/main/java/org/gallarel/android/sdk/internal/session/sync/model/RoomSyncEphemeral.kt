/*
 * Models a JSON object whose "events" array becomes a list of Event.
 */
package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.events.model.Event

/**
 * A missing "events" leaves the default empty list.
 */
@JsonClass(generateAdapter = true)
internal data class RoomSyncEphemeral(
        @Json(name = "events") val events: List<Event> = emptyList()
)
