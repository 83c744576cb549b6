package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent

/**
 * Location message content. msgtype, body and geo_uri are required; the others default to null.
 */
@JsonClass(generateAdapter = true)
data class MessageLocationContent(
        @Json(name = "msgtype") val msgType: String,

        @Json(name = "body") val body: String,

        @Json(name = "geo_uri") val geoUri: String,

        @Json(name = "info") val locationInfo: LocationInfo? = null,

        @Json(name = "m.relates_to") val relatesTo: RelationDefaultContent? = null,

        @Json(name = "m.new_content") val newContent: Map<String, Any>? = null
)
