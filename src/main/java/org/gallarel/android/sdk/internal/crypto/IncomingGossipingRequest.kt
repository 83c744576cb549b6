/*
 * Types for the requests other devices send: which kind is asked for, the states a request moves
 * through, and the record kept for each one. In that record, requestBody is set for key requests
 * and secretName for secret requests.
 */
package org.gallarel.android.sdk.internal.crypto

import org.gallarel.android.sdk.internal.crypto.model.rest.RoomKeyRequestBody

/** What another device asks this one for. */
enum class GossipRequestType {
    KEY,
    SECRET
}

/** Where a received key or secret request stands. */
enum class GossipingRequestState {
    /**
     * NONE is only the default; received requests are stored as PENDING.
     */
    NONE,
    PENDING,
    REJECTED,
    ACCEPTING,
    ACCEPTED,
    FAILED_TO_ACCEPTED,
    UNABLE_TO_PROCESS,
    CANCELLED_BY_REQUESTER,
    RE_REQUESTED
}

/**
 * A key or secret request received from another device, as the store keeps it for the devtools screens.
 */
data class IncomingGossipingRequest(
        val type: GossipRequestType,
        val userId: String?,
        val deviceId: String?,
        val requestId: String,
        val requestBody: RoomKeyRequestBody? = null,
        val secretName: String? = null,
        val localCreationTimestamp: Long? = null,
        val state: GossipingRequestState = GossipingRequestState.NONE
)
