package org.gallarel.android.sdk.internal.crypto

import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.internal.crypto.model.rest.RoomKeyRequestBody

/**
 * A room key request this device sends. Only the request body may be null or missing.
 */
@JsonClass(generateAdapter = true)
class OutgoingRoomKeyRequest(
        var requestBody: RoomKeyRequestBody?,
        var recipients: Map<String, List<String>>,
        override var requestId: String,
        var state: OutgoingGossipingRequestState
) : OutgoingGossipingRequest
