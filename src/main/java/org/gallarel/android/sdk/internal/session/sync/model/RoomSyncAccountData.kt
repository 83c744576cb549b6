package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.events.model.Event

/**
 * The account data events of a room's sync; none when absent.
 */
@JsonClass(generateAdapter = true)
internal data class RoomSyncAccountData(
        @Json(name = "events") val events: List<Event> = emptyList()
)
