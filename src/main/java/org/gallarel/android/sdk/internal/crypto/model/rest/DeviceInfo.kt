package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Contains the data of a get device response.
 */
@JsonClass(generateAdapter = true)
data class DeviceInfo(
        /**
         * The user id.
         */
        @Json(name = "user_id")
        val userId: String? = null,

        /**
         * The device id.
         */
        @Json(name = "device_id")
        val deviceId: String? = null,

        /**
         * The device display name.
         */
        @Json(name = "display_name")
        val displayName: String? = null,

        /**
         * The timestamp (in milliseconds since the unix epoch) when this devices
         * has been last seen. (optional)
         */
        @Json(name = "last_seen_ts")
        val lastSeenTs: Long? = null,

        /**
         * The ip address where this device was last seen. (optional)
         */
        @Json(name = "last_seen_ip")
        val lastSeenIp: String? = null
)
