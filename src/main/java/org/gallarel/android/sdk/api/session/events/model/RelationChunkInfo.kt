package org.gallarel.android.sdk.api.session.events.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One aggregated relation: its type, key and how many times it occurs. All are required.
 */
@JsonClass(generateAdapter = true)
data class RelationChunkInfo(
        @Json(name = "type") val type: String,
        @Json(name = "key") val key: String,
        @Json(name = "count") val count: Int
)
