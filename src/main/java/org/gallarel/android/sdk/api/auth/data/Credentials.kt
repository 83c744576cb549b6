/*
 * Holds the credentials a login answers with, mapped from their JSON field names, and derives from
 * them the id of the session they open.
 */
package org.gallarel.android.sdk.api.auth.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.internal.util.sha256

/**
 * The credentials a login returns.
 */
@JsonClass(generateAdapter = true)
data class Credentials(
        @Json(name = "user_id") val userId: String,
        @Json(name = "access_token") val accessToken: String,
        @Json(name = "refresh_token") val refreshToken: String? = null,
        @Json(name = "home_server") val homeServer: String? = null,
        @Json(name = "device_id") val deviceId: String?,
        @Json(name = "well_known") val discoveryInformation: DiscoveryInformation? = null
)

/**
 * The id of the session these credentials open, also its storage folder's name.
 */
internal fun Credentials.sessionId(): String {
    return (if (deviceId.isNullOrBlank()) userId else "$userId|$deviceId").sha256()
}
