package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The rooms part of a sync response: the joined, invited and left rooms by room id.
 */
@JsonClass(generateAdapter = true)
internal data class RoomsSyncResponse(
        @Json(name = "join") val join: Map<String, RoomSync> = emptyMap(),
        @Json(name = "invite") val invite: Map<String, InvitedRoomSync> = emptyMap(),
        @Json(name = "leave") val leave: Map<String, RoomSync> = emptyMap()
)
