package org.gallarel.android.sdk.api.auth.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The credentials a login returns.
 */
@JsonClass(generateAdapter = true)
data class Credentials(
        @Json(name = "device_id") val deviceId: String?
)
