package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Class models for room key request
 *
 */
@JsonClass(generateAdapter = true)
internal data class GossipingDefaultContent(
        /**
         * Required. One of ["request", "request_cancellation"].
         */
        @Json(name = "action") val action: String?,
        /**
         * Required. The ID of the device requesting the key.
         */
        @Json(name = "requesting_device_id") val requestingDeviceId: String?,
        /**
         * Required. A random string uniquely identifying (with respect to the requester and the
         * requesting device) the key being requested. This string should be randomly generated.
         */
        @Json(name = "m.request_id") val requestId: String? = null
) : SendToDeviceObject
