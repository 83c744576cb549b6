package org.gallarel.android.sdk.api.auth.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The well-known servers a login may return: the homeserver and identity server to use.
 */
@JsonClass(generateAdapter = true)
data class DiscoveryInformation(
        @Json(name = "m.homeserver") val homeServer: WellKnownBaseConfig? = null,
        @Json(name = "m.identity_server") val identityServer: WellKnownBaseConfig? = null
)

/**
 * One server of the well-known information: its base URL.
 */
@JsonClass(generateAdapter = true)
data class WellKnownBaseConfig(
        @Json(name = "base_url") val baseURL: String? = null
)
