/*
 * Carries the room id parsed from the room_id key of a response.
 */
package org.gallarel.android.sdk.internal.session.room.create

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateRoomResponse(
        @Json(name = "room_id") val roomId: String
)
