package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent

/**
 * The MAC step of an in-room verification. mac and keys default to null; the relation has no
 * default.
 */
@JsonClass(generateAdapter = true)
data class MessageVerificationMacContent(
        @Json(name = "mac") val mac: Map<String, String>? = null,
        @Json(name = "keys") val keys: String? = null,
        @Json(name = "m.relates_to") val relatesTo: RelationDefaultContent?
)
