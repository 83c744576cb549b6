package org.gallarel.android.sdk.internal.session.filter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A filter to upload to the server. Every field defaults to null, which leaves that part out.
 */
@JsonClass(generateAdapter = true)
data class Filter(
        @Json(name = "event_fields") val eventFields: List<String>? = null,
        @Json(name = "event_format") val eventFormat: String? = null,
        @Json(name = "presence") val presence: EventFilter? = null,
        @Json(name = "account_data") val accountData: EventFilter? = null,
        @Json(name = "room") val room: RoomFilter? = null
)
