package org.gallarel.android.sdk.internal.session.search.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.events.model.Event

/**
 * A search hit. The event ("result") is required; rank and context default to null.
 */
@JsonClass(generateAdapter = true)
data class SearchResponseItem(
        @Json(name = "rank") val rank: Double? = null,
        @Json(name = "result") val event: Event,
        @Json(name = "context") val context: SearchResponseEventContext? = null
)
