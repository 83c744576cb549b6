package org.gallarel.android.sdk.internal.session.search.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The response to a search request.
 */
@JsonClass(generateAdapter = true)
data class SearchResponse(
        @Json(name = "search_categories") val searchCategories: SearchResponseCategories
)
