/*
 * Holds the filter ID read from filter_id in the upload response.
 */
package org.gallarel.android.sdk.internal.session.filter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterResponse(
    @Json(name = "filter_id") val filterId: String
)
