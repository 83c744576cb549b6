package org.gallarel.android.sdk.api.session.room.model.create

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Content of a [EventType.STATE_ROOM_CREATE] state event.
 */
@JsonClass(generateAdapter = true)
data class RoomCreateContent(
        /**
         * The user id of the room creator.
         */
        @Json(name = "creator") val creator: String? = null,
        /**
         * The room version.
         */
        @Json(name = "room_version") val roomVersion: String? = null,
        /**
         * the room this room supersedes.
         */
        @Json(name = "predecessor") val predecessor: Predecessor? = null
)
