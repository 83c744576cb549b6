/*
 * Request body that names a room key by algorithm, room, sender key and session. Each field is
 * optional and defaults to null, so an empty JSON object decodes to all nulls.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomKeyRequestBody(

        @Json(name = "algorithm")
        val algorithm: String? = null,
        @Json(name = "room_id")
        val roomId: String? = null,
        @Json(name = "sender_key")
        val senderKey: String? = null,
        @Json(name = "session_id")
        val sessionId: String? = null
)
