package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The device list changes of a sync response: the users whose devices changed, and those no longer
 * sharing a room.
 */
@JsonClass(generateAdapter = true)
data class DeviceListResponse(
        @Json(name = "changed") val changed: List<String>? = null,
        @Json(name = "left") val left: List<String>? = null
)
