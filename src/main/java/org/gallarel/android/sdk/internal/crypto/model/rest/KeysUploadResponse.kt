package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The response to a keys upload: how many one-time keys of each algorithm the server holds.
 */
@JsonClass(generateAdapter = true)
internal data class KeysUploadResponse(
        @Json(name = "one_time_key_counts") val oneTimeKeyCounts: Map<String, Int>? = null
)
