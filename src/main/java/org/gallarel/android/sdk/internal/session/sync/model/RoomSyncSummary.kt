package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The summary part of a room's sync: the heroes that name the room and the member counts.
 */
@JsonClass(generateAdapter = true)
internal data class RoomSyncSummary(
        @Json(name = "m.heroes") val heroes: List<String>? = null,
        @Json(name = "m.joined_member_count") val joinedMembersCount: Int? = null,
        @Json(name = "m.invited_member_count") val invitedMembersCount: Int? = null
)
