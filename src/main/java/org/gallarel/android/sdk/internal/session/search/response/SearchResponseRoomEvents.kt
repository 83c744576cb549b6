package org.gallarel.android.sdk.internal.session.search.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so any of these keys may be omitted. The adapter relies on this
 * parameter order.
 */
@JsonClass(generateAdapter = true)
internal data class SearchResponseRoomEvents(
        // the results.
        @Json(name = "results") val results: List<SearchResponseItem>? = null,
        // The total number of results
        @Json(name = "count") val count: Int? = null,
        // a list of strings to highlight from the body json fields.
        @Json(name = "highlights") val highlights: List<String>? = null,
        // a token that the server can use to resume the api call.
        @Json(name = "next_batch") val nextBatch: String? = null
)
