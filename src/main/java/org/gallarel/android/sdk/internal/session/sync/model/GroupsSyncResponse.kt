package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The groups part of a sync response: the joined, invited and left groups by group id.
 */
@JsonClass(generateAdapter = true)
data class GroupsSyncResponse(
        @Json(name = "join") val join: Map<String, Any> = emptyMap(),
        @Json(name = "invite") val invite: Map<String, Any> = emptyMap(),
        @Json(name = "leave") val leave: Map<String, Any> = emptyMap()
)
